/*
 * Declares a Flow of MusicInfo lists that keeps no upstream flow or state; its collect method
 * throws at once (throw null raises a NullPointerException) without calling the collector.
 */
package com.github.selbetor.zero.music.core.impl.repository;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import app.model.MusicInfo;

import kotlin.coroutines.Continuation;

    public final class AlbumRepositoryImpl$observeMusics$$inlined$mapNotNull$1 implements Flow<List<? extends MusicInfo>> {

        @Override // kotlinx.coroutines.flow.Flow
        public final Object collect(FlowCollector flowCollector, Continuation continuation) {
            throw null;
        }
    }
