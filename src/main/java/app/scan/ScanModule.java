/*
 * Declares this package's Koin definitions lazily, with DispatchFunction(19) supplying the module
 * body.
 */
package app.scan;

import valbevel.activity.DispatchFunction;

public abstract class ScanModule {
    public static final org.koin.core.module.LazyModule factory = org.koin.dsl.LazyModuleDSLKt.lazyModule((kotlin.jvm.functions.Function1) new DispatchFunction(19));
}
