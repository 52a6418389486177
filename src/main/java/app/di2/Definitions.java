/*
 * Builds six Koin modules once, when the class is first initialized, and exposes them as static
 * final fields. Each module's declarations come from a DispatchFunction picked by a distinct index
 * from 13 to 18. Three are applied directly to a new Module, and the other three are passed to
 * Koin's module() as the declaration lambda, with createdAtStart set to false.
 */
package app.di2;

import kotlin.jvm.functions.Function1;

import org.koin.dsl.ModuleDSLKt;

import valbevel.activity.DispatchFunction;

import org.koin.core.module.Module;

public abstract class Definitions {
    public static final Module dataModule;
    public static final Module pluginModule;
    public static final Module repositoryModule;
    public static final Module serviceModule;
    public static final Module storageModule;
    public static final Module viewModelModule;

    static {
        // Three modules are built by running a DispatchFunction on a fresh ModuleBuilder, and
        // three through Koin's module(). If any step throws, class initialization fails.
        DispatchFunction name = new DispatchFunction(13);
        Module builder = new Module();
        name.invoke(builder);
        // The field is assigned only after invoke returns, so any reader of dataModule gets the
        // module after the function has run on it.
        dataModule = builder;
        DispatchFunction name2 = new DispatchFunction(14);
        Module builder2 = new Module();
        name2.invoke(builder2);
        serviceModule = builder2;
        repositoryModule = ModuleDSLKt.module(false, (Function1) new DispatchFunction(15));
        viewModelModule = ModuleDSLKt.module(false, (Function1) new DispatchFunction(16));
        pluginModule = ModuleDSLKt.module(false, (Function1) new DispatchFunction(17));
        DispatchFunction name3 = new DispatchFunction(18);
        Module builder3 = new Module();
        name3.invoke(builder3);
        storageModule = builder3;
    }
}
