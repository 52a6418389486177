package app.license;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.LazyModule;
import org.koin.dsl.LazyModuleDSLKt;

public abstract class BillingCache {

    /**
     * The licence module, built when Koin loads it (a lazy module).
     */
    public static final LazyModule cache = LazyModuleDSLKt.lazyModule(
            (Function1) new valbevel.activity.DispatchFunction(26)
    );
}
