package app.playback2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u7ff_2;

import app.album.MusicInfoRepository;
import app.flow.MusicFlowLambda;
import app.playback3.Playlist;

import com.github.selbetor.zero.music.ui.pc.PlaybackDateDetailViewModel$special$$inlined$filter$1;
import com.github.selbetor.zero.music.ui.pc.PlaybackDateDetailViewModel$special$$inlined$map$1;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest;
import kotlinx.coroutines.flow.u52e_2;

/**
 * ViewModel for playback date detail screen
 */
public final class PlaybackDateDetailViewModel extends ViewModel {
   public final MusicInfoRepository repository;
   public final Playlist scope;
   public final MutableStateFlow selectedDate;
   public final LiveData detailState;

   public PlaybackDateDetailViewModel(MusicInfoRepository repository, Playlist savedState) {
      this.repository = repository;
      this.scope = savedState;
      // Starts at 0L, and every later value passes through the filter below before any loading
      // happens.
      this.selectedDate = u52e_2.Ԩ(0L);
      // Transform-latest cancels the work for a previous date as soon as a newer one arrives, so
      // only the latest selection reaches detailState.
      ChannelFlowTransformLatest allHistory = u52e_2.އ(
         new PlaybackDateDetailViewModel$special$$inlined$filter$1(this.selectedDate),
         new MusicFlowLambda(null, this, 1)
      );
      this.detailState = u7ff_2.Ϳ(new PlaybackDateDetailViewModel$special$$inlined$map$1(allHistory, this));
   }
}
