/*
 * Turns a selected date into LiveData for the detail screen. selectedDate feeds a filter wrapper,
 * transformLatest runs MusicFlowLambda on each value, and a map wrapper's output becomes
 * detailState.
 */
package app.playback2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.FlowLiveDataConversions;

import app.album.MusicInfoRepository;
import app.flow.MusicFlowLambda;
import app.album.PlaybackStatsRepository;

import com.github.selbetor.zero.music.ui.pc.PlaybackDateDetailViewModel$special$$inlined$filter$1;
import com.github.selbetor.zero.music.ui.pc.PlaybackDateDetailViewModel$special$$inlined$map$1;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * ViewModel for playback date detail screen
 */
public final class PlaybackDateDetailViewModel extends ViewModel {
   public final MusicInfoRepository repository;
   public final PlaybackStatsRepository scope;
   public final MutableStateFlow selectedDate;
   public final LiveData detailState;

   public PlaybackDateDetailViewModel(MusicInfoRepository repository, PlaybackStatsRepository savedState) {
      this.repository = repository;
      this.scope = savedState;
      // The flow starts at 0L, and a StateFlow replays its current value to each new collector, so
      // 0L is the first value the filter sees.
      this.selectedDate = StateFlowKt.MutableStateFlow(0L);
      // transformLatest cancels the running transform whenever a new date arrives, so only the
      // latest date's work completes.
      Flow allHistory = FlowKt.transformLatest(
         new PlaybackDateDetailViewModel$special$$inlined$filter$1(this.selectedDate),
         (Function3) new MusicFlowLambda(null, this, 1)
      );
      // asLiveData collects only while detailState has active observers, and it stops after a
      // timeout once they leave.
      this.detailState = FlowLiveDataConversions.asLiveData(new PlaybackDateDetailViewModel$special$$inlined$map$1(allHistory, this));
   }
}
