/*
 * A Flow of strings that maps each value of a StateFlow through MappingCollector(collector, 8).
 * Like the other map classes here, it keeps just the upstream, and each collect call runs a fresh
 * collection of it.
 */
package com.github.selbetor.zero.music.ui.setting;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

import playlist.MappingCollector;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SettingViewModel$special$$inlined$map$4 implements Flow<String> {

  public final Flow upstream;

  /**
   * The StateFlow is stored as a plain Flow, since only collect reads it.
   */
  public SettingViewModel$special$$inlined$map$4(StateFlow $receiver) {
    this.upstream = $receiver;
  }

  @Override
  public final Object collect(
      final FlowCollector collector, Continuation continuation) {
    MappingCollector mappingCollector = new MappingCollector(collector, 8);
    Object object = upstream.collect(mappingCollector, continuation);
    // The suspended marker is passed back unchanged. Any other result maps to Unit.INSTANCE.
    return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
  }
}
