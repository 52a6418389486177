/*
 * Binds the volume dialog. Seek bar progress follows the view model's volumeLiveData, index
 * changes from the bar reach onIndex and then MediaVolumeController.setVolume, and the mute
 * button's click reaches onAction. Dirty bits are 1 for a LiveData value change, 2 for a new view
 * model and 4 for a full rebind. executeBindings copies and clears them under the lock,
 * re-registers the LiveData and sets progress for any bit, and attaches listeners only under bit
 * 4.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.binding.IntCallback;
import app.ui.binding.ViewActionCallback;
import app.ui.binding.ViewClickListener;
import app.flow.SwitchLambda;
import kotlin.Lazy;
import app.player4.VolumeViewModel;
import volume.VolumeCallback;

import com.github.selbetor.zero.music.logic.volume.MediaVolumeController;
import com.github.selbetor.zero.music.widget.ZeroPlaySeekBar;
import com.github.selbetor.zero.widget.ZeroMusicButton;

import valbevel.dialog.BaseDialog;

public class DialogVolumeBindingImpl extends DialogVolumeBinding implements IntCallback, ViewActionCallback {
    public final VolumeCallback volumeCallback;
    public final ViewClickListener muteListener;
    public long dirtyFlags;
    public final ZeroMusicButton muteButton;

    public DialogVolumeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The public constructor maps the 3 views first, so the private one can hand the seek bar
        // at index 1 to the superclass constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private DialogVolumeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ZeroPlaySeekBar) bindings[1]);
        dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        ZeroMusicButton zeroMusicButton = (ZeroMusicButton) bindings[2];
        this.muteButton = zeroMusicButton;
        zeroMusicButton.setTag(null);
        this.seekBar.setTag(null);
        setRootTag(root);
        // volumeCallback wraps this binding as its IntCallback. executeBindings wraps it again in
        // SwitchLambda when attaching it to the seek bar.
        this.volumeCallback = new VolumeCallback(this);
        this.muteListener = new ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-rebind bit, and it is inside mask 7, so it also refreshes
            // progress.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            this.viewModel = (VolumeViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            // Local field 0 is the volumeLiveData registered in executeBindings, and any other
            // field is ignored.
            return onChangeViewModelVolumeLiveData((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelVolumeLiveData(LiveData liveData, int fieldId) {
        // Returning true for fieldId 0 marks bit 1 and lets ViewDataBinding schedule a rebind that
        // pushes the new volume to the bar.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int safeUnbox;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VolumeViewModel volumeViewModel = this.viewModel;
        if ((dirtyFlags & 7) != 0) {
            LiveData volumeLiveData = volumeViewModel != null ? volumeViewModel.volumeLiveData : null;
            // Moves observation of local field 0 to the current LiveData, or drops it when that is
            // null, so a replaced view model no longer drives the bar.
            updateLiveDataRegistration(0, volumeLiveData);
            // safeUnbox turns null into 0, so a missing view model or an unset value sets progress
            // to 0.
            safeUnbox = ViewDataBinding.safeUnbox(volumeLiveData != null ? (Integer) volumeLiveData.getValue() : null);
        } else {
            safeUnbox = 0;
        }
        if ((dirtyFlags & 4) != 0) {
            this.muteButton.setOnClickListener(this.muteListener);
            ZeroPlaySeekBar seekBar = this.seekBar;
            VolumeCallback listener = this.volumeCallback;
            seekBar.setListener(new SwitchLambda(8, listener));
        }
        if ((dirtyFlags & 7) != 0) {
            int intValue = safeUnbox;
            ZeroPlaySeekBar seekBar2 = this.seekBar;
            // Progress is written only when it differs from what the bar already shows.
            if (intValue != seekBar2.getProgress()) {
                seekBar2.setProgress(intValue);
            }
        }
    }

    @Override
    public final void onIndex(int index) {
        VolumeViewModel volumeViewModel = this.viewModel;
        // The controller comes from the view model's lazy delegate, and nothing happens when no
        // view model is set.
        if (volumeViewModel != null) {
            ((MediaVolumeController) ((Lazy) volumeViewModel.controller).getValue()).setVolume(index);
        }
    }

    @Override
    public final void onAction(int actionId, View view) {
        // Every action id dismisses the bound viewModel, and a null viewModel does nothing.
        BaseDialog volumeDialog = this.viewModel;
        if (volumeDialog != null) {
            volumeDialog.dismiss();
        }
    }
}
