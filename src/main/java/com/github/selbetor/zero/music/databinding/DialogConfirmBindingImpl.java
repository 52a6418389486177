/*
 * Shows a confirm dialog's title and message in two TextViews and wires two ZeroButtons to its
 * confirm and cancel actions. Setting the dialog marks bit 0x1, and a full invalidation marks 0x2.
 * Texts are rewritten when either bit is set, but click listeners are attached only on full
 * invalidation, since onAction looks up the dialog at click time. Both listeners report to
 * onAction with index 1 or 2, which chooses the action.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.ViewActionCallback;
import app.ui.binding.ViewClickListener;

import dialog.ConfirmDialog;


@SuppressWarnings("unchecked")
public class DialogConfirmBindingImpl extends DialogConfirmBinding implements ViewActionCallback {

    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final com.github.selbetor.zero.widget.ZeroButton mboundView3;
    @NonNull
    public final com.github.selbetor.zero.widget.ZeroButton mboundView4;
    /**
     * Index 2, attached to mboundView4 and handled as cancel.
     */
    public final ViewClickListener mCallback2;
    /**
     * Index 1, attached to mboundView3 and handled as confirm.
     */
    public final ViewClickListener mCallback1;

    public DialogConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private DialogConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields: title and message are read as plain values, so changed text shows only
        // after the dialog is set again or the binding is invalidated.
        super(bindingComponent, root, 0
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.github.selbetor.zero.widget.ZeroButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.github.selbetor.zero.widget.ZeroButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        mCallback2 = new ViewClickListener(this, 2);
        mCallback1 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the dialog. Marking 0x1 refreshes the texts without re-attaching the listeners.
        if (3 == variableId) {
            this.dialog = (ConfirmDialog) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * For example, right after construction the flags are 0x2, so both texts are written (null if
     * there is no dialog yet) and both listeners are attached. A later setVariable gives 0x1,
     * which rewrites only the texts.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfirmDialog dialog = this.dialog;
        String dialogTitle = null;
        String dialogMessage = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (dialog != null) {
                dialogTitle = dialog.title;
                dialogMessage = dialog.message;
            }
            TextViewBindingAdapter.setText(this.mboundView1, dialogTitle);
            TextViewBindingAdapter.setText(this.mboundView2, dialogMessage);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // mboundView3 gets mCallback1 (index 1, confirm) and mboundView4 gets mCallback2
            // (index 2, cancel).
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView3.setClickable(true);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView4.setClickable(true);
        }
    }

    /**
     * Button 1 runs the confirm action; button 2 runs the cancel action and dismisses the dialog.
     */
    @Override
    public final void onAction(int index, android.view.View view) {
        // With no dialog, or with any index other than 1 and 2, a click does nothing.
        switch (index) {
            case 1: {
                ConfirmDialog dialog = this.dialog;
                if ((dialog) != (null)) {
                    // The confirm branch does not dismiss the dialog itself.
                    dialog.onConfirm.invoke(dialog);
                }
                return;
            }
            case 2: {
                ConfirmDialog dialog = this.dialog;
                if ((dialog) != (null)) {
                    // The cancel callback runs before dismiss is called.
                    dialog.onCancel.invoke(dialog);
                    dialog.dismiss();
                }
                return;
            }
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
