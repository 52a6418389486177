/*
 * Supplies the receiver blocks used to configure the application, as a single Function1 whose
 * index picks the branch. The Koin branch installs an Android logger at INFO, registers the
 * application context through a definition module, loads seven modules in one batch, then queues
 * lazy modules for background loading. Each branch casts the invoke argument directly, so a
 * receiver of the wrong type throws ClassCastException.
 */
package app.core;

import com.github.selbetor.zero.music.MainApplication;

import app.definitions.DefinitionBlock;
import app.di.Definitions;
import app.license.BillingCache;
import app.order.NetworkModule;
import app.scan.ScanModule;

import valbevel.KndroidConfig;
import valbevel.equalizer.impl.EqualizerImpl;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import org.koin.android.logger.AndroidLogger;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.KoinApplicationLazyExtKt;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.koin.core.module.LazyModule;
import org.koin.core.module.Module;

/**
 * One Function1 serves two setup blocks chosen by index. 0 configures Valbevel and any other value
 * starts Koin.
 */
public final class AppSetup implements Function1 {
  /**
   * Fixed at construction, so one instance always runs the same branch.
   */
  public final int index;
  public final MainApplication application;

  public AppSetup(MainApplication application, int i) {
    this.index = i;
    this.application = application;
  }

  @Override
  public Object invoke(Object object) {
    int index = this.index;
    Unit inst = Unit.INSTANCE;
    MainApplication application = this.application;
    switch (index) {
      case 0:
        {
          KndroidConfig valbevelConfig = (KndroidConfig) object;
          MainApplication.Companion companion = MainApplication.Companion;
          // The cast above lets null through, so this check is what rejects a null receiver before
          // the context is set.
          Intrinsics.checkNotNullParameter(valbevelConfig, "$this$valbevelConfig");
          valbevelConfig.setContext(application);
          return inst;
        }
      default:
        {
          KoinApplication koin = (KoinApplication) object;
          MainApplication.Companion companion = MainApplication.Companion;
          Intrinsics.checkNotNullParameter(koin, "$this$startKoin");
          application.getLogger().info("Setup Koin");
          Koin koinApp = koin.getKoin();
          // The logger is created at INFO and then set to INFO again. It is installed on the Koin
          // instance before anything is loaded, so the load steps below log through it.
          Logger config = new AndroidLogger(Level.INFO);
          Level info = Level.INFO;
          config.setLevel(info);
          koinApp.setupLogger(config);
          // A level compared with itself always gives 0, so the declaration message is always
          // logged.
          if (info.compareTo(info) <= 0) {
            koinApp.getLogger()
                .log(info, "[init] declare Android Context");
          }
          // Definition block 18 is applied to a fresh module and loaded at once. This registers
          // the application context before the batch of modules below is loaded.
          DefinitionBlock declareContext = new DefinitionBlock(18, application);
          Module module = new Module();
          declareContext.invoke(module);
          koinApp.loadModules(CollectionsKt.listOf(module), true, false);
          Module module2 = EqualizerImpl.Companion.getModule();
          // These modules are loaded together in one call, before the grouped loads below.
          koin.modules(CollectionsKt.listOf(new Module[]{
            app.di2.Definitions.dataModule,
            app.di2.Definitions.repositoryModule,
            app.di2.Definitions.storageModule,
            app.di2.Definitions.viewModelModule,
            module2,
            app.di2.Definitions.serviceModule,
            app.di2.Definitions.pluginModule
          }));
          MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
          CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
          // Each lazy module is submitted in its own call with the IO dispatcher. Koin loads lazy
          // modules in the background on the given dispatcher instead of during this call.
          KoinApplicationLazyExtKt.lazyModules(koin, new LazyModule[]{ScanModule.factory},
              ioDispatcher);
          KoinApplicationLazyExtKt.lazyModules(koin, new LazyModule[]{Definitions.factoryA},
              ioDispatcher);
          KoinApplicationLazyExtKt.lazyModules(koin, new LazyModule[]{Definitions.factoryC},
              ioDispatcher);
          KoinApplicationLazyExtKt.lazyModules(koin, new LazyModule[]{Definitions.factoryB},
              ioDispatcher);
          KoinApplicationLazyExtKt.lazyModules(koin, new LazyModule[]{NetworkModule.apiService},
              ioDispatcher);
          // The licence module passes null instead of the IO dispatcher.
          KoinApplicationLazyExtKt.lazyModules(koin, new LazyModule[]{BillingCache.cache},
              null);
          // Both branches return Unit, the value a Kotlin block with no result yields through
          // Function1.
          return inst;
        }
    }
  }
}
