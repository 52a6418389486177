/*
 * Adapts a stored upstream flow into a Flow of MusicInfo lists. Each collect call subscribes to
 * that flow with a new MappingCollector, built from the downstream collector and the argument 1.
 * Upstream values therefore reach the caller only through that wrapper.
 */
package com.github.selbetor.zero.music.core.impl.repository;


import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import app.model.MusicInfo;

import flow.MappingCollector;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

    public final class ArtistRepositoryImpl$observeMusics$$inlined$mapNotNull$1 implements Flow<List<? extends MusicInfo>> {
        public final Flow $this_mapNotNull;

        public ArtistRepositoryImpl$observeMusics$$inlined$mapNotNull$1(Flow flow) {
            this.$this_mapNotNull = flow;
        }

        @Override // kotlinx.coroutines.flow.Flow
        public final Object collect(FlowCollector flowCollector, Continuation continuation) {
            Object object = this.$this_mapNotNull.collect(new MappingCollector(flowCollector, 1), continuation);
            // COROUTINE_SUSPENDED is returned unchanged so the caller suspends and resumes later;
            // any completed result becomes Unit.INSTANCE.
            return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
        }
    }
