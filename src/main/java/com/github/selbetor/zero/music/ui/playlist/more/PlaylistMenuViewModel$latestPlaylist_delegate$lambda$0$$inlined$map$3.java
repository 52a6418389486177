/*
 * Last stage of the chain. It wraps the Integer stage and presents it as a flow of String. Its
 * collector receives values that have passed through the SortOrder and Integer stages from the
 * original upstream.
 */
package com.github.selbetor.zero.music.ui.playlist.more;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.u795_2;

public final class PlaylistMenuViewModel$latestPlaylist_delegate$lambda$0$$inlined$map$3
  implements Flow<String>
{
  public final PlaylistMenuViewModel$latestPlaylist_delegate$lambda$0$$inlined$map$2 upstream;
  
  public PlaylistMenuViewModel$latestPlaylist_delegate$lambda$0$$inlined$map$3(PlaylistMenuViewModel$latestPlaylist_delegate$lambda$0$$inlined$map$2 upstream)
  {
    this.upstream = upstream;
  }
  
  @Override
  public final Object collect(FlowCollector collector, Continuation continuation)
  {
    // Every collect call wraps its own collector in a new adapter, so separate collections do not
    // share an adapter.
    Object result = upstream.collect(new u795_2(collector, 15), continuation);
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    }
    return Unit.INSTANCE;
  }
}
