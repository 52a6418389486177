/*
 * Shows music-scan progress from a ScanMusicDialog as a percentage text and a current/total text,
 * built from three LiveData that hold Integer values. executeBindings registers totalLive,
 * currentLive and percentageLive in slots 0, 1 and 2. onFieldChange turns an emission in a slot
 * into that slot's dirty bit, so only the text depending on it is rebuilt. Bit 0x8 marks a new
 * dialog and 0x20 a full rebind; no code here sets bit 0x10, since variable 10 is accepted without
 * storing anything.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.media.scan.ScanMusicDialog;
import app.media.scan.ScanViewModel;

public class DialogSettingScanMusicBindingImpl extends DialogSettingScanMusicBinding  {

    /**
     * Stays -1 until the constructor's invalidateAll replaces it with 0x20.
     */
    public long mDirtyFlags = -1L;

    public final TextView percent;
    public final TextView ratio;

    public DialogSettingScanMusicBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
	private DialogSettingScanMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, one for each LiveData registered in executeBindings.
        super(bindingComponent, root, 3);
        ((FrameLayout) bindings[0]).setTag(null);
        this.percent = (TextView) bindings[1];
        this.percent.setTag(null);
        this.ratio = (TextView) bindings[2];
        this.ratio.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (3 == variableId) {
            this.mViewModel = (ScanMusicDialog) variable;
            synchronized(this) {
                // Bit 0x8 lies in both text masks, so a new dialog re-registers all three LiveData
                // and rebuilds both texts.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        if (10 == variableId) {
            // the view model variable is accepted but not used by this layout
            ScanViewModel viewModel = (ScanViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration. In each slot only fieldId 0
        // sets a bit, and returning true lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 : {
                LiveData liveData = (LiveData) object;
                return onField0Changed(fieldId);
            }
            case 1 : {
                LiveData liveData = (LiveData) object;
                return onField1Changed(fieldId);
            }
            case 2 : {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Slot 0 holds the total; bit 0x1 reaches only the ratio text.
     */
    public final boolean onField0Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds the current count; bit 0x2 also reaches only the ratio text.
     */
    public final boolean onField1Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting the bits under the lock keeps any emission during the pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelCurrentLiveDataValueTotalLiveDataValue = null;
        ScanMusicDialog viewModel = mViewModel;
        String viewModelPercentageLiveDataValue = null;

        // 0x2f is every bit this class sets.
        if ((dirtyFlags & 0x2fL) != 0) {

                    // 0x2b is total, current, a new dialog or a full rebind; a percentage emission
                    // alone (0x4) skips this block.
                    if ((dirtyFlags & 0x2bL) != 0) {
                                LiveData viewModelTotalLiveData = null;
                                LiveData viewModelCurrentLiveData = null;
                                if (viewModel != null) {
                                    // read viewModel.totalLiveData
                                    viewModelTotalLiveData = viewModel.totalLive;
                                    // read viewModel.currentLiveData
                                    viewModelCurrentLiveData = viewModel.currentLive;
                                }

                        // Repeating the registration moves each observer to the LiveData the
                        // current dialog holds, or removes it when the dialog is null.
                        updateLiveDataRegistration(0, viewModelTotalLiveData);
                        updateLiveDataRegistration(1, viewModelCurrentLiveData);
                                Integer viewModelTotalLiveDataValue = viewModelTotalLiveData != null ? (Integer) viewModelTotalLiveData.getValue() : null;
                                // A current count of 120 and a total of 480 give 120/480; a
                                // missing LiveData or value is printed as null in its place.
                                viewModelCurrentLiveDataValueTotalLiveDataValue = String.valueOf(viewModelCurrentLiveData != null ? (Integer) viewModelCurrentLiveData.getValue() : null) + "/" + viewModelTotalLiveDataValue;
                    }
                    // 0x2c is percentage, a new dialog or a full rebind.
                    if ((dirtyFlags & 0x2cL) != 0) {
                                LiveData viewModelPercentageLiveData = null;
                                if (viewModel != null) {
                                    // read viewModel.percentageLiveData
                                    viewModelPercentageLiveData = viewModel.percentageLive;
                                }

                        updateLiveDataRegistration(2, viewModelPercentageLiveData);
                                Object viewModelPercentage = null;
                                if (viewModelPercentageLiveData != null) {
                                    // read viewModel.percentageLiveData.value
                                    viewModelPercentage = (Integer) viewModelPercentageLiveData.getValue();
                                }
                                // A value of 25 gives 25%; without a value the text is null%.
                                viewModelPercentageLiveDataValue = viewModelPercentage + "%";
                    }
        }
        // Views are written under the same masks as their strings, so a view whose block was
        // skipped keeps its text instead of getting the initial null.
        if ((dirtyFlags & 0x2cL) != 0) {
                    TextViewBindingAdapter.setText(this.percent, viewModelPercentageLiveDataValue);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
                    TextViewBindingAdapter.setText(this.ratio, viewModelCurrentLiveDataValueTotalLiveDataValue);
        }
    }
}
