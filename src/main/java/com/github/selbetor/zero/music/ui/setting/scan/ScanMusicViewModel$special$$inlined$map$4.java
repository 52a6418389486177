/*
 * String flow whose collect hands its upstream a MappingCollector that wraps the caller's
 * collector.
 */
package com.github.selbetor.zero.music.ui.setting.scan;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import playlist.MappingCollector;

import kotlin.coroutines.Continuation;

public final class ScanMusicViewModel$special$$inlined$map$4 implements Flow<String> {

  public final Flow upstream;

  public ScanMusicViewModel$special$$inlined$map$4(Flow flow) {
    upstream = flow;
  }

  @Override
  public final Object collect(FlowCollector collector, Continuation continuation) {
    MappingCollector mappingCollector = new MappingCollector(collector, 26);
    // The upstream's result is returned as it is, and a completed collection is not turned into
    // Unit.
    return upstream.collect(mappingCollector, continuation);
  }
}
