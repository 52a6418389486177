/*
 * Wraps an upstream flow so that each collection runs through a new u799_2 collector. That
 * collector is built from the integer 18, the downstream collector and a Playlist captured at
 * construction. The Playlist and the upstream flow are the only state, and the same Playlist
 * instance is handed to every collection.
 */
package com.github.selbetor.zero.music.core.impl.repository;


import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.u799_2;

import app.model.MusicInfo;

import playlist.Playlist;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

    public final class PlaylistRepositoryImpl$observeMusics$lambda$0$$inlined$map$1 implements Flow<List<? extends MusicInfo>> {
        public final Playlist $indexMap$inlined;
        public final Flow $this_map;

        /**
         * Takes the flow first and the playlist second, which is the reverse of the order in which
         * the fields are declared.
         */
        public PlaylistRepositoryImpl$observeMusics$lambda$0$$inlined$map$1(Flow flow, Playlist playlist) {
            this.$this_map = flow;
            this.$indexMap$inlined = playlist;
        }

        @Override // kotlinx.coroutines.flow.Flow
        public final Object collect(FlowCollector flowCollector, Continuation continuation) {
            // A new u799_2 is built on each call, so repeated collections each get their own
            // wrapper around their own collector.
            Object object = this.$this_map.collect(new u799_2(18, flowCollector, this.$indexMap$inlined), continuation);
            // Same suspension rule as the other wrappers: pass COROUTINE_SUSPENDED through,
            // otherwise return Unit.INSTANCE.
            return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
        }
    }
