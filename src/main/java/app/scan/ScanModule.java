package app.scan;

import valbevel.activity.DispatchFunction;

public abstract class ScanModule {
    /**
     * Built once, when the class loads, from DispatchFunction with argument 19.
     */
    public static final u691.u37f_2 factory = com.bumptech.glide.u560_2.ކ(new DispatchFunction(19));
}
