/*
 * A dialog whose binding comes from PlayerStateCollector.INFLATE and whose window is assembled by
 * PositionDialogHelper. The constructor creates four synchronized lazy values. It then reads the
 * player-state one at once, so that its playbackState flow can be wrapped into PositionFlow and
 * TimeTextFlow and exposed as LiveData. init later starts a coroutine in the dialog's lifecycle
 * scope, handing it this dialog.
 */
package com.github.selbetor.zero.music.ui.main.dialog;

import kotlin.LazyKt;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LiveData;


import com.github.selbetor.zero.music.databinding.DialogPositionBinding;

import app.coroutines.ZeroMultiSuspendLambda;

import valbevel.dialog.BaseDialog;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.flow.MutableStateFlow;

import ml.sky233.zero.music.R;

import app.playback.PlayerState;

import player4.CoroutineHolder;
import player4.PlayerStateCollector;
import player4.PositionDialogHelper;


public final class PositionDialog extends BaseDialog<DialogPositionBinding> {
    public final Object playerViewModel;
    public final Object dialogState;
    public final Object playerStateHolder;
    public final Object lazyRequest;
    public final LiveData positionFlow;
    public final LiveData timeTextFlow;

    public PositionDialog() {
        super(PlayerStateCollector.INFLATE);
        CoroutineHolder holder = new CoroutineHolder(this, 0);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // SYNCHRONIZED lets each initializer run at most once even if the value is first read from
        // several threads; the four holders differ only in the integer passed along with this.
        playerViewModel = LazyKt.lazy(mode, holder);
        dialogState = LazyKt.lazy(mode, new CoroutineHolder(this, 1));
        playerStateHolder = LazyKt.lazy(mode, new CoroutineHolder(this, 2));
        lazyRequest = LazyKt.lazy(mode, new CoroutineHolder(this, 3));
        // Both observable values are derived from the same player state flow.
        MutableStateFlow positionStateFlow = ((PlayerState) ((Lazy) playerStateHolder).getValue()).playbackState;
        // asLiveData collects the wrapped flow only while the LiveData has active observers, so
        // building it here starts no collection yet.
        positionFlow = FlowLiveDataConversions.asLiveData(new PositionFlow(positionStateFlow));
        // The second getValue returns the instance cached by the first read, so both wrappers
        // share one playbackState flow.
        MutableStateFlow timeStateFlow = ((PlayerState) ((Lazy) playerStateHolder).getValue()).playbackState;
        timeTextFlow = FlowLiveDataConversions.asLiveData(new TimeTextFlow(timeStateFlow));
    }

    @Override
    public final boolean isBlackBackground() {
        return false;
    }

    @Override
    public final void init() {
        // Launching in the lifecycle scope cancels the coroutine when the dialog's lifecycle is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ZeroMultiSuspendLambda(this, null, this, 4));
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Context context = requireContext();
        // The helper gets both this dialog and the resolved context, and initDialog turns its
        // result into the Dialog returned to the framework.
        return initDialog(new PositionDialogHelper(this, context));
    }

    @Override
    public final int getTheme() {
        return R.style.Theme_ZeroMusic_Dialog_WithOutSwipe;
    }
}
