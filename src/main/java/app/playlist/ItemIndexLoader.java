/*
 * Lazy supplier that uses its index to resolve one dependency through the same static call
 * MusicViewModel.getKoin returns. The results are a CoroutineScope, a MusicInfoRepository, a
 * PlayQueueRepository, or a MusicViewModel for any other index.
 */
package app.playlist;

import app.playback.PlayQueueRepository;
import app.album.MusicInfoRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;

public final class ItemIndexLoader implements Function0 {
  public final int index;

  public ItemIndexLoader(org.koin.core.component.KoinComponent koin, int i) {
    this.index = i;
  }
  @Override
  public Object invoke() {
    // Index 0 is the one MusicViewModel uses for the scope its play actions run on.
    switch (index) {
      case 0:
        return android.support.v4.media.u52a_2.Ϳ().get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
      case 1:
        return android.support.v4.media.u52a_2.Ϳ().get(Reflection.getOrCreateKotlinClass(MusicInfoRepository.class), null, null);
      case 2:
        return android.support.v4.media.u52a_2.Ϳ().get(Reflection.getOrCreateKotlinClass(PlayQueueRepository.class), null, null);
      default:
        return android.support.v4.media.u52a_2.Ϳ().get(Reflection.getOrCreateKotlinClass(MusicViewModel.class), null, null);
    }
  }
}
