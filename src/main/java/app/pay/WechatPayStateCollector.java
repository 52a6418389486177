/*
 * Flow collector for the WeChat pay screen that hands each value to the matching WechatPayLambda
 * kind on the main dispatcher, so the fragment's views are touched from the main thread. Instances
 * carry the fragment and a kind. emit waits for the UI update to finish before returning, so the
 * upstream flow does not send its next value until the previous one is shown.
 */
package app.pay;

import com.github.selbetor.zero.music.ui.pro.pay.fragment.WechatPayFragment;

import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


/**
 * Kind 0 passes each emitted value to WechatPayLambda kind 1. Any other kind passes it to
 * WechatPayLambda kind 2. Both run on the main thread.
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
    public final Object emit(Object obj, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        WechatPayFragment wechatPayFragment = this.fragment;
        switch (this.kind) {
            case 0:
                MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                WechatPayLambda wechatPayLambda = new WechatPayLambda(obj, null, wechatPayFragment, 1);
                Object withContext = BuildersKt.withContext(mainDispatcher, wechatPayLambda, continuation);
                // COROUTINE_SUSPENDED means the switch to the main thread has not finished yet,
                // and returning it suspends emit. Unit is returned when the update completed at
                // once.
                if (withContext == coroutineSingletons) {
                    return withContext;
                }
                return unit;
            default:
                MainCoroutineDispatcher mainDispatcher2 = Dispatchers.getMain();
                WechatPayLambda wechatPayLambda2 = new WechatPayLambda(obj, null, wechatPayFragment, 2);
                Object withContext2 = BuildersKt.withContext(mainDispatcher2, wechatPayLambda2, continuation);
                if (withContext2 == coroutineSingletons) {
                    return withContext2;
                }
                return unit;
        }
    }
}
