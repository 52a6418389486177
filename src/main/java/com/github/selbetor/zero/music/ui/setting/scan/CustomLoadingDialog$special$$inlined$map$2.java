/*
 * Integer flow that stays idle until collect is called. It then collects its upstream into a
 * MappingCollector that wraps the caller's collector, and the integer argument is the only
 * difference from its same-shaped siblings.
 */
package com.github.selbetor.zero.music.ui.setting.scan;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import playlist.MappingCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class CustomLoadingDialog$special$$inlined$map$2 implements Flow<Integer> {

  public final Flow upstream;

  public CustomLoadingDialog$special$$inlined$map$2(Flow flow) {
    upstream = flow;
  }

  @Override
  public final Object collect(FlowCollector collector, Continuation continuation) {
    Object object;
    MappingCollector mappingCollector = new MappingCollector(collector, 21);
    object = upstream.collect(mappingCollector, continuation);
    // COROUTINE_SUSPENDED is passed through unchanged so the caller suspends. A completed
    // collection returns Unit.
    return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
  }
}
