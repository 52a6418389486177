/*
 * Runs one of two coroutine bodies for LyricSettingActivity, picked by the state fixed in each
 * constructor. State 0 takes a CoroutineScope as its value and launches one child per lyric
 * setting flow, so the preview in lyricsBinding follows the view model's InterfaceSetting. State 1
 * takes a FontConfig and, when it differs from the one last applied, rebuilds the activity's
 * typefaces and sets them on the preview's title and subtitle views. Callers go through invoke,
 * which builds a fresh copy with create and runs that copy's body once.
 */
package app.lyric.task;

import android.graphics.Typeface;

import androidx.lifecycle.u52a_2;

import app.lyric2.FontConfig;

import app.setting.InterfaceSetting;

import app.setting2.LyricSettingViewModel;

import com.github.selbetor.zero.music.databinding.ActivitySettingLyricBinding;
import com.github.selbetor.zero.music.databinding.LyricsBinding;
import com.github.selbetor.zero.music.ui.setting.ui.LyricSettingActivity;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.u79c_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

public final class LyricSettingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    
    /**
     * Holds the CoroutineScope in state 0, set by create, and the FontConfig in state 1, set by
     * the second constructor; invokeSuspend casts it to the type its state expects.
     */
    public Object value;
    
    // 0: collects the setting flows in a scope, 1: applies a font config
    public final int state;
    
    public final LyricSettingActivity activity;
    
    /**
     * Leaves value null, so create must set it before invokeSuspend runs, or the scope null check
     * throws.
     */
    public LyricSettingCoroutine(Continuation completion, LyricSettingActivity activity) {
        super(2, completion);
        state = 0;
        this.activity = activity;
    }
    
    public LyricSettingCoroutine(Object value, Continuation continuation, LyricSettingActivity activity) {
        super(2, continuation);
        state = 1;
        this.value = value;
        this.activity = activity;
    }
    
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // State 0 copies the passed value in as the scope; state 1 ignores it and carries
        // this.value over, so a copy always applies the FontConfig it was built with.
        switch (state) {
            case 0:
                LyricSettingCoroutine coroutine = new LyricSettingCoroutine(continuation, activity);
                coroutine.value = value;
                return coroutine;
            default:
                coroutine = new LyricSettingCoroutine(this.value, continuation, activity);
                return coroutine;
        }
    }
    
    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is cast to CoroutineScope in both states, so even a state 1 call must pass a scope or
        // null, although create then ignores it.
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        LyricSettingCoroutine coroutine;
        // Both branches do the same thing: they run the fresh copy's body once, drop what it
        // returns and report Unit, and the receiver itself is never run.
        switch (state) {
            case 0:
                coroutine = (LyricSettingCoroutine) create(scope, continuation);
                coroutine.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                coroutine = (LyricSettingCoroutine) create(scope, continuation);
                coroutine.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        switch (state) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) value;
                // Rethrows if result carries a failure, before any child is launched.
                ResultKt.throwOnFailure(result);
                Intrinsics.checkNotNullParameter(scope, "scope");
                LyricSettingActivity activity = this.activity;
                ActivitySettingLyricBinding binding = (ActivitySettingLyricBinding) activity.getBinding();
                LyricsBinding bindings = binding.lyricsBinding;
                // getValue on the activity's lazy delegate builds the view model on first access.
                Lazy holder = (Lazy) activity.viewModelDelegate;
                InterfaceSetting settings = ((LyricSettingViewModel) holder.getValue()).interfaceSetting;
                
                StateFlow lyricTextSize = settings.lyricTextSize.getState();
                // Each launch uses an empty context and default start, so the child inherits the
                // scope's context, is scheduled at once and runs alongside the others; this body
                // returns without waiting for any of them.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new u79c_2(lyricTextSize, null, activity, bindings, 3));
                
                StateFlow centralLyric = settings.centralLyric.getState();
                // The two boolean flows share LyricsFlowCollector2, told apart by mode 0 for
                // centralLyric and mode 1 for lyricTranslate.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (s, c) -> new LyricsFlowCollector2(centralLyric, bindings, 0).collectLyrics((Continuation) c));
                
                StateFlow lyricTranslate = settings.lyricTranslate.getState();
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (s, c) -> new LyricsFlowCollector2(lyricTranslate, bindings, 1).collectLyrics((Continuation) c));
                
                // The cast requires observerHandle.getValue() to return a Flow, or it throws
                // before the last child is launched.
                Flow flow = (Flow) settings.observerHandle.getValue();
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new u52a_2(flow, null, activity, 14));
                
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(result);
                FontConfig config = (FontConfig) this.value;
                Intrinsics.checkNotNullParameter(config, "value");
                // The two weights are used only by the variable-font branches; the other two
                // branches ignore them.
                int translateWeight = config.translateFontWeight;
                int lyricWeight = config.lyricFontWeight;
                boolean isVariableFont = config.isVariableFontEnabled;
                LyricSettingActivity activity = this.activity;
                
                // lyricsHelper holds the last applied config, so an equal config skips all
                // typeface work and leaves the views untouched.
                if (!config.equals(activity.lyricsHelper)) {
                    boolean isEnabled = config.isEnabled;
                    Typeface lyricTf;
                    Typeface tranTf;
                    // Both flags set loads config.font as the base, assigned before the weighted
                    // typefaces are built from the activity; for example weights 700 and 400 give
                    // a lyric typeface at 700 and a translation typeface at 400.
                    if (isEnabled && isVariableFont) {
                        activity.fontTypeface = LyricSettingActivity.loadTypefaceFromFile(config.font);
                        lyricTf = LyricSettingActivity.createTypefaceWithWeight(activity, lyricWeight);
                        activity.lyricTypeface = lyricTf;
                        tranTf = LyricSettingActivity.createTypefaceWithWeight(activity, translateWeight);
                        activity.translationTypeface = tranTf;
                    } else if (!isEnabled && isVariableFont) {
                        activity.fontTypeface = Typeface.DEFAULT;
                        lyricTf = LyricSettingActivity.createTypefaceWithWeight(activity, lyricWeight);
                        activity.lyricTypeface = lyricTf;
                        tranTf = LyricSettingActivity.createTypefaceWithWeight(activity, translateWeight);
                        activity.translationTypeface = tranTf;
                    } else if (isEnabled && !isVariableFont) {
                        activity.fontTypeface = Typeface.DEFAULT;
                        activity.lyricTypeface = LyricSettingActivity.loadTypefaceFromFile(config.lyricFont);
                        activity.translationTypeface = LyricSettingActivity.loadTypefaceFromFile(config.translateFont);
                    } else {
                        activity.fontTypeface = Typeface.DEFAULT;
                        activity.lyricTypeface = LyricSettingActivity.createTypefaceWithWeight(activity, 1000);
                        activity.translationTypeface = LyricSettingActivity.createTypefaceWithWeight(activity, 600);
                    }
                    
                    // Recording the config before updating the views makes the next equal config a
                    // no-op.
                    activity.lyricsHelper = config;
                    ActivitySettingLyricBinding settingBinding = (ActivitySettingLyricBinding) activity.getBinding();
                    LyricsBinding lyrics = settingBinding.lyricsBinding;
                    // titleView shows the lyric typeface and subtitleView the translation
                    // typeface.
                    lyrics.titleView.setTypeface(activity.lyricTypeface);
                    lyrics.subtitleView.setTypeface(activity.translationTypeface);
                }
                
                return Unit.INSTANCE;
            }
        }
    }
}
