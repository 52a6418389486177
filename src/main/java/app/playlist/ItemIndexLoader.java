package app.playlist;

import app.playback.PlayQueueRepository;
import app.repository.MusicRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import u631.u790;

/**
 * Lookup by index through the global container. Any index above 2 resolves MusicViewModel.
 */
public final class ItemIndexLoader implements Function0 {
  public final int index;

  /**
   * The koin argument is ignored, and lookups never go through it.
   */
  public ItemIndexLoader(u5da.u37f_2 koin, int i) {
    this.index = i;
  }
  @Override
  public Object invoke() {
    switch (index) {
      case 0:
        return ((u26c.u37f_2) android.support.v4.media.u52a_2.Ϳ().Ԫ).Ԫ.Ԫ(Reflection.getOrCreateKotlinClass(u790.class), null);
      case 1:
        return ((u26c.u37f_2) android.support.v4.media.u52a_2.Ϳ().Ԫ).Ԫ.Ԫ(Reflection.getOrCreateKotlinClass(MusicRepository.class), null);
      case 2:
        return ((u26c.u37f_2) android.support.v4.media.u52a_2.Ϳ().Ԫ).Ԫ.Ԫ(Reflection.getOrCreateKotlinClass(PlayQueueRepository.class), null);
      default:
        return ((u26c.u37f_2) android.support.v4.media.u52a_2.Ϳ().Ԫ).Ԫ.Ԫ(Reflection.getOrCreateKotlinClass(MusicViewModel.class), null);
    }
  }
}
