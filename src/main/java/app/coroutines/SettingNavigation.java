package app.coroutines;

import com.github.selbetor.zero.music.oobe.fragment.HelpFragment;

import app.onboarding.HelpArticles;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * R8-merged coroutine body launched in the onboarding help page's lifecycle scope as
 * {@code new SettingNavigation(helpFragment, null, kind)}: the page's first card (kind 0) opens the
 * first help article, its second card (kind 1) the second one.
 */
public final class SettingNavigation extends SuspendLambda implements Function2<Object, Object, Object> {
    private final Object target;
    private final int kind;
    private int label;

    public SettingNavigation(Object target, Continuation completion, int kind) {
        super(2, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SettingNavigation(target, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SettingNavigation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object done = HelpArticles.openHelpArticle((HelpFragment) target, kind, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return done;
        }
        return Unit.INSTANCE;
    }
}
