/*
 * Wraps an upstream flow so that collecting it yields lists of Item. Nothing runs until collect is
 * called, and each call starts a fresh collection of the upstream through an adapter that holds
 * both the downstream collector and the view model.
 */
package com.github.selbetor.zero.music.ui.playlist.detail.result;

import java.util.List;

import valbevel.databinding.recycler.Item;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.u799_2;


public final class PlaylistSearchResultViewModel$special$$inlined$map$1
  implements Flow<List<? extends Item>>
{
  public final Flow upstream;
  public final PlaylistSearchResultViewModel viewModel;
  
  public PlaylistSearchResultViewModel$special$$inlined$map$1(Flow upstream, PlaylistSearchResultViewModel viewModel)
  {
    this.upstream = upstream;
    this.viewModel = viewModel;
  }
  
  @Override
  public final Object collect(FlowCollector collector, Continuation continuation)
  {
    // Each collect call builds its own adapter. A suspended marker is passed straight back so the
    // caller's coroutine can resume later, and only a finished upstream collection yields Unit.
    Object result = upstream.collect(new u799_2(4, collector, viewModel), continuation);
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    }
    return Unit.INSTANCE;
  }
}
