/*
 * Middle stage of the chain. It wraps the SortOrder stage and presents it as a flow of Integer. A
 * single collect here collects the SortOrder stage, which in turn collects the original upstream.
 */
package com.github.selbetor.zero.music.ui.playlist.more;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.u795_2;

public final class PlaylistMenuViewModel$latestPlaylist_delegate$lambda$0$$inlined$map$2
  implements Flow<Integer>
{
  public final PlaylistMenuViewModel$latestPlaylist_delegate$lambda$0$$inlined$map$1 upstream;
  
  public PlaylistMenuViewModel$latestPlaylist_delegate$lambda$0$$inlined$map$2(PlaylistMenuViewModel$latestPlaylist_delegate$lambda$0$$inlined$map$1 upstream)
  {
    this.upstream = upstream;
  }
  
  @Override
  public final Object collect(FlowCollector collector, Continuation continuation)
  {
    // Returning the suspended marker unchanged keeps the suspension contract intact. Unit is
    // returned only once the whole upstream chain has finished.
    Object result = upstream.collect(new u795_2(collector, 14), continuation);
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    }
    return Unit.INSTANCE;
  }
}
