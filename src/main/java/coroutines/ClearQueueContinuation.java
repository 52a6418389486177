package coroutines;

import android.content.Context;
import android.content.Intent;

import app.setting.AppSetting;
import app.splash.SplashPermissionKt;
import app.splash.SplashRouter;

import com.github.selbetor.zero.music.oobe.OOBEActivity;
import com.github.selbetor.zero.music.ui.splash.SplashActivity;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * R8-merged coroutine bodies launched as {@code new ClearQueueContinuation(owner, null, target, kind)}; the
 * kind picks the body (one private method a kind). Kind 13 is the splash's route.
 */
public final class ClearQueueContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object owner;
    public final Object target;
    private int label;

    public ClearQueueContinuation(Object owner, Continuation completion, Object target, int kind) {
        super(2, completion);
        this.owner = owner;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ClearQueueContinuation(this.owner, completion, this.target, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ClearQueueContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 13: return invokeSuspend13(result);
            case 12: return invokeSuspend12(result);
            default: throw new IllegalStateException("no body of kind " + this.kind);
        }
    }

    /**
     * Kind 12 (PlayerActivity.init, target the activity): while the player settings are started, the engine
     * setting and the engine radio group follow each other (PlayerSettingsCollector).
     */
    private Object invokeSuspend12(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            com.github.selbetor.zero.music.ui.setting.player.PlayerActivity activity =
                    (com.github.selbetor.zero.music.ui.setting.player.PlayerActivity) this.target;
            Object done = androidx.lifecycle.RepeatOnLifecycleKt.repeatOnLifecycle(activity, androidx.lifecycle.Lifecycle.State.STARTED,
                    new app.player5.PlayerSettingsCollector((Continuation) null, activity), this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return done;
        }
        return Unit.INSTANCE;
    }

    /**
     * The splash's route: bind the music service; a first launch opens the onboarding; else the
     * media permission, then the main screen (SplashRouter 0) or, refused, the toast (SplashRouter 1).
     */
    private Object invokeSuspend13(Object result) {
        SplashActivity activity = (SplashActivity) this.target;
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // The music service runs from the splash on; the connection records the binding.
                activity.bindService((Intent) activity.lazyDisplayHelper.getValue(), activity.serviceConnection, Context.BIND_AUTO_CREATE);
                AppSetting setting = (AppSetting) ((Lazy) activity.lazyLock).getValue();
                if ((Boolean) setting.firstLaunch.getValue()) {
                    activity.startActivity(new Intent(activity, OOBEActivity.class));
                    activity.finish();
                    return Unit.INSTANCE;
                }
                this.label = 1;
                result = SplashPermissionKt.requestMediaPermission(activity, this);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        new SplashRouter(activity, (Boolean) result ? 0 : 1).invoke();
        return Unit.INSTANCE;
    }
}
