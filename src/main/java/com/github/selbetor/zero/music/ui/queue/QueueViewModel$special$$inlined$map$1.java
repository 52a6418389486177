package com.github.selbetor.zero.music.ui.queue;

import java.util.List;

import valbevel.databinding.recycler.Item;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import playlist.MappingCollector;

import app.queue.QueueHeaderState;

import coroutine.context.u52a_2;

import ue44.u78c_2;

import uf56.u37f_2;

/**
 * Flow of list items that wraps each collector, so every upstream value passes through
 * MappingCollector with the view model.
 */
public final class QueueViewModel$special$$inlined$map$1 implements Flow<List<? extends Item>> {

  public final QueueHeaderState viewModel;

  public final Flow upstream;

  public QueueViewModel$special$$inlined$map$1(
      Flow $receiver, QueueHeaderState viewModel) {
    this.upstream = $receiver;
    this.viewModel = viewModel;
  }

  @Override
  public final Object collect(
      final FlowCollector collector, u52a_2 continuation) {
    MappingCollector mappingCollector =
        new MappingCollector(collector, viewModel, 14);
    // The upstream is collected only when this flow is collected. Nothing is cached between
    // collections.
    Object object = upstream.collect(mappingCollector, continuation);
    // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends. Any other result
    // becomes u78c_2.Ϳ.
    return object == u37f_2.COROUTINE_SUSPENDED ? object : u78c_2.Ϳ;
  }
}
