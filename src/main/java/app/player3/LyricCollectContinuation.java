/*
 * Keeps the lyric screen in step with the lyric model, the playback state and the interface
 * settings. Stage 0 takes a CoroutineScope as its value and launches eight collector jobs, one per
 * source flow. Stages 1 to 8 are short bodies that each take one emitted value. Each pushes that
 * value into every view from getLyricViews, into the tip text, or into the pair of lyric view
 * bindings. LyricFlowCollector starts those later stages on the main dispatcher through
 * withContext. No stage ever suspends, so each body runs to the end in a single call and returns
 * Unit.
 */
package app.player3;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.github.selbetor.zero.music.databinding.FragmentActivityMainLyricBinding;
import com.github.selbetor.zero.music.ui.main.fragment.LyricFragment;

import java.util.Iterator;
import java.util.List;

import app.lyric2.FontConfig;
import app.lyric2.LyricViewControl;
import app.playback.PlayerState;
import app.playback4.PlaybackState;
import app.setting.InterfaceSetting;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import com.github.selbetor.zero.music.widget.lyric.LyricView;
import androidx.core.graphics.TypefaceCompat;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import lyricmodel.LyricViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// One class serves several coroutine bodies of the lyric fragment; stage selects which one runs.
public final class LyricCollectContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction and read by create, invoke and invokeSuspend. Values 0 to 8 have
     * bodies, and create turns any stage outside 0 to 7 into 8.
     */
    public final int stage;
    /**
     * For stage 0 this holds the CoroutineScope receiver that create stores. For stages 1 to 8 it
     * holds one emitted value, which each stage casts to its own type: List, PlaybackState,
     * Number, Boolean or FontConfig.
     */
    public Object value;
    public final LyricFragment lyricFragment;

    /**
     * Builds a stage 0 body. Its value stays null until create stores the scope in it.
     */
    public LyricCollectContinuation(Continuation completion, LyricFragment lyricFragment) {
        super(2, completion);
        this.stage = 0;
        this.lyricFragment = lyricFragment;
    }

    /**
     * Builds a body for one stage, carrying one emitted value. LyricFlowCollector passes a null
     * completion. Starting the block through withContext goes through create, which copies value
     * into a new instance bound to the real continuation.
     */
    public LyricCollectContinuation(final Object value, final Continuation continuation, final LyricFragment lyricFragment, final int stage) {
        super(2, continuation);
        this.stage = stage;
        this.value = value;
        this.lyricFragment = lyricFragment;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        // Stage 0 takes its value from the argument, which is the receiver scope. Every other
        // stage ignores the argument and copies this.value forward, so each fresh instance carries
        // the same emitted value.
        switch (stage) {
            case 0: {
                final LyricCollectContinuation launcher = new LyricCollectContinuation(continuation, lyricFragment);
                launcher.value = value;
                return launcher;
            }
            case 1: {
                return new LyricCollectContinuation(this.value, continuation, lyricFragment, 1);
            }
            case 2: {
                return new LyricCollectContinuation(this.value, continuation, lyricFragment, 2);
            }
            case 3: {
                return new LyricCollectContinuation(this.value, continuation, lyricFragment, 3);
            }
            case 4: {
                return new LyricCollectContinuation(this.value, continuation, lyricFragment, 4);
            }
            case 5: {
                return new LyricCollectContinuation(this.value, continuation, lyricFragment, 5);
            }
            case 6: {
                return new LyricCollectContinuation(this.value, continuation, lyricFragment, 6);
            }
            case 7: {
                return new LyricCollectContinuation(this.value, continuation, lyricFragment, 7);
            }
            // Any stage outside 0 to 7, including 8, is recreated as stage 8, the body that
            // switches between the two lyric views.
            default: {
                return new LyricCollectContinuation(this.value, continuation, lyricFragment, 8);
            }
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Every branch does the same thing: it builds a fresh instance through create and runs it
        // at once. No stage of invokeSuspend returns COROUTINE_SUSPENDED, so returning Unit here
        // matches what the body produced.
        switch (stage) {
            case 0: {
                ((LyricCollectContinuation) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                ((LyricCollectContinuation) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                ((LyricCollectContinuation) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                ((LyricCollectContinuation) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4: {
                ((LyricCollectContinuation) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 5: {
                ((LyricCollectContinuation) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 6: {
                ((LyricCollectContinuation) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 7: {
                ((LyricCollectContinuation) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                ((LyricCollectContinuation) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final int stage = this.stage;
        // n is the value 8, which is View.GONE. n2 is 1, the fallback font weight used by stage 7.
        final int n = 8;
        final int n2 = 1;
        final Unit instance = Unit.INSTANCE;
        final LyricFragment lyricFragment = this.lyricFragment;
        switch (stage) {
            case 0: {
                final CoroutineScope coroutineScope = (CoroutineScope) this.value;
                // throwOnFailure rethrows when o is a failed Result, so a failed resumption ends
                // the body before any view is touched; every stage starts with this check.
                ResultKt.throwOnFailure(o);
                Intrinsics.checkNotNullParameter(coroutineScope, "scope");
                // Lazy.getValue resolves the holder on first use and returns the same instance on
                // later calls.
                final MutableStateFlow lyricFlow = ((LyricViewModel) ((Lazy) lyricFragment.lyricViewModelHolder).getValue()).lyricFlow;
                // Each launch starts a separate child job in the given scope with default start,
                // so the eight jobs run concurrently. This body returns without waiting for them,
                // and they end when the scope is cancelled. The last argument of LyricCollectorJob
                // is a distinct number per source, from 0 to 7.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LyricCollectorJob(lyricFlow, null, lyricFragment, 0));
                final MutableStateFlow stateFlow = ((PlayerState) ((Lazy) lyricFragment.lyricStateHolder).getValue()).playbackState;
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LyricCollectorJob(stateFlow, null, lyricFragment, 1));
                final InterfaceSetting interfaceSetting = (InterfaceSetting) ((Lazy) lyricFragment.lyricColorHolder).getValue();
                // The text size, translation, central lyric, highlight and word-by-word settings
                // are taken as StateFlows through getState. A StateFlow always holds a current
                // value that a new collector receives first.
                final StateFlow state = interfaceSetting.lyricTextSize.getState();
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LyricCollectorJob(state, null, lyricFragment, 2));
                final StateFlow state2 = interfaceSetting.lyricTranslate.getState();
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LyricCollectorJob(state2, null, lyricFragment, 3));
                final StateFlow state3 = interfaceSetting.centralLyric.getState();
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LyricCollectorJob(state3, null, lyricFragment, 4));
                final StateFlow state4 = interfaceSetting.highlightCentralLyric.getState();
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LyricCollectorJob(state4, null, lyricFragment, 5));
                // Unlike the other settings, this source is read through getValue and cast to a
                // plain Flow rather than taken from getState.
                final Flow flow = (Flow) interfaceSetting.observerHandle.getValue();
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LyricCollectorJob(flow, null, lyricFragment, 6));
                final StateFlow state5 = interfaceSetting.wordByWordLyric.getState();
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LyricCollectorJob(state5, null, lyricFragment, 7));
                return instance;
            }
            // Stage 8: a Boolean chooses which of the two lyric views is shown. For true,
            // lyricView becomes GONE (8) and lyricView2 VISIBLE (0); for false it is the reverse.
            // Exactly one of the two is visible after each value.
            default: {
                ResultKt.throwOnFailure(o);
                final boolean booleanValue = ((Boolean) this.value).booleanValue();
                lyricFragment.getClass();
                final View lyricView = ((FragmentActivityMainLyricBinding) lyricFragment.getBinding()).lyricView;
                Intrinsics.checkNotNullExpressionValue(lyricView, "lyricView");
                lyricView.setVisibility((!booleanValue) ? 0 : 8);
                final View lyricView2 = ((FragmentActivityMainLyricBinding) lyricFragment.getBinding()).lyricView2;
                Intrinsics.checkNotNullExpressionValue(lyricView2, "lyricView2");
                if (booleanValue) {
                    final int visibility = 0;
                    lyricView2.setVisibility(visibility);
                    return instance;
                }
                final int visibility = n;
                lyricView2.setVisibility(visibility);
                return instance;
            }
            // Stage 7: applies a FontConfig to every lyric view, then derives a Typeface for the
            // tip text from the same settings.
            case 7: {
                ResultKt.throwOnFailure(o);
                final FontConfig fontConfig = (FontConfig) this.value;
                final Iterator<LyricViewControl> iterator = lyricFragment.getLyricViews().iterator();
                while (iterator.hasNext()) {
                    iterator.next().setFont(fontConfig);
                }
                final TextView tip = ((FragmentActivityMainLyricBinding) lyricFragment.getBinding()).tipText;
                Intrinsics.checkNotNullExpressionValue(tip, "tip");
                Intrinsics.checkNotNullParameter(fontConfig, "fontConfig");
                final boolean variableFontEnabled = fontConfig.isVariableFontEnabled;
                final boolean enabled = fontConfig.isEnabled;
                Typeface defaultTypeface;
                // There are three outcomes. Enabled with a variable font loads fontConfig.font and
                // applies lyricFontWeight. Enabled without a variable font loads lyricFont as it
                // is. Disabled falls back to Typeface.DEFAULT at weight 1000, not italic.
                if (enabled && variableFontEnabled) {
                    final Typeface typeface = LyricView.loadTypeface(fontConfig.font);
                    final Context context = tip.getContext();
                    final int lyricFontWeight = fontConfig.lyricFontWeight;
                    Integer n4 = lyricFontWeight;
                    // A weight of zero or less is dropped and replaced by n2, which is 1. For
                    // example, weight 0 becomes 1 and weight 600 stays 600.
                    if (lyricFontWeight <= 0) {
                        n4 = null;
                    }
                    int intValue = n2;
                    if (n4 != null) {
                        intValue = n4;
                    }
                    defaultTypeface = TypefaceCompat.create(context, typeface, intValue, false);
                } else if (enabled && !variableFontEnabled) {
                    defaultTypeface = LyricView.loadTypeface(fontConfig.lyricFont);
                } else {
                    defaultTypeface = TypefaceCompat.create(tip.getContext(), Typeface.DEFAULT, 1000, false);
                }
                tip.setTypeface(defaultTypeface);
                return instance;
            }
            // Stages 6, 5 and 4 each push one Boolean setting into all lyric views: 6 sets the
            // central-line highlight, 5 the central lyric and 4 the translation.
            case 6: {
                ResultKt.throwOnFailure(o);
                final boolean booleanValue2 = ((Boolean) this.value).booleanValue();
                final Iterator<LyricViewControl> iterator2 = lyricFragment.getLyricViews().iterator();
                while (iterator2.hasNext()) {
                    iterator2.next().setHighlightCentral(booleanValue2);
                }
                return instance;
            }
            case 5: {
                ResultKt.throwOnFailure(o);
                final boolean booleanValue3 = ((Boolean) this.value).booleanValue();
                final Iterator<LyricViewControl> iterator3 = lyricFragment.getLyricViews().iterator();
                while (iterator3.hasNext()) {
                    iterator3.next().setCentralLyric(booleanValue3);
                }
                return instance;
            }
            case 4: {
                ResultKt.throwOnFailure(o);
                final boolean booleanValue4 = ((Boolean) this.value).booleanValue();
                final Iterator<LyricViewControl> iterator4 = lyricFragment.getLyricViews().iterator();
                while (iterator4.hasNext()) {
                    iterator4.next().setShowTranslate(booleanValue4);
                }
                return instance;
            }
            case 3: {
                ResultKt.throwOnFailure(o);
                // The same size goes to every lyric view and to the tip text. Unit 2 is
                // TypedValue.COMPLEX_UNIT_SP, so a value of 18 gives 18sp.
                final int intValue2 = ((Number) this.value).intValue();
                final Iterator<LyricViewControl> iterator5 = lyricFragment.getLyricViews().iterator();
                while (iterator5.hasNext()) {
                    iterator5.next().setLyricTextSize(intValue2);
                }
                ((FragmentActivityMainLyricBinding) lyricFragment.getBinding()).tipText.setTextSize(2, (float) intValue2);
                return instance;
            }
            case 2: {
                ResultKt.throwOnFailure(o);
                // Stage 2 forwards only the position of the PlaybackState; its other fields are
                // not read here.
                final PlaybackState playbackState = (PlaybackState) this.value;
                final Iterator<LyricViewControl> iterator6 = lyricFragment.getLyricViews().iterator();
                while (iterator6.hasNext()) {
                    iterator6.next().seekTo(playbackState.position);
                }
                return instance;
            }
            case 1: {
                ResultKt.throwOnFailure(o);
                // Stage 1 replaces the lyrics in every view. The tip is VISIBLE (0) only for an
                // empty list and GONE (8) otherwise: an empty list shows it, and a list of 40
                // lines hides it.
                final List list = (List) this.value;
                final Iterator<LyricViewControl> iterator7 = lyricFragment.getLyricViews().iterator();
                while (iterator7.hasNext()) {
                    iterator7.next().setLyrics(list);
                }
                final TextView tip2 = ((FragmentActivityMainLyricBinding) lyricFragment.getBinding()).tipText;
                Intrinsics.checkNotNullExpressionValue(tip2, "tip");
                int visibility2;
                if (list.isEmpty()) {
                    visibility2 = 0;
                }
                else {
                    visibility2 = n;
                }
                tip2.setVisibility(visibility2);
                return instance;
            }
        }
    }
}
