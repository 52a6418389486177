package app.core;

import com.github.selbetor.zero.music.MainApplication;

import app.definitions.DefinitionBlock;
import app.di.AppModules;
import app.media.MediaModule;
import app.scanner.ScannerModule;
import app.search.SearchModule;
import app.storage.StorageModule;
import app.theme.ThemeModule;
import app.ui.UiModule;
import app.widget.WidgetModules;

import valbevel.KndroidConfig;
import valbevel.equalizer.impl.EqualizerImpl;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.slf4j.Logger;

import u631.u79d_2;

/**
 * One Function1 serves two setup blocks chosen by index. 0 configures Valbevel and any other value
 * starts Koin.
 */
public final class AppSetup implements Function1 {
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
          MainApplicationCompanion companion = MainApplication.Companion;
          // Throws if the receiver is null. It is then given the application as its context.
          Intrinsics.checkNotNullParameter(valbevelConfig, "$this$valbevelConfig");
          valbevelConfig.setContext(application);
          return inst;
        }
      default:
        {
          u6ef.u37f_2 koin = (u6ef.u37f_2) object;
          MainApplicationCompanion companion = MainApplication.Companion;
          Intrinsics.checkNotNullParameter(koin, "$this$startKoin");
          ((Logger) application.logger.getValue()).info("Setup Koin");
          androidx.lifecycle.u52c_2 koinApp = koin.Ϳ;
          u5e0.u528_2 config = new u692.u37f_2(0);
          ueb0.u37f_2 info = ueb0.u37f_2.INFO;
          config.ׯ = info;
          koinApp.getClass();
          koinApp.Ԩ = config;
          // The level is compared with itself, so this is always true and the context declaration
          // is always logged.
          if (info.compareTo(info) <= 0) {
            ((u5e0.u528_2) koinApp.Ԩ)
                .ׯ(info, "[init] declare Android Context");
          }
          // The context declaration is built and loaded before any other module list.
          DefinitionBlock declareContext = new DefinitionBlock(18, application);
          u691.u528_2 module = new u691.u528_2();
          declareContext.invoke(module);
          koinApp.ՠ(u56e.u588.ވ(module), true);
          u691.u528_2 module2 = EqualizerImpl.Companion.getModule();
          // These five modules are loaded together in one call, before the grouped loads below.
          koin.Ϳ(uf63.u620_2.ޠ(new u691.u528_2[]{
            AppModules.baseModule,
            AppModules.repositoryModule,
            StorageModule.module,
            AppModules.viewModelModule,
            module2
          }));
          u167.u560_2 dispatcher = u79d_2.Ϳ;
          u167.u52e_2 ioDispatcher = u167.u52e_2.ހ;
          // Each group is loaded in its own call with the IO dispatcher.
          com.bumptech.glide.u52a_2.ލ(koin, new Lazy[]{UiModule.module},
              ioDispatcher);
          com.bumptech.glide.u52a_2.ލ(koin, new Lazy[]{ScannerModule.module},
              ioDispatcher);
          com.bumptech.glide.u52a_2.ލ(koin, new Lazy[]{MediaModule.module},
              ioDispatcher);
          com.bumptech.glide.u52a_2.ލ(koin, new Lazy[]{SearchModule.module},
              ioDispatcher);
          com.bumptech.glide.u52a_2.ލ(koin, new Lazy[]{ThemeModule.module},
              ioDispatcher);
          com.bumptech.glide.u52a_2.ލ(koin, new Lazy[]{AppModules.playerModule},
              ioDispatcher);
          com.bumptech.glide.u52a_2.ލ(koin, new Lazy[]{AppModules.serviceModule},
              ioDispatcher);
          // Widget and handler modules pass null instead of the IO dispatcher.
          com.bumptech.glide.u52a_2.ލ(koin, new Lazy[]{WidgetModules.module},
              null);
          com.bumptech.glide.u52a_2.ލ(koin, new Lazy[]{AppModules.handlerModule},
              null);
          return inst;
        }
    }
  }
}
