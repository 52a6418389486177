/*
 * Shows audio-analysis progress as two texts, a percentage and a current/total ratio, taken from
 * three LiveData values on the analyzeHandler of the ScanViewModel. executeBindings registers each
 * LiveData in its own slot. When one emits, onFieldChange sets that slot's dirty bit, so the next
 * pass recomputes only the text that depends on it. Bits 0x1, 0x2 and 0x4 stand for slots 0, 1 and
 * 2, 0x10 for a new view model and 0x20 for a full rebind; no code here sets bit 0x8.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.media.scan.AnalyzeAudioDialog;
import app.media.scan.ScanViewModel;

import app.state.ScanState;

import kotlin.jvm.internal.Intrinsics;

public class DialogSettingAnaylzeAudioBindingImpl extends DialogSettingAnaylzeAudioBinding  {

    /**
     * Starts as -1 with every bit set; the constructor's invalidateAll replaces it with 0x20.
     */
    public long mDirtyFlags = -1L;

    public final TextView percent;
    public final TextView ratio;

    public DialogSettingAnaylzeAudioBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
	private DialogSettingAnaylzeAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            // the dialog variable is accepted but not used by this layout
            AnalyzeAudioDialog dialog = (AnalyzeAudioDialog) variable;
            return true;
        }
        if (10 == variableId) {
            this.mViewModel = (ScanViewModel) variable;
            synchronized(this) {
                // Bit 0x10 makes the next pass re-read analyzeHandler and re-register all three
                // LiveData against the new view model.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. In each slot only
        // fieldId 0 sets a bit, and returning true lets the base class schedule a rebind.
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
     * Slot 1 holds the current count; bit 0x2 reaches only the ratio text.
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

    /**
     * Slot 0 holds the percentage value; bit 0x1 reaches only the percent text.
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

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means an emission during the pass sets new
        // bits for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScanViewModel viewModel = mViewModel;
        String viewModelAnalyzeHandlerPercentageText = null;
        String viewModelAnalyzeHandlerRatioText = null;

        // 0x37 is every bit this class sets, so any change enters this block. A non-null view
        // model whose analyzeHandler is still unset makes the whole pass throw.
        if ((dirtyFlags & 0x37L) != 0) {
                ScanState viewModelAnalyzeHandler = null;
                if (viewModel != null) {
                    // read viewModel.analyzeHandler, which has to be initialized by now
                    viewModelAnalyzeHandler = viewModel.analyzeHandler;
                    if (viewModelAnalyzeHandler == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("analyzeHandler");
                        throw null;
                    }
                }

                // 0x31 is slot 0, a new view model or a full rebind. For example, if only the
                // current count changes, dirtyFlags is 0x2, this block is skipped and the percent
                // view keeps its old text.
                if ((dirtyFlags & 0x31L) != 0) {
                        LiveData viewModelAnalyzeHandlerPercentageLiveData = null;
                        if (viewModelAnalyzeHandler != null) {
                            // read viewModel.analyzeHandler.percentageLiveData
                            viewModelAnalyzeHandlerPercentageLiveData = viewModelAnalyzeHandler.selectedLiveData;
                        }
                        // Registering again each time this block runs moves the observer from any
                        // earlier LiveData to the one now held, or drops it when the LiveData is
                        // null.
                        updateLiveDataRegistration(0, viewModelAnalyzeHandlerPercentageLiveData);
                        // A value of 42 gives 42%. A missing LiveData or value passes null to
                        // String.valueOf, so the view shows null%.
                        viewModelAnalyzeHandlerPercentageText = String.valueOf(viewModelAnalyzeHandlerPercentageLiveData != null ? (Integer) viewModelAnalyzeHandlerPercentageLiveData.getValue() : null) + "%";
                }
                // 0x36 is slot 1, slot 2, a new view model or a full rebind.
                if ((dirtyFlags & 0x36L) != 0) {
                        LiveData viewModelAnalyzeHandlerCurrentLiveData = null;
                        LiveData viewModelAnalyzeHandlerTotalLiveData = null;
                        if (viewModelAnalyzeHandler != null) {
                            // read viewModel.analyzeHandler.currentLiveData
                            viewModelAnalyzeHandlerCurrentLiveData = viewModelAnalyzeHandler.scanLiveData;
                            // read viewModel.analyzeHandler.totalLiveData
                            viewModelAnalyzeHandlerTotalLiveData = viewModelAnalyzeHandler.pageLiveData;
                        }
                        updateLiveDataRegistration(1, viewModelAnalyzeHandlerCurrentLiveData);
                        updateLiveDataRegistration(2, viewModelAnalyzeHandlerTotalLiveData);
                        Integer viewModelAnalyzeHandlerCurrentValue = viewModelAnalyzeHandlerCurrentLiveData != null ? (Integer) viewModelAnalyzeHandlerCurrentLiveData.getValue() : null;
                        Object viewModelAnalyzeHandlerTotalValue = null;
                        if (viewModelAnalyzeHandlerTotalLiveData != null) {
                            viewModelAnalyzeHandlerTotalValue = (Integer) viewModelAnalyzeHandlerTotalLiveData.getValue();
                        }
                        // A current count of 3 and a total of 10 give 3/10; a missing value is
                        // printed as null on its side of the slash.
                        viewModelAnalyzeHandlerRatioText = viewModelAnalyzeHandlerCurrentValue + "/" + viewModelAnalyzeHandlerTotalValue;
                }
        }
        // Each view is written only under the same mask as its string, so a skipped block never
        // overwrites a view with the initial null.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.percent, viewModelAnalyzeHandlerPercentageText);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            TextViewBindingAdapter.setText(this.ratio, viewModelAnalyzeHandlerRatioText);
        }
    }
}
