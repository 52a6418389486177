package com.github.selbetor.zero.music.ui.setting;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

import playlist.MappingCollector;

import coroutine.context.u52a_2;

import ue44.u78c_2;

import uf56.u37f_2;

/**
 * String flow over a StateFlow. Each collector is wrapped in a MappingCollector with selector 6.
 */
public final class SettingViewModel$special$$inlined$map$2 implements Flow<String> {

  public final Flow upstream;

  public SettingViewModel$special$$inlined$map$2(StateFlow $receiver) {
    this.upstream = $receiver;
  }

  @Override
  public final Object collect(
      final FlowCollector collector, u52a_2 continuation) {
    MappingCollector mappingCollector = new MappingCollector(collector, 6);
    // A StateFlow's collect does not complete normally, so in practice this call suspends or
    // throws.
    Object object = upstream.collect(mappingCollector, continuation);
    // The suspended marker is passed back unchanged. Any other result maps to u78c_2.Ϳ.
    return object == u37f_2.COROUTINE_SUSPENDED ? object : u78c_2.Ϳ;
  }
}
