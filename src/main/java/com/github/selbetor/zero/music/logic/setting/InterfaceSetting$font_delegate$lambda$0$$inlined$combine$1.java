/*
 * Combines an array of flows into one Flow of FontConfig. collect passes the collector, a helper
 * built from the stored flows, a second helper, the continuation and the flows to one call. It
 * returns the suspension marker when that call suspends, and Unit otherwise.
 */
package com.github.selbetor.zero.music.logic.setting;

import app.flow.ViewModelLazyInit;
import app.lyric2.FontConfig;
import app.setting.ArgsToRequestFlow;
import core.Unit;
import coroutine.context.Continuation;
import intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.u52a_2;

public final class InterfaceSetting$font_delegate$lambda$0$$inlined$combine$1 implements Flow<FontConfig> {
    public final Flow[] $flows;

    public InterfaceSetting$font_delegate$lambda$0$$inlined$combine$1(Flow[] flows) {
        this.$flows = flows;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object objCombineInternal = u52a_2.Ϳ(flowCollector, new ViewModelLazyInit(25, this.$flows), new ArgsToRequestFlow(3, null), continuation, this.$flows);
        return objCombineInternal == CoroutineSingletons.COROUTINE_SUSPENDED ? objCombineInternal : Unit.INSTANCE;
    }
}
