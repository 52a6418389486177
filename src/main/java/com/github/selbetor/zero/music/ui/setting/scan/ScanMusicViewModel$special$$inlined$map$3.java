/*
 * String flow over the same upstream type as its sibling. collect wraps the caller's collector in
 * a MappingCollector and hands that wrapper to the upstream, and the integer given to
 * MappingCollector is the only difference between the two classes.
 */
package com.github.selbetor.zero.music.ui.setting.scan;

import com.github.selbetor.zero.music.core.logic.usecase.CountBlacklistStatsUseCase$invoke$$inlined$map$1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import playlist.MappingCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class ScanMusicViewModel$special$$inlined$map$3 implements Flow<String> {

  /**
   * This field accepts only instances of that one concrete use-case flow class.
   */
  public final CountBlacklistStatsUseCase$invoke$$inlined$map$1 upstream;

  public ScanMusicViewModel$special$$inlined$map$3(CountBlacklistStatsUseCase$invoke$$inlined$map$1 countBlacklistStatsUseCase$invoke$$inlined$map$1) {
    upstream = countBlacklistStatsUseCase$invoke$$inlined$map$1;
  }

  @Override
  public final Object collect(FlowCollector collector, Continuation continuation) {
    Object object;
    MappingCollector mappingCollector = new MappingCollector(collector, 25);
    object = upstream.collect(mappingCollector, continuation);
    // COROUTINE_SUSPENDED passes through unchanged. A completed collection becomes Unit.
    return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
  }
}
