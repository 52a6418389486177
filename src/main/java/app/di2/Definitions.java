package app.di2;

import com.bumptech.glide.ModuleKt;

import valbevel.activity.DispatchFunction;

import modules.Module;
import modules.ModuleBuilder;

/**
 * All module fields are set once, during class initialization.
 */
public abstract class Definitions {
    public static final ModuleBuilder dataModule;
    public static final Module pluginModule;
    public static final Module repositoryModule;
    public static final ModuleBuilder serviceModule;
    public static final ModuleBuilder storageModule;
    public static final Module viewModelModule;

    static {
        // Three modules are built by running a DispatchFunction on a fresh ModuleBuilder, and
        // three through ModuleKt.module. If any step throws, class initialization fails.
        DispatchFunction name = new DispatchFunction(13);
        ModuleBuilder builder = new ModuleBuilder();
        name.invoke(builder);
        dataModule = builder;
        DispatchFunction name2 = new DispatchFunction(14);
        ModuleBuilder builder2 = new ModuleBuilder();
        name2.invoke(builder2);
        serviceModule = builder2;
        repositoryModule = ModuleKt.module(new DispatchFunction(15));
        viewModelModule = ModuleKt.module(new DispatchFunction(16));
        pluginModule = ModuleKt.module(new DispatchFunction(17));
        DispatchFunction name3 = new DispatchFunction(18);
        ModuleBuilder builder3 = new ModuleBuilder();
        name3.invoke(builder3);
        storageModule = builder3;
    }
}
