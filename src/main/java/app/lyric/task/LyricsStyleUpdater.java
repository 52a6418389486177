/*
 * Holds the suspend block that the collector hands to withContext. create rebuilds it around a
 * fresh continuation, keeping the value, binding and caseIndex. invoke builds that copy and runs
 * invokeSuspend at once, and invokeSuspend casts the value to Boolean and changes the binding's
 * views. The block never suspends, so invoke returns Unit without checking for a suspension
 * marker.
 */
package app.lyric.task;

import android.view.View;

import com.github.selbetor.zero.music.databinding.LyricsBinding;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Applies a boolean setting to the lyric views: case 0 centers the text, case 1 shows or hides the translation.
 */
public final class LyricsStyleUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseIndex;
    public final Object value;
    public final LyricsBinding binding;

    public LyricsStyleUpdater(Object firstValue, Continuation continuation, LyricsBinding lyricsBinding, int index) {
        // The 2 is the lambda's arity, matching the scope and continuation arguments that invoke
        // takes.
        super(2, continuation);
        this.caseIndex = index;
        this.value = firstValue;
        this.binding = lyricsBinding;
    }

    @Override
    public final Continuation create(Object scopeValue, Continuation continuation) {
        switch (this.caseIndex) {
            case 0: {
                LyricsBinding lyricsBinding = this.binding;
                return new LyricsStyleUpdater(this.value, continuation, lyricsBinding, 0);
            }
            default: {
                LyricsBinding lyricsBinding = this.binding;
                return new LyricsStyleUpdater(this.value, continuation, lyricsBinding, 1);
            }
        }
    }

    @Override
    public final Object invoke(Object scopeValue, Object continuationValue) {
        int index = this.caseIndex;
        CoroutineScope scope = (CoroutineScope) scopeValue;
        Continuation continuation = (Continuation) continuationValue;
        switch (index) {
            case 0: {
                // The collector constructs this object with a null continuation, so the body runs
                // on the copy that create binds to the real one.
                LyricsStyleUpdater updater = (LyricsStyleUpdater) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                updater.invokeSuspend(unit);
                return unit;
            }
            default: {
                LyricsStyleUpdater updater = (LyricsStyleUpdater) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                updater.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int index = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        LyricsBinding lyricsBinding = this.binding;
        Object flagValue = this.value;
        switch (index) {
            case 0: {
                // throwOnFailure rethrows if the resumed result carries an exception, before any
                // view is changed.
                ResultKt.throwOnFailure(result);
                // Unboxing throws if the emitted value is null, and the cast throws if it is not a
                // Boolean, so the flow must emit Booleans.
                boolean booleanValue = (Boolean) flagValue;
                // Both text views get the same gravity, so title and subtitle always line up with
                // each other.
                lyricsBinding.titleView.setGravity(booleanValue ? 17 : 8388611);
                lyricsBinding.subtitleView.setGravity(booleanValue ? 17 : 8388611);
                return unit;
            }
            default: {
                ResultKt.throwOnFailure(result);
                boolean booleanValue = (Boolean) flagValue;
                View view = lyricsBinding.subtitleView;
                // Throws a NullPointerException naming the view if the binding's subtitleView is
                // null, before its visibility is touched.
                Intrinsics.checkNotNullExpressionValue(view, "translation");
                view.setVisibility(booleanValue ? 0 : 8);
                return unit;
            }
        }
    }
}
