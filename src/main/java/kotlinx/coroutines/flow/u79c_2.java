package kotlinx.coroutines.flow;

import app.model.MusicInfo;
import app.playlist.MusicViewModel;
import app.playlist.PlayCollectionTask;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.RepeatOnLifecycleKt;
import app.player3.PairCombineContinuation;
import app.player3.PlayBindingCollectorJob;
import app.setting.InterfaceSetting;
import app.theme2.ThemeViewModel;
import com.github.selbetor.zero.music.databinding.FragmentActivityMainPlayBinding;
import com.github.selbetor.zero.music.ui.main.fragment.PlayFragment;
import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * R8-merged coroutine bodies that the tree's callers launch as `new u79c_2(..., kind)`; the kind picks
 * the body. Each part adds its own kinds (one private method a body) and constructors.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class u79c_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    private final int kind;
    private final Object target;
    private final Object argument;
    private int label;
    /** A third captured value (kind 12: what runs once the profile is saved). */
    private Object extra;

    /** Kind 19 (MusicViewModel.playMusic): target the MusicViewModel, argument the song to play. */
    public u79c_2(Object target, Object argument, Continuation completion, int kind, boolean unused) {
        super(2, completion);
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /** Kind 12 (the equalizer's save dialog): target the EqualizerViewModel, argument the label, extra the after-save callback. */
    public u79c_2(Object target, Object argument, Object extra, Continuation completion, int kind) {
        this(target, argument, completion, kind, false);
        this.extra = extra;
    }

    /** Kind 7 (the play page): target and argument the PlayFragment, extra its binding. */
    public u79c_2(Object target, Continuation completion, Object argument, Object third, int kind) {
        this(target, argument, completion, kind, false);
        this.extra = third;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        switch (kind) {
            case 7: return new u79c_2(target, completion, argument, extra, kind);
            case 3: return new u79c_2(target, completion, argument, extra, kind);
            case 12: return new u79c_2(target, argument, extra, completion, kind);
            case 16: return new u79c_2(target, completion, argument, extra, kind);
            case 19: return new u79c_2(target, argument, completion, kind, false);
            default: throw new IllegalStateException("No coroutine body of kind " + kind);
        }
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((u79c_2) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (kind) {
            case 7: return invokeSuspend7(result);
            case 3: return invokeSuspend3(result);
            case 12: return invokeSuspend12(result);
            case 16: return invokeSuspend16(result);
            case 19: return invokeSuspend19(result);
            default: throw new IllegalStateException("No coroutine body of kind " + kind);
        }
    }

    /**
     * Kind 3 (the lyric settings' preview, LyricSettingCoroutine): target the lyric text size's state, argument
     * the LyricSettingActivity, extra the preview's LyricsBinding. Each size shows on the sample background:
     * the line at that size (sp), its translation 7 sp smaller.
     */
    private Object invokeSuspend3(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            com.github.selbetor.zero.music.ui.setting.ui.LyricSettingActivity activity =
                    (com.github.selbetor.zero.music.ui.setting.ui.LyricSettingActivity) argument;
            com.github.selbetor.zero.music.databinding.LyricsBinding binding =
                    (com.github.selbetor.zero.music.databinding.LyricsBinding) extra;
            Object done = ((Flow) target).collect((value, c) -> {
                int size = ((Number) value).intValue();
                ((com.github.selbetor.zero.music.databinding.ActivitySettingLyricBinding) activity.getBinding())
                        .flowingView.setBackground(ml.sky233.zero.music.R.drawable.stub_img);
                binding.titleView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, size);
                binding.subtitleView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, size - 7);
                return Unit.INSTANCE;
            }, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return done;
        }
        return Unit.INSTANCE;
    }

    /**
     * Plays one song: from where it stands in the queue, or, when the queue lacks it, after the song
     * playing now (the queue as it is, like a collection that is already playing).
     */
    private Object invokeSuspend19(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            MusicInfo music = (MusicInfo) argument;
            Object done = new PlayCollectionTask(true, (MusicViewModel) target, music, music, null, 2).load(this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return done;
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    /** Saves the current band levels as a profile under the label, then runs the callback (the toast, the dialog closed). */
    private Object invokeSuspend12(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            Object done = ((com.github.selbetor.zero.music.ui.equalizer.EqualizerViewModel) target).saveProfile((String) argument, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return done;
        } else {
            ResultKt.throwOnFailure(result);
        }
        ((kotlin.jvm.functions.Function0) extra).invoke();
        return Unit.INSTANCE;
    }

    /**
     * The scan dialog (target and extra the ScanMusicDialog, argument the MusicScanFlow): the scan's
     * files found and done reach the dialog's total, current and percentage until the dialog goes.
     */
    private Object invokeSuspend16(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            app.media.scan.ScanMusicDialog dialog = (app.media.scan.ScanMusicDialog) extra;
            Object done = ((app.repository.MusicScanFlow) argument).getProgress().collect((state, c) -> {
                app.scan.ProgressState progress = (app.scan.ProgressState) state;
                dialog.totalLive.setValue(progress.count);
                dialog.currentLive.setValue(progress.completedCount);
                dialog.percentageLive.setValue(progress.percent);
                return Unit.INSTANCE;
            }, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return done;
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    /**
     * The play page (target and argument the fragment, extra its binding): while it is started, the
     * progress-bar settings and, with the theme, the play/pause icon follow the player.
     */
    private Object invokeSuspend7(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            PlayFragment fragment = (PlayFragment) argument;
            FragmentActivityMainPlayBinding binding = (FragmentActivityMainPlayBinding) extra;
            Object done = RepeatOnLifecycleKt.repeatOnLifecycle((LifecycleOwner) target, Lifecycle.State.STARTED,
                    (scope, c) -> startPlayPage((CoroutineScope) scope, fragment, binding), this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return done;
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    private static Object startPlayPage(CoroutineScope scope, PlayFragment fragment, FragmentActivityMainPlayBinding binding) {
        InterfaceSetting settings = (InterfaceSetting) ((Lazy) fragment.playButtonHolder).getValue();
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayBindingCollectorJob(settings.progressBar.getState(), null, binding, 0));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayBindingCollectorJob(settings.progressBarTouchMode.getState(), null, binding, 1));
        Flow combined = FlowKt.combine(fragment.getPlayerState().playbackState,
                ((ThemeViewModel) ((Lazy) fragment.playTitleHolder).getValue()).themeFlow, new PairCombineContinuation(3, null, 0));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayBindingCollectorJob(combined, null, binding, 2));
        return Unit.INSTANCE;
    }
}
