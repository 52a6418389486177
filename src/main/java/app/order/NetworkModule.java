/*
 * Holds a lazily built Koin module whose definitions come from a dispatch function.
 */
package app.order;

public abstract class NetworkModule {
	public static final org.koin.core.module.LazyModule apiService = org.koin.dsl.LazyModuleDSLKt.lazyModule((kotlin.jvm.functions.Function1) new valbevel.activity.DispatchFunction(21));
}
