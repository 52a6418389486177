/*
 * Turns PlaybackStatsRepository flows into LiveData for the play-count screen. The last-time flow
 * and the total-duration flow each pass through one map stage, and each of those mapped flows then
 * feeds two further maps, giving four LiveData values. The latest-stats, merged-total and
 * merged-date-summary flows each get one map that also receives this view model, then become
 * LiveData. asLiveData collects each flow only while the resulting LiveData has active observers.
 */
package app.playback2;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.album.MusicInfoRepository;
import app.album.PlaybackStatsRepository;

import com.github.selbetor.zero.music.ui.pc.PlayCountViewModel$special$$inlined$map$1;
import com.github.selbetor.zero.music.ui.pc.PlayCountViewModel$special$$inlined$map$2;
import com.github.selbetor.zero.music.ui.pc.PlayCountViewModel$special$$inlined$map$3;
import com.github.selbetor.zero.music.ui.pc.PlayCountViewModel$special$$inlined$map$4;
import com.github.selbetor.zero.music.ui.pc.PlayCountViewModel$special$$inlined$map$5;
import com.github.selbetor.zero.music.ui.pc.PlayCountViewModel$special$$inlined$map$6;
import com.github.selbetor.zero.music.ui.pc.PlayCountViewModel$special$$inlined$map$7;
import com.github.selbetor.zero.music.ui.pc.PlayCountViewModel$todayDuration$lambda$0$$inlined$map$1;
import com.github.selbetor.zero.music.ui.pc.PlayCountViewModel$totalDuration$lambda$0$$inlined$map$1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PlayCountViewModel extends ViewModel {
   /**
    * Stored here; the maps built with this view model can reach it.
    */
   public final MusicInfoRepository repository;
   public final LiveData combinedLiveA;
   public final LiveData combinedLiveB;
   public final LiveData totalDurationLive;
   public final LiveData totalCountLive;
   public final LiveData todayDurationLive;
   public final LiveData todayCountLive;
   /**
    * Fed by the latest-stats flow through a map that also receives this view model.
    */
   public final LiveData latestValue;

   public PlayCountViewModel(MusicInfoRepository repository, PlaybackStatsRepository playlist) {
      this.repository = repository;
      PlaybackStatsRepository repo = playlist;
      MutableStateFlow lastTimeFlow = repo.getLastTimeFlow();
      // Mapped from the last-time flow together with the repository; totalDurationLive and
      // totalCountLive both read from it.
      PlayCountViewModel$totalDuration$lambda$0$$inlined$map$1 mapped = new PlayCountViewModel$totalDuration$lambda$0$$inlined$map$1(lastTimeFlow, playlist);
      MutableStateFlow totalDurationFlow = repo.getTotalDurationFlow();
      // Mapped from the total-duration flow together with the repository; todayDurationLive and
      // todayCountLive both read from it.
      PlayCountViewModel$todayDuration$lambda$0$$inlined$map$1 todayMapped = new PlayCountViewModel$todayDuration$lambda$0$$inlined$map$1(totalDurationFlow, playlist);
      // Each LiveData wraps its own map object, so two LiveData built on the same mapped flow
      // collect it separately.
      this.todayDurationLive = FlowLiveDataConversions.asLiveData(new PlayCountViewModel$special$$inlined$map$1(todayMapped));
      this.todayCountLive = FlowLiveDataConversions.asLiveData(new PlayCountViewModel$special$$inlined$map$2(todayMapped));
      this.totalDurationLive = FlowLiveDataConversions.asLiveData(new PlayCountViewModel$special$$inlined$map$3(mapped));
      this.totalCountLive = FlowLiveDataConversions.asLiveData(new PlayCountViewModel$special$$inlined$map$4(mapped));
      Flow latestStats = repo.getLatestStatsFlow();
      this.latestValue = FlowLiveDataConversions.asLiveData(new PlayCountViewModel$special$$inlined$map$5(latestStats, this));
      Flow totalStats = repo.getMergedTotalStats();
      // The merged total stats and merged date summaries each go through one map that also
      // receives this view model.
      this.combinedLiveA = FlowLiveDataConversions.asLiveData(new PlayCountViewModel$special$$inlined$map$6(totalStats, this));
      Flow dateSummaries = repo.getMergedDateSummaries();
      this.combinedLiveB = FlowLiveDataConversions.asLiveData(new PlayCountViewModel$special$$inlined$map$7(dateSummaries, this));
   }
}
