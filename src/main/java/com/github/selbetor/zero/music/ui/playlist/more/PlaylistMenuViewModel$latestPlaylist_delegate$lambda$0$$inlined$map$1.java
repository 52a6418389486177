/*
 * First stage of a three-stage chain. It wraps any upstream flow and presents it as a flow of
 * SortOrder. The Integer and String stages in this package wrap this stage in turn.
 */
package com.github.selbetor.zero.music.ui.playlist.more;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.u795_2;

import app.playback4.SortOrder;

public final class PlaylistMenuViewModel$latestPlaylist_delegate$lambda$0$$inlined$map$1
  implements Flow<SortOrder>
{
  public final Flow upstream;
  
  public PlaylistMenuViewModel$latestPlaylist_delegate$lambda$0$$inlined$map$1(Flow upstream)
  {
    this.upstream = upstream;
  }
  
  @Override
  public final Object collect(FlowCollector collector, Continuation continuation)
  {
    // The flow is cold, so each collect call re-collects the upstream with a new adapter. A
    // suspended marker is returned unchanged so the coroutine can resume.
    Object result = upstream.collect(new u795_2(collector, 13), continuation);
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    }
    return Unit.INSTANCE;
  }
}
