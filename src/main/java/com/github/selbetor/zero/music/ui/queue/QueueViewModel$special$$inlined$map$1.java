/*
 * A Flow of item lists that maps each value of an upstream flow through a MappingCollector. That
 * collector is built from the downstream collector and a QueueViewModel. Nothing runs until
 * collect is called, and each call wraps the given collector in a new MappingCollector and
 * collects the upstream once.
 */
package com.github.selbetor.zero.music.ui.queue;

import java.util.List;

import valbevel.databinding.recycler.Item;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import playlist.MappingCollector;

import com.github.selbetor.zero.music.ui.queue.QueueViewModel;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
public final class QueueViewModel$special$$inlined$map$1 implements Flow<List<? extends Item>> {

  /**
   * Passed into every MappingCollector this flow creates.
   */
  public final QueueViewModel viewModel;

  public final Flow upstream;

  public QueueViewModel$special$$inlined$map$1(
      Flow $receiver, QueueViewModel viewModel) {
    this.upstream = $receiver;
    this.viewModel = viewModel;
  }

  @Override
  public final Object collect(
      final FlowCollector collector, Continuation continuation) {
    MappingCollector mappingCollector =
        new MappingCollector(collector, viewModel, 14);
    Object object = upstream.collect(mappingCollector, continuation);
    // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends. Any other result
    // becomes Unit.INSTANCE.
    return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
  }
}
