package app.license;

import com.bumptech.glide.LazyFactory;

import lazy.LazyValue;

public abstract class BillingCache {

    /**
     * One shared value for the whole process, built through LazyFactory.create.
     */
    public static final LazyValue cache = LazyFactory.create(
            new valbevel.activity.DispatchFunction(26)
    );
}
