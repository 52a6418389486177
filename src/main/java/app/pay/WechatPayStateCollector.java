package app.pay;

import com.github.selbetor.zero.music.ui.pro.pay.fragment.WechatPayFragment;

import kotlinx.coroutines.flow.FlowCollector;

import u167.u560_2;

import u631.u792_2;
import u631.u79d_2;

import coroutine.context.u52a_2;

import ue44.u78c_2;

import uf56.u37f_2;

import uf6b.u784;

/**
 * Kind 0 passes each emitted value to WechatPayLambda kind 1. Any other kind passes it to
 * WechatPayLambda kind 2. Both go through u792_2.ދ with u784.Ϳ.
 */
public final class WechatPayStateCollector implements FlowCollector {
    // selects which lambda body this instance runs
    public final int kind;
    public final WechatPayFragment fragment;

    public WechatPayStateCollector(WechatPayFragment wechatPayFragment, int i) {
        this.kind = i;
        this.fragment = wechatPayFragment;
    }

    @Override
    public final Object emit(Object obj, u52a_2 continuation) {
        Object unit = u78c_2.Ϳ;
        u37f_2 coroutineSingletons = u37f_2.COROUTINE_SUSPENDED;
        WechatPayFragment wechatPayFragment = this.fragment;
        switch (this.kind) {
            case 0:
                u560_2 mainDispatcher = u79d_2.Ϳ;
                WechatPayLambda wechatPayLambda = new WechatPayLambda(obj, null, wechatPayFragment, 1);
                Object withContext = u792_2.ދ(u784.Ϳ, wechatPayLambda, continuation);
                // A suspended call returns the suspension marker so the caller resumes later.
                // Otherwise emit completes with unit.
                if (withContext == coroutineSingletons) {
                    return withContext;
                }
                return unit;
            default:
                u560_2 mainDispatcher2 = u79d_2.Ϳ;
                WechatPayLambda wechatPayLambda2 = new WechatPayLambda(obj, null, wechatPayFragment, 2);
                Object withContext2 = u792_2.ދ(u784.Ϳ, wechatPayLambda2, continuation);
                if (withContext2 == coroutineSingletons) {
                    return withContext2;
                }
                return unit;
        }
    }
}
