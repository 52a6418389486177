package com.github.selbetor.zero.music.core.impl.repository;

import androidx.room.coroutines.FlowUtil$createFlow$$inlined$map$1;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.u799_2;

import app.model.MusicInfo;

import playlist.Playlist;

import coroutine.context.u52a_2;

import ue44.u78c_2;

import uf56.u37f_2;

    /**
     * Collects a Room-created flow through a u799_2 collector. That collector holds the downstream
     * collector and the playlist given at construction.
     */
    public final class PlaylistRepositoryImpl$observeMusics$lambda$0$$inlined$map$1 implements Flow<List<? extends MusicInfo>> {
        public final Playlist $indexMap$inlined;
        public final FlowUtil$createFlow$$inlined$map$1 $this_map;

        public PlaylistRepositoryImpl$observeMusics$lambda$0$$inlined$map$1(FlowUtil$createFlow$$inlined$map$1 flow, Playlist playlist) {
            this.$this_map = flow;
            this.$indexMap$inlined = playlist;
        }

        @Override // kotlinx.coroutines.flow.Flow
        public final Object collect(FlowCollector flowCollector, u52a_2 continuation) {
            Object object = this.$this_map.collect(new u799_2(18, flowCollector, this.$indexMap$inlined), continuation);
            // Same suspension rule as the other wrappers: pass COROUTINE_SUSPENDED through,
            // otherwise return u78c_2.Ϳ.
            return object == u37f_2.COROUTINE_SUSPENDED ? object : u78c_2.Ϳ;
        }
    }
