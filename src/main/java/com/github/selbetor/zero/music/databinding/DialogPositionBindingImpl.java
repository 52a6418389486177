/*
 * Keeps the position dialog's seek bar and time label in step with two LiveData values on
 * PositionDialog, and turns user input back into playback actions. Bit 0x1 flags a position
 * change, 0x2 a time-text change, 0x4 a new dialog and 0x8 a full invalidation. executeBindings
 * clears these bits under the lock and updates only the views they select. onIndex converts a
 * percentage into a track position for the playback controller, and the confirm button dismisses
 * the dialog.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.github.selbetor.zero.music.ui.main.dialog.PositionDialog;
import com.github.selbetor.zero.music.widget.ZeroPlaySeekBar;
import com.github.selbetor.zero.widget.ZeroMusicButton;

import valbevel.dialog.BaseDialog;

import app.ui.binding.IntCallback;
import app.ui.binding.ViewActionCallback;
import app.ui.binding.ViewClickListener;

import app.media.session.DirectPlaybackControllerHolder;

import app.flow.SwitchLambda;

import kotlin.Lazy;

import volume.VolumeCallback;

import app.playback4.PlaybackState;

import app.playback.PlayerState;

public class DialogPositionBindingImpl extends DialogPositionBinding implements IntCallback, ViewActionCallback {

    // Dirty flags
    public long mDirtyFlags = -1L;
    // listeners
    public final VolumeCallback mSeekCallback;
    /**
     * The only click listener. Its id 2 is not checked, because onAction dismisses the dialog for
     * any id.
     */
    public final ViewClickListener mCallback2;

    public DialogPositionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four views: the root layout at index 0, the time text at 1, the seek bar at 2 and the
        // confirm button at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private DialogPositionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[1]
                , (ZeroMusicButton) bindings[3]
                , (ZeroPlaySeekBar) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.positionText.setTag(null);
        this.confirmButton.setTag(null);
        this.seekBar.setTag(null);
        setRootTag(root);
        // listeners
        mSeekCallback = new VolumeCallback(this);
        mCallback2 = new ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PositionDialog dialog = mDialog;
        int dialogPositionFlowGetValue = 0;
        String dialogTimeTextFlowGetValue = null;
        if ((0xfL & dirtyFlags) != 0L) {
            // 0xd is the position bit plus the dialog and invalidate bits. The text branch uses
            // 0xe the same way, so a time-text change alone leaves the seek bar untouched.
            if ((dirtyFlags & 0xdL) != 0L) {
                // read dialog.positionFlow
                LiveData dialogPositionFlow;
                if (dialog != null) {
                    dialogPositionFlow = dialog.positionFlow;
                } else {
                    dialogPositionFlow = null;
                }
                updateLiveDataRegistration(0, dialogPositionFlow);
                // A null dialog, flow or value unboxes to 0, which moves the bar to its start.
                dialogPositionFlowGetValue = ViewDataBinding.safeUnbox(dialogPositionFlow != null ? (Integer) dialogPositionFlow.getValue() : null);
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                // read dialog.timeTextFlow
                LiveData dialogTimeTextFlow;
                if (dialog != null) {
                    dialogTimeTextFlow = dialog.timeTextFlow;
                } else {
                    dialogTimeTextFlow = null;
                }
                updateLiveDataRegistration(1, dialogTimeTextFlow);
                // When the dialog or flow is null, the text stays null and setText is still
                // called, which clears the label.
                if (dialogTimeTextFlow != null) {
                    dialogTimeTextFlowGetValue = (String) dialogTimeTextFlow.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            TextViewBindingAdapter.setText(this.positionText, dialogTimeTextFlowGetValue);
        }
        // Listener wiring depends on no data, so it runs only after invalidateAll.
        if ((8L & dirtyFlags) != 0L) {
            this.confirmButton.setOnClickListener(mCallback2);
            ZeroPlaySeekBar bar = this.seekBar;
            VolumeCallback callback = mSeekCallback;
            bar.setListener(new SwitchLambda(8, callback));
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            ZeroPlaySeekBar bar = this.seekBar;
            // Comparing first skips setProgress when the bar already shows this value.
            if (dialogPositionFlowGetValue != bar.getProgress()) {
                bar.setProgress(dialogPositionFlowGetValue);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Slot 0 is positionFlow (bit 0x1) and slot 1 is timeTextFlow (bit 0x2). Any other slot or any
     * field id other than 0 is ignored.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                        return true;
                    }
                }
            }
            return false;
        }
        return onChangeDialogPositionFlow(fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            mDialog = (PositionDialog) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Does nothing without a dialog or when the duration is not positive. For example, progress 25
     * on a 240000 duration gives 0.25 × 240000 = 60000. That position goes to the controller
     * returned for "seekTo", and the call is skipped if no controller is returned.
     */
    @Override
    public final void onIndex(int progress) {
        PositionDialog dialog = mDialog;
        if (dialog != null) {
            long duration = ((PlaybackState) ((PlayerState) ((Lazy) dialog.playerStateHolder).getValue()).playbackState.getValue()).duration;
            if (duration > 0L) {
                DirectPlaybackControllerHolder holder = (DirectPlaybackControllerHolder) ((Lazy) dialog.playerViewModel).getValue();
                // progress is a percentage of the track duration
                long position = (long) (progress / 100.0F * duration);
                android.support.v4.media.u52c_2 controls = (android.support.v4.media.u52c_2) holder.getController("seekTo");
                if (controls != null) {
                    controls.އ(position);
                }
            }
        }
    }

    /**
     * Any source id dismisses the dialog, if one has been set.
     */
    @Override
    public final void onAction(int sourceId, View callbackArg_0) {
        BaseDialog dialog = mDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public final boolean onChangeDialogPositionFlow(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
}
