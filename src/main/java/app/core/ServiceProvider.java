package app.core;

import com.github.selbetor.zero.music.MainApplication;

import app.cover.CoverLoader;
import app.media.MediaLibrary;
import app.settings.SettingsRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import u631.u790;

/**
 * Lookup chosen by index. Indices 0, 1 and 2 resolve their classes, and any other index resolves
 * CoverLoader.
 */
public final class ServiceProvider implements Function0 {
  public final int index;
  public final MainApplication application;

  public ServiceProvider(MainApplication application, int i) {
    this.index = i;
    this.application = application;
  }

  @Override
  public Object invoke() {
    switch (this.index) {
      case 0:
        // Every call does a fresh lookup with a null second argument, and nothing is cached here.
        return com.bumptech.glide.u560_2.ނ(application).Ԫ(Reflection.getOrCreateKotlinClass(u790.class), null);
      case 1:
        return com.bumptech.glide.u560_2.ނ(application).Ԫ(Reflection.getOrCreateKotlinClass(SettingsRepository.class), null);
      case 2:
        return com.bumptech.glide.u560_2.ނ(application).Ԫ(Reflection.getOrCreateKotlinClass(MediaLibrary.class), null);
      default:
        return com.bumptech.glide.u560_2.ނ(application).Ԫ(Reflection.getOrCreateKotlinClass(CoverLoader.class), null);
    }
  }
}
