/*
 * Declares a Flow of String lists with no fields; collect throws immediately (throw null raises a
 * NullPointerException) and never reaches the given collector.
 */
package com.github.selbetor.zero.music.core.impl.repository;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

    public final class PlaylistRepositoryImpl$observeTitles$$inlined$map$1 implements Flow<List<? extends String>> {

        @Override // kotlinx.coroutines.flow.Flow
        public final Object collect(FlowCollector flowCollector, Continuation continuation) {
            throw null;
        }
    }
