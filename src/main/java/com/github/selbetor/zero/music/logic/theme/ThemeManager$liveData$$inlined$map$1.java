/*
 * A stateless Flow of Object whose collect emits no value: each call throws a NullPointerException
 * through throw null.
 */
package com.github.selbetor.zero.music.logic.theme;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ThemeManager$liveData$$inlined$map$1 implements Flow<Object> {
    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        throw null;
    }
}
