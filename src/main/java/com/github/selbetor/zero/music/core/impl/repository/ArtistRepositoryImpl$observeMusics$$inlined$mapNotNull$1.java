package com.github.selbetor.zero.music.core.impl.repository;

import androidx.room.coroutines.FlowUtil$createFlow$$inlined$map$1;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import app.model.MusicInfo;

import flow.MappingCollector;

import coroutine.context.u52a_2;

import ue44.u78c_2;

import uf56.u37f_2;

    /**
     * Re-emits a Room-created flow through a MappingCollector that wraps the downstream collector.
     */
    public final class ArtistRepositoryImpl$observeMusics$$inlined$mapNotNull$1 implements Flow<List<? extends MusicInfo>> {
        public final FlowUtil$createFlow$$inlined$map$1 $this_mapNotNull;

        public ArtistRepositoryImpl$observeMusics$$inlined$mapNotNull$1(FlowUtil$createFlow$$inlined$map$1 flow) {
            this.$this_mapNotNull = flow;
        }

        @Override // kotlinx.coroutines.flow.Flow
        public final Object collect(FlowCollector flowCollector, u52a_2 continuation) {
            Object object = this.$this_mapNotNull.collect(new MappingCollector(flowCollector, 1), continuation);
            // A COROUTINE_SUSPENDED result is passed back unchanged so the caller sees that
            // collection suspended. Any other result is replaced by u78c_2.Ϳ.
            return object == u37f_2.COROUTINE_SUSPENDED ? object : u78c_2.Ϳ;
        }
    }
