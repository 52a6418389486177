/*
 * Integer flow that does nothing until collect is called. It then routes every upstream emission
 * through a MappingCollector that wraps the caller's collector, and it returns once the upstream
 * finishes or suspends.
 */
package com.github.selbetor.zero.music.ui.setting.scan;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import playlist.MappingCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class ScanMusicViewModel$special$$inlined$map$1 implements Flow<Integer> {

  public final Flow upstream;

  public ScanMusicViewModel$special$$inlined$map$1(Flow flowKt__ZipKt$combine$$inlined$unsafeFlow$1) {
    upstream = flowKt__ZipKt$combine$$inlined$unsafeFlow$1;
  }

  @Override
  public final Object collect(FlowCollector collector, Continuation continuation) {
    Object object;
    MappingCollector mappingCollector = new MappingCollector(collector, 23);
    object = upstream.collect(mappingCollector, continuation);
    // COROUTINE_SUSPENDED goes back unchanged so the caller can suspend. A finished collection
    // becomes Unit.
    return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
  }
}
