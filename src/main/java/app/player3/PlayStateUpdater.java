/*
 * A suspend block that writes one emitted value into the play screen binding. PlayStateCollector
 * builds it with the value, a null continuation and a caseIndex, then runs it through withContext
 * on the main dispatcher. create copies input, binding and caseIndex into a fresh instance bound
 * to the real continuation, and invoke calls create and then invokeSuspend. caseIndex 0 expects a
 * Boolean visibility flag, 1 expects a ProgressBarTouchMode, and any other index expects a Pair of
 * PlaybackState and LayoutProperties. The value type must match the index, or the cast throws
 * ClassCastException.
 */
package app.player3;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import kotlin.NoWhenBranchMatchedException;

import app.setting.ProgressBarTouchMode;

import com.github.selbetor.zero.music.databinding.FragmentActivityMainPlayBinding;
import com.github.selbetor.zero.music.widget.ZeroPlaySeekBar;

import androidx.appcompat.widget.AppCompatImageView;

import app.layout.schema.EmptyLabel;
import app.layout.schema.IntLabel;
import app.layout.schema.LayoutProperties;
import app.layout.schema.Node2;
import app.layout.schema.StringLabel;
import app.playback4.PlaybackState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PlayStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseIndex;
    public final Object input;
    public final FragmentActivityMainPlayBinding binding;
    public PlayStateUpdater(Object input, Continuation continuation, FragmentActivityMainPlayBinding binding, int _caseIndex) {
        super(2, continuation);
        this.caseIndex = _caseIndex;
        this.input = input;
        this.binding = binding;
    }
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is ignored. Only the stored input and binding carry over, so the copy
        // does the same work bound to a new continuation.
        switch (this.caseIndex) {
            case 0: {
                 final FragmentActivityMainPlayBinding binding = this.binding;
                return new PlayStateUpdater(this.input, continuation, binding, 0);
            }

            case 1: {
                 final FragmentActivityMainPlayBinding binding = this.binding;
                return new PlayStateUpdater(this.input, continuation, binding, 1);
            }

            default: {
                 final FragmentActivityMainPlayBinding binding = this.binding;
                 return new PlayStateUpdater(this.input, continuation, binding, 2);
            }
        }
    }
    @Override
    public final Object invoke(Object scope, Object cont) {
        switch (this.caseIndex) {
            case 0: {
                final CoroutineScope coroutineScope = (CoroutineScope) scope;
                Continuation continuation = (Continuation) cont;
                PlayStateUpdater playStateUpdater = (PlayStateUpdater) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                playStateUpdater.invokeSuspend(unit);
                return unit;
            }

            case 1: {
                final CoroutineScope coroutineScope = (CoroutineScope) scope;
                Continuation continuation = (Continuation) cont;
                PlayStateUpdater playStateUpdater = (PlayStateUpdater) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                playStateUpdater.invokeSuspend(unit);
                return unit;
            }

            default: {
                final CoroutineScope coroutineScope = (CoroutineScope) scope;
                Continuation continuation = (Continuation) cont;
                PlayStateUpdater playStateUpdater = (PlayStateUpdater) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                playStateUpdater.invokeSuspend(unit);
                return unit;
            }
        }
    }
    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        final FragmentActivityMainPlayBinding binding = this.binding;
        Object input = this.input;
        switch (this.caseIndex) {
            case 0: {
                // Rethrows if the coroutine was resumed with a failure, before any view is
                // touched.
                ResultKt.throwOnFailure(result);
                // true maps to View.VISIBLE (0) and false to View.GONE (8). Both bars share the
                // value, so true shows them together and false removes both from layout.
                final int i = (Boolean) input ? 0 : 8;
                final View seekBar = binding.seekBar;
                // Each view is null-checked, so a binding without that view is skipped without
                // error.
                if (seekBar != null) {
                    seekBar.setVisibility(i);
                }
                final View progressBar = binding.progressBar;
                if (progressBar != null) {
                    progressBar.setVisibility(i);
                }
                // Alpha is restored to fully opaque on every emission, whether the bar is being
                // shown or hidden.
                final View progressBar2 = binding.progressBar;
                if (progressBar2 != null) {
                    progressBar2.setAlpha(1.0f);
                }
                return unit;
            }

            case 1: {
                ResultKt.throwOnFailure(result);
                final ProgressBarTouchMode touchMode = (ProgressBarTouchMode) input;
                final ZeroPlaySeekBar zeroPlaySeekBar2 = binding.seekBar;
                if (zeroPlaySeekBar2 != null) {
                    // The touch mode goes only to the seek bar; the progress bar is not changed
                    // here.
                    zeroPlaySeekBar2.setTouchMode(touchMode);
                }
                return unit;
            }

            default: {
                ResultKt.throwOnFailure(result);
                final Pair pair = (Pair) input;
                final PlaybackState playbackState = (PlaybackState) pair.getFirst();
                final LayoutProperties layoutProperties = (LayoutProperties) pair.getSecond();
                final ImageView imageWidget = binding.modeButton;
                Intrinsics.checkNotNullExpressionValue(imageWidget, "play");
                // A playing state shows the pause icon and a stopped one shows the play icon, so
                // the button offers the opposite action. For example, isPlaying true selects
                // layoutProperties.pauseIcon().
                Node2 icon = playbackState.isPlaying ? layoutProperties.pauseIcon() : layoutProperties.playIcon();
                Intrinsics.checkNotNullParameter(icon, "icon");
                // A StringLabel is loaded through Glide asynchronously into the button. An
                // IntLabel is a drawable resource id and is set at once. EmptyLabel clears the
                // image.
                if (icon instanceof StringLabel) {
                    final com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(imageWidget);
                    requestManager.as(Drawable.class).load(((StringLabel) icon).text).into(imageWidget);
                } else if (icon instanceof IntLabel) {
                    imageWidget.setImageResource(((IntLabel) icon).code);
                } else {
                    // Any other Node2 subtype is not handled and throws
                    // NoWhenBranchMatchedException, so a new label type needs its own branch here.
                    if (!icon.equals(EmptyLabel.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    imageWidget.setImageDrawable(null);
                }
                return unit;
            }
        }
    }
}
