package app.playback2;

import androidx.lifecycle.u620_2;
import androidx.lifecycle.u7ff_2;
import androidx.lifecycle.u866_2;

import app.album.MusicInfoRepository;
import app.album.PlaybackStatsRepository;
import app.playback3.Playlist;

import com.github.selbetor.zero.music.ui.pc.PlayCountViewModel$special$$inlined$map$1;
import com.github.selbetor.zero.music.ui.pc.PlayCountViewModel$special$$inlined$map$2;
import com.github.selbetor.zero.music.ui.pc.PlayCountViewModel$special$$inlined$map$3;
import com.github.selbetor.zero.music.ui.pc.PlayCountViewModel$special$$inlined$map$4;
import com.github.selbetor.zero.music.ui.pc.PlayCountViewModel$special$$inlined$map$5;
import com.github.selbetor.zero.music.ui.pc.PlayCountViewModel$special$$inlined$map$6;
import com.github.selbetor.zero.music.ui.pc.PlayCountViewModel$special$$inlined$map$7;
import com.github.selbetor.zero.music.ui.pc.PlayCountViewModel$todayDuration$lambda$0$$inlined$map$1;
import com.github.selbetor.zero.music.ui.pc.PlayCountViewModel$totalDuration$lambda$0$$inlined$map$1;

import kotlinx.coroutines.flow.FlowKt__ZipKt$combine$$inlined$unsafeFlow$1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest;

/**
 * Play statistics are exposed as values converted from the repository's flows. All of them are
 * built once, here in the constructor.
 */
public final class PlayCountViewModel extends u866_2 {
   public final MusicInfoRepository repository;
   public final u620_2 combinedLiveA;
   public final u620_2 combinedLiveB;
   public final u620_2 totalDurationLive;
   public final u620_2 totalCountLive;
   public final u620_2 todayDurationLive;
   public final u620_2 todayCountLive;
   public final u620_2 latestValue;

   public PlayCountViewModel(MusicInfoRepository repository, Playlist playlist) {
      this.repository = repository;
      // playlist must be a PlaybackStatsRepository, or this cast throws ClassCastException.
      PlaybackStatsRepository repo = (PlaybackStatsRepository)playlist;
      MutableStateFlow lastTimeFlow = repo.lastTime;
      // Totals are mapped from lastTime, and today's values are mapped from totalDuration.
      PlayCountViewModel$totalDuration$lambda$0$$inlined$map$1 mapped = new PlayCountViewModel$totalDuration$lambda$0$$inlined$map$1(lastTimeFlow, playlist);
      MutableStateFlow totalDurationFlow = repo.totalDuration;
      PlayCountViewModel$todayDuration$lambda$0$$inlined$map$1 todayMapped = new PlayCountViewModel$todayDuration$lambda$0$$inlined$map$1(totalDurationFlow, playlist);
      // Duration and count in each pair share one mapped upstream, and each reads it through its
      // own map.
      this.todayDurationLive = u7ff_2.Ϳ(new PlayCountViewModel$special$$inlined$map$1(todayMapped));
      this.todayCountLive = u7ff_2.Ϳ(new PlayCountViewModel$special$$inlined$map$2(todayMapped));
      this.totalDurationLive = u7ff_2.Ϳ(new PlayCountViewModel$special$$inlined$map$3(mapped));
      this.totalCountLive = u7ff_2.Ϳ(new PlayCountViewModel$special$$inlined$map$4(mapped));
      ChannelFlowTransformLatest latestStats = repo.latestStatsFlow;
      // Maps 5 to 7 also take this view model along with their source flow. They read the
      // latest-stats flow and the two merged flows.
      this.latestValue = u7ff_2.Ϳ(new PlayCountViewModel$special$$inlined$map$5(latestStats, this));
      FlowKt__ZipKt$combine$$inlined$unsafeFlow$1 totalStats = repo.mergedTotalStats;
      this.combinedLiveA = u7ff_2.Ϳ(new PlayCountViewModel$special$$inlined$map$6(totalStats, this));
      FlowKt__ZipKt$combine$$inlined$unsafeFlow$1 dateSummaries = repo.mergedDateSummaries;
      this.combinedLiveB = u7ff_2.Ϳ(new PlayCountViewModel$special$$inlined$map$7(dateSummaries, this));
   }
}
