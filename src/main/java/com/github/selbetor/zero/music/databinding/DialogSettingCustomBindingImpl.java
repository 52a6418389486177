/*
 * Shows loading progress from a CustomLoadingDialog as a percentage text and a current/total text,
 * both built from Integer values of three StateFlows. executeBindings registers totalFlow,
 * currentFlow and percentageFlow in slots 0, 1 and 2. An emission comes back through
 * onFieldChange, which sets that slot's bit so only the dependent text is rebuilt. Bit 0x8 marks a
 * new dialog and 0x10 a full rebind.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlinx.coroutines.flow.StateFlow;

import app.media.scan.CustomLoadingDialog;

public class DialogSettingCustomBindingImpl extends DialogSettingCustomBinding  {

    /**
     * Stays -1, with every bit set, until the constructor's invalidateAll sets it to 0x10.
     */
    public long mDirtyFlags = -1L;

    public final TextView percent;
    public final TextView ratio;

    public DialogSettingCustomBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
	private DialogSettingCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, one for each StateFlow.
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
                mDirtyFlags = 16L;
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
            this.mViewModel = (CustomLoadingDialog) variable;
            synchronized(this) {
                // Bit 0x8 lies inside both text masks, so a new dialog re-registers all three
                // flows and rebuilds both texts.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the total, and slot 1, the current count, feed only the ratio; slot 2, the
        // percentage, feeds only the percent text. Any fieldId other than 0 is ignored.
        switch (localFieldId) {
            case 0 : {
                StateFlow stateFlow = (StateFlow) object;
                return onField0Changed(fieldId);
            }
            case 1 : {
                StateFlow stateFlow = (StateFlow) object;
                return onField1Changed(fieldId);
            }
            case 2 : {
                StateFlow stateFlow = (StateFlow) object;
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

    public final boolean onField1Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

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
        // Taking and clearing the bits as one step means an emission during this pass sets bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String currentTotal = null;
        CustomLoadingDialog viewModel = mViewModel;
        String viewModelPercentageFlowValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {

                    // 0x1b is total, current, a new dialog or a full rebind; a percentage emission
                    // alone (0x4) skips this block.
                    if ((dirtyFlags & 0x1bL) != 0) {
                                StateFlow viewModelTotalFlow = null;
                                StateFlow viewModelCurrentFlow = null;
                                if (viewModel != null) {
                                    // read viewModel.totalFlow
                                    viewModelTotalFlow = viewModel.totalFlow;
                                    // read viewModel.currentFlow
                                    viewModelCurrentFlow = viewModel.currentFlow;
                                }

                        // Registration is redone each time, so the binding follows whichever flows
                        // the current dialog holds and stops following them when the dialog is
                        // null.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelTotalFlow);
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelCurrentFlow);
                                Integer viewModelTotalFlowValue = viewModelTotalFlow != null ? (Integer) viewModelTotalFlow.getValue() : null;
                                // A current value of 5 and a total of 20 give 5/20; a null flow or
                                // value is printed as null in its place.
                                currentTotal = String.valueOf(viewModelCurrentFlow != null ? (Integer) viewModelCurrentFlow.getValue() : null) + "/" + viewModelTotalFlowValue;
                    }
                    // 0x1c is percentage, a new dialog or a full rebind.
                    if ((dirtyFlags & 0x1cL) != 0) {
                                StateFlow viewModelPercentageFlow = null;
                                if (viewModel != null) {
                                    // read viewModel.percentageFlow
                                    viewModelPercentageFlow = viewModel.percentageFlow;
                                }

                        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelPercentageFlow);
                                Object viewModelPercentage = null;
                                if (viewModelPercentageFlow != null) {
                                    // read viewModel.percentageFlow.value
                                    viewModelPercentage = (Integer) viewModelPercentageFlow.getValue();
                                }
                                // A value of 75 gives 75%, and a missing flow gives null%.
                                viewModelPercentageFlowValue = viewModelPercentage + "%";
                    }
        }
        // Each view is written only when its own mask matched, so a skipped block never overwrites
        // it with the initial null.
        if ((dirtyFlags & 0x1cL) != 0) {
                    TextViewBindingAdapter.setText(this.percent, viewModelPercentageFlowValue);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
                    TextViewBindingAdapter.setText(this.ratio, currentTotal);
        }
    }
}
