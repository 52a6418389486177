/*
 * Binds a dialog layout holding a ScrollView and two ZeroButtons, which mapBindings places in
 * slots 0 to 2. The constructor creates two ViewClickListeners carrying action ids 1 and 2, the
 * two cases onAction handles, and marks a full rebind so that executeBindings attaches them to the
 * pro and support buttons. onAction reads the supportHelper dialog only when it runs, so it acts
 * on whatever setVariable stored last: id 1 starts ProActivity from the dialog's context and
 * dismisses the dialog, and id 2 only dismisses it.
 */
package com.github.selbetor.zero.music.databinding;

import android.content.Intent;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;

import utils.ViewUtils;

import app.ui.binding.ViewActionCallback;
import app.ui.binding.ViewClickListener;

import com.github.selbetor.zero.music.ui.pro.ProActivity;
import com.github.selbetor.zero.widget.ZeroButton;

import app.ui.pro.ProSupportDialog;

public class DialogProSupportBindingImpl extends DialogProSupportBinding implements ViewActionCallback {

    /**
     * Bit 0x1 marks a new supportHelper and bit 0x2 a full rebind. The initial -1 sets every bit
     * until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public final ZeroButton proButton;
    public final ZeroButton supportButton;

    /**
     * Built once in the constructor, so the same listener objects are reattached on every full
     * rebind.
     */
    public final ViewClickListener mCallback18;
    public final ViewClickListener mCallback19;

    public DialogProSupportBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private DialogProSupportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((ScrollView) bindings[0]).setTag(null);
        this.proButton = (ZeroButton) bindings[1];
        this.proButton.setTag(null);
        this.supportButton = (ZeroButton) bindings[2];
        this.supportButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new ViewClickListener(this, 1);
        mCallback19 = new ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits rather than ORing into them, leaving 0x2, the only bit
                // executeBindings acts on.
                mDirtyFlags = 2L;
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
            this.supportHelper = (ProSupportDialog) variable;
            synchronized(this) {
                // executeBindings never tests bit 0x1, so storing a helper changes no view; the
                // click handlers pick up the new value when they next run.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners and the background animation are applied only on a full rebind, which happens
        // after construction and on any later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.proButton.setOnClickListener(mCallback18);
            ViewUtils.animateButtonBackground(this.proButton, true);
            this.supportButton.setOnClickListener(mCallback19);
            ViewUtils.animateButtonBackground(this.supportButton, true);
        }
    }

    @Override
    public final void onAction(int actionId, View view) {
        switch(actionId) {
            case 1: {
                // open the pro page, then close the dialog
                ProSupportDialog supportHelperJavaLangObjectNull = this.supportHelper;
                // While no helper is stored, for example before setVariable(3, ...) has run, a
                // click does nothing.
                if (supportHelperJavaLangObjectNull != null) {
                    supportHelperJavaLangObjectNull.startActivity(new Intent(supportHelperJavaLangObjectNull.requireContext(), (ProActivity.class)));
                    supportHelperJavaLangObjectNull.dismiss();
                }
                break;
            }
            case 2: {
                ProSupportDialog supportHelperJavaLangObjectNull = this.supportHelper;
                if (supportHelperJavaLangObjectNull != null) {
                    supportHelperJavaLangObjectNull.dismiss();
                }
                break;
            }
        }
    }
}
