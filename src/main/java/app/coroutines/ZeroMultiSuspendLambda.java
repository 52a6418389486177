package app.coroutines;

import com.github.selbetor.zero.music.ui.artist.detail.fragment.MusicFragment;
import com.github.selbetor.zero.music.ui.artist.detail.fragment.PlayingSongKt;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.RepeatOnLifecycleKt;
import app.setting.InterfaceSetting;
import app.setting.ProgressBarTouchMode;
import com.github.selbetor.zero.music.ui.main.MainActivity;
import com.github.selbetor.zero.music.ui.main.dialog.PositionDialog;
import kotlin.Lazy;
import app.purchase.PurchaseHistoryViewModel;
import app.purchase.ViewEventCollector;
import app.ui.pro.ProTasks;
import app.ui.pro2.ProFeaturesViewModel;
import com.github.selbetor.zero.music.ui.pro.history.PurchaseHistoryActivity;
import kotlinx.coroutines.flow.StateFlow;
import main.MainCoroutine;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * R8-merged coroutine bodies launched as `new ZeroMultiSuspendLambda(target, null, argument, kind)`;
 * the kind picks the body. Each part adds its own kinds (one private method a body) and constructors.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ZeroMultiSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    private final int kind;
    private final Object target;
    private final Object argument;
    private int label;

    public ZeroMultiSuspendLambda(Object target, Continuation completion, Object argument, int kind) {
        super(2, completion);
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /** For the callers that pass no argument (ProFeaturesActivity's kind 11). */
    public ZeroMultiSuspendLambda(Object target, Continuation completion, int kind) {
        this(target, completion, null, kind);
    }

    /** The receiver a flow body is started with (its FlowCollector), kept by create. */
    private Object receiver;

    @Override
    public Continuation create(Object value, Continuation completion) {
        ZeroMultiSuspendLambda lambda = new ZeroMultiSuspendLambda(target, completion, argument, kind);
        lambda.receiver = value;
        return lambda;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ZeroMultiSuspendLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (kind) {
            case 0: return invokeSuspend0(result);
            case 4: return invokeSuspend4(result);
            case 16: return invokeSuspend16(result);
            case 17: return invokeSuspend17(result);
            case 6: return invokeSuspend6(result);
            case 25: return invokeSuspend25(result);
            case 26: return invokeSuspend26(result);
            case 9: return invokeSuspend9(result);
            case 11: return invokeSuspend11(result);
            case 20: return invokeSuspend20(result);
            case 21: return invokeSuspend21(result);
            default: throw new IllegalStateException("No coroutine body of kind " + kind);
        }
    }

    /** The onboarding's agreement page: a flow that emits whether the user has accepted the agreement. */
    private Object invokeSuspend0(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object done = ((kotlinx.coroutines.flow.FlowCollector) receiver).emit(
                    ((com.github.selbetor.zero.music.oobe.fragment.LicenseFragment) target).acceptedState.getValue(), this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return done;
        }
        return Unit.INSTANCE;
    }

    /** The settings hub follows the theme, the restore state and the Pro-card setting while it is started. */
    private Object invokeSuspend6(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object done = androidx.lifecycle.RepeatOnLifecycleKt.repeatOnLifecycle((androidx.lifecycle.LifecycleOwner) target,
                    androidx.lifecycle.Lifecycle.State.STARTED,
                    new app.setting2.CoroutineHolder(null, (com.github.selbetor.zero.music.ui.setting.SettingActivity) argument), this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return done;
        }
        return Unit.INSTANCE;
    }

    /** The equalizer profiles' delete confirmation (SwitchedFunction 1): the profile leaves the database. */
    private Object invokeSuspend25(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object done = ((com.github.selbetor.zero.music.ui.equalizer.EqualizerViewModel) target)
                    .deleteProfile((app.model.EqualizerProfile) argument, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return done;
        }
        return Unit.INSTANCE;
    }

    /** The blacklist's swipe (u78f_2 6): the swiped entry leaves the blacklist. */
    private Object invokeSuspend26(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object done = ((blacklist.BlacklistViewModel) target).delete((app.model.Blacklist) argument, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return done;
        }
        return Unit.INSTANCE;
    }

    /** An artist's song page marks the playing song's row for as long as the page lives. */
    private Object invokeSuspend17(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object done = PlayingSongKt.followPlayingSong((MusicFragment) target, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return done;
        }
        return Unit.INSTANCE;
    }

    /** The position dialog: its seek bar follows the progress-bar touch mode setting (drag or tap). */
    private Object invokeSuspend4(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            PositionDialog dialog = (PositionDialog) argument;
            StateFlow mode = ((InterfaceSetting) ((Lazy) dialog.dialogState).getValue()).progressBarTouchMode.getState();
            Object done = mode.collect((value, c) -> {
                dialog.getBinding().seekBar.setTouchMode((ProgressBarTouchMode) value);
                return Unit.INSTANCE;
            }, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return done;
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    /**
     * The main screen (target and argument the activity): while it is started, the cover becomes
     * the background, the theme's layout is applied and the background settings are followed
     * (MainCoroutine label 0 launches those collectors).
     */
    private Object invokeSuspend16(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            Object done = RepeatOnLifecycleKt.repeatOnLifecycle((LifecycleOwner) target, Lifecycle.State.STARTED,
                    new MainCoroutine((Continuation) null, (MainActivity) argument), this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return done;
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    /**
     * The purchase history screen, while it is started: each event of its view model (a string
     * resource: licence refreshed, or why loading or refreshing failed) is shown as a toast.
     */
    private Object invokeSuspend9(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            PurchaseHistoryActivity activity = (PurchaseHistoryActivity) argument;
            PurchaseHistoryViewModel viewModel = (PurchaseHistoryViewModel) ((Lazy) activity.viewModelLazy).getValue();
            Object done = RepeatOnLifecycleKt.repeatOnLifecycle((LifecycleOwner) target, Lifecycle.State.STARTED,
                    (scope, continuation) -> viewModel.eventFlow.collect(new ViewEventCollector(), (Continuation) continuation), this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return done;
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    /**
     * The Pro feature list, each time it comes back: refreshes the licence from the server
     * (user/detail), which sets the app's Pro flag; a failure is logged (as the Pro screen does).
     */
    private Object invokeSuspend11(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            ProFeaturesViewModel viewModel = (ProFeaturesViewModel) target;
            Object done = ProTasks.refreshPurchase(viewModel.repository, viewModel.stateHolder, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return done;
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    /**
     * The transfer screen, while it is started: the view model's address, hosts, port, switch and
     * starting state are combined and applied to the views (TransferUiUpdater mode 0 launches kind 21).
     */
    private Object invokeSuspend20(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            Object done = RepeatOnLifecycleKt.repeatOnLifecycle((LifecycleOwner) target, Lifecycle.State.STARTED,
                    new app.music.server.TransferUiUpdater((Continuation) null,
                            (com.github.selbetor.zero.music.ui.transfer.TransferActivity) argument), this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return done;
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    /** The transfer screen's combined state (target): each TransferUiState is applied to the views (mode 1). */
    private Object invokeSuspend21(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            com.github.selbetor.zero.music.ui.transfer.TransferActivity activity =
                    (com.github.selbetor.zero.music.ui.transfer.TransferActivity) argument;
            Object done = ((kotlinx.coroutines.flow.Flow) target).collect((state, c) ->
                    new app.music.server.TransferUiUpdater(state, (Continuation) c, activity).invoke(null, c), this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return done;
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
