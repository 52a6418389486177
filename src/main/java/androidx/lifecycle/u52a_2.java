package androidx.lifecycle;

import app.flow.ProPayTasks;
import app.flow.ProPayViewModel;
import app.ui.pro.ProTasks;
import app.ui.pro.ProViewModel;

import app.player3.LyricCollectContinuation;
import com.github.selbetor.zero.music.ui.main.fragment.LyricFragment;
import app.action.PlaylistMenuTasks;
import app.action.PlaylistMenuViewModel;
import com.github.selbetor.zero.music.ui.playlist.detail.PlaylistDetailActivity;
import kotlin.jvm.functions.Function1;
import playlist.PlaylistSortCheckKt;
import storemenu.StoreMenuTasks;
import storemenu.StoreMenuViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * R8-merged coroutine bodies that the tree's callers launch as {@code new u52a_2(target, null, kind)}
 * or {@code new u52a_2(target, null, argument, kind)}; the kind picks the body. Each part adds its own
 * kinds (one private method a body, one line a case).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class u52a_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    private final int kind;
    private final Object target;
    private final Object argument;
    private int label;

    public u52a_2(Object target, Continuation completion, int kind) {
        this(target, completion, null, kind);
    }

    public u52a_2(Object target, Continuation completion, Object argument, int kind) {
        super(2, completion);
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new u52a_2(target, completion, argument, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((u52a_2) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (kind) {
            case 24: return invokeSuspend24(result);
            case 8: return invokeSuspend8(result);
            case 11: return invokeSuspend11(result);
            case 10: return invokeSuspend10(result);
            case 12: return invokeSuspend12(result);
            case 13: return invokeSuspend13(result);
            case 14: return invokeSuspend14(result);
            case 15: return invokeSuspend15(result);
            case 26: return invokeSuspend26(result);
            case 27: return invokeSuspend27(result);
            case 16: return invokeSuspend16(result);
            default: throw new IllegalStateException("No coroutine body of kind " + kind);
        }
    }

    /**
     * Applying a theme (LambdaDispatcher 6, the theme dialog's "apply"; target the theme screen's view model,
     * argument the theme): the holder sets the theme and records its package, a Pro-only setting that the native
     * store refuses to a user who is not Pro (the refusal toast).
     */
    private Object invokeSuspend16(Object result) {
        ResultKt.throwOnFailure(result);
        app.theme2.ThemeViewModel themes = ((app.theme.ThemeViewModel) target).stateHolder;
        app.model.AppTheme appTheme = (app.model.AppTheme) argument;
        themes.setTheme(new app.theme2.ManifestTheme((android.content.Context) ((kotlin.Lazy) themes.contextLazy).getValue(),
                appTheme, app.theme2.NavigationItemDefaults.INSTANCE), appTheme);
        return Unit.INSTANCE;
    }

    /**
     * The interface screen (InterfaceActivity.init, target the activity): collects the background-style radio
     * group and writes each choice to InterfaceSetting.backgroundStyle; the flowing background is Pro-only
     * (the native side does not gate the style key, the JVM side does): a user who is not Pro gets the
     * code's Pro toast and the group goes back to the stored style. The touch-mode group is collected the
     * same way, in the screen's lifecycle scope.
     */
    private Object invokeSuspend12(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            com.github.selbetor.zero.music.ui.setting.ui.InterfaceActivity activity =
                    (com.github.selbetor.zero.music.ui.setting.ui.InterfaceActivity) target;
            app.setting.InterfaceSetting setting = activity.getViewModel().interfaceSetting;
            kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity),
                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (scope, cont) -> kotlinx.coroutines.flow.FlowKt.drop((kotlinx.coroutines.flow.StateFlow) activity.lyricFontHolder.ރ, 1).collect(
                            (value, c) -> {
                                if (value != null) setting.progressBarTouchMode.setValue(
                                        app.setting.ProgressBarTouchMode.Companion.valueOf((String) value));
                                return Unit.INSTANCE;
                            }, (Continuation) cont));
            Object done = kotlinx.coroutines.flow.FlowKt.drop((kotlinx.coroutines.flow.StateFlow) activity.fontNameHolder.ރ, 1).collect((value, c) -> {
                if (value == null || value.equals(setting.backgroundStyle.getValue())) return Unit.INSTANCE;
                if ("flowing".equals(value) && !Boolean.TRUE.equals(app.license.PurchaseState.restoringState.getValue())) {
                    app.core.ProToastJob.INSTANCE.run();
                    activity.fontNameHolder.ސ((String) setting.backgroundStyle.getValue());
                    return Unit.INSTANCE;
                }
                setting.backgroundStyle.setValue(value);
                return Unit.INSTANCE;
            }, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return done;
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    /**
     * The lyric settings (LyricSettingActivity.init, target the activity): while the screen is started, the
     * preview follows the text size, centring, translation and font settings (LyricSettingCoroutine).
     */
    private Object invokeSuspend13(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            com.github.selbetor.zero.music.ui.setting.ui.LyricSettingActivity activity =
                    (com.github.selbetor.zero.music.ui.setting.ui.LyricSettingActivity) target;
            Object done = RepeatOnLifecycleKt.repeatOnLifecycle(activity, Lifecycle.State.STARTED,
                    new app.lyric.task.LyricSettingCoroutine((Continuation) null, activity), this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return done;
        }
        return Unit.INSTANCE;
    }

    /**
     * The lyric settings' font flow (target the FontConfig flow, argument the LyricSettingActivity): each
     * config is applied to the preview's typefaces (LyricSettingCoroutine's second mode).
     */
    private Object invokeSuspend14(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            com.github.selbetor.zero.music.ui.setting.ui.LyricSettingActivity activity =
                    (com.github.selbetor.zero.music.ui.setting.ui.LyricSettingActivity) argument;
            Object done = ((kotlinx.coroutines.flow.Flow) target).collect((value, c) ->
                    new app.lyric.task.LyricSettingCoroutine(value, (Continuation) c, activity).invokeSuspend(Unit.INSTANCE), this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return done;
        }
        return Unit.INSTANCE;
    }

    /** The pay screen, each time it comes back: loads the price (payment/price; "--" when it fails). */
    private Object invokeSuspend8(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            Object done = ProPayTasks.loadPrice((ProPayViewModel) target, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return done;
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    /**
     * The Pro screen, each time it comes back: refreshes the licence from the server (user/detail),
     * which sets the app's Pro flag; a failure is logged.
     */
    private Object invokeSuspend11(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            ProViewModel viewModel = (ProViewModel) target;
            Object done = ProTasks.refreshPurchase(viewModel.purchaseRestorer, viewModel.scopeHolder, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return done;
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    /**
     * The lyric page (LyricFragment.init, target and argument the fragment): while it is started,
     * the lyrics, the position and the lyric settings are collected into its two lyric views.
     */
    private Object invokeSuspend24(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            LyricFragment fragment = (LyricFragment) argument;
            Object done = RepeatOnLifecycleKt.repeatOnLifecycle((LifecycleOwner) target, Lifecycle.State.STARTED,
                    new LyricCollectContinuation(null, fragment), this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return done;
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    /**
     * The playlist menu's export (PlaylistMenuAction 4: new u52a_2(viewModel, null, onExported, 15)): the
     * playlist written as <title>.json; onExported gets the file's path, or the Throwable of a failure.
     */
    private Object invokeSuspend15(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            Object done = PlaylistMenuTasks.exportPlaylist((PlaylistMenuViewModel) target, (Function1) argument, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return done;
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    /** A playlist's page (PlaylistDetailActivity.init, kind 26): the page closes once its playlist is deleted. */
    private Object invokeSuspend26(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            Object done = PlaylistSortCheckKt.closeWhenDeleted((PlaylistDetailActivity) target, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return done;
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    /** A playlist's page (kind 27): the playing song's row stays marked as the song or the rows change. */
    private Object invokeSuspend27(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            Object done = PlaylistSortCheckKt.followPlayingSong((PlaylistDetailActivity) target, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return done;
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    /** The store menu's "queue all" (u528_2 task 2, target the menu's view model): StoreMenuTasks.queueAll. */
    private Object invokeSuspend10(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            Object done = StoreMenuTasks.queueAll((StoreMenuViewModel) target, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return done;
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
