/*
 * Integer flow that does no work until collect is called. At that point it collects its upstream
 * into a MappingCollector that wraps the caller's collector, so every upstream emission goes
 * through that wrapper.
 */
package com.github.selbetor.zero.music.ui.setting.scan;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import playlist.MappingCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class CustomLoadingDialog$special$$inlined$map$1 implements Flow<Integer> {

  public final Flow upstream;

  public CustomLoadingDialog$special$$inlined$map$1(Flow flow) {
    upstream = flow;
  }

  @Override
  public final Object collect(FlowCollector collector, Continuation continuation) {
    Object object;
    MappingCollector mappingCollector = new MappingCollector(collector, 20);
    object = upstream.collect(mappingCollector, continuation);
    // If the upstream collect suspends, COROUTINE_SUSPENDED is passed back so the caller can
    // resume later. Any finished collection returns Unit.
    return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
  }
}
