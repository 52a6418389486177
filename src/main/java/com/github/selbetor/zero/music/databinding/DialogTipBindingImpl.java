/*
 * Binds a tip dialog layout to the Tip of a TipDialog. The title goes to text, the icon is loaded
 * from the tip's image URL or hidden, and the message is passed through TextBinder. Confirm opens
 * a helper viewer with the tip's contents and then dismisses, while cancel only dismisses.
 * setVariable sets dirty bit 1 and invalidateAll sets bit 2. executeBindings reads and clears the
 * bits under the lock, and it attaches the button listeners only under bit 2.
 */
package com.github.selbetor.zero.music.databinding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.ViewActionCallback;
import app.ui.binding.ViewClickListener;
import app.ui.ImageViewKt;
import text.TextBinder;
import app.helper.viewer.HelperViewerLauncher;

import com.github.selbetor.zero.music.ui.common.handler.Tip;
import com.github.selbetor.zero.widget.ZeroButton;

import valbevel.dialog.BaseDialog;

import ui.tip.TipDialog;

public class DialogTipBindingImpl extends DialogTipBinding implements ViewActionCallback {
    public final ViewClickListener cancelListener;
    public final ViewClickListener confirmListener;
    /**
     * Bit 1 means the TipDialog changed and bit 2 means a full rebind. The field starts as -1
     * until the constructor's invalidateAll sets it to 2.
     */
    public long dirtyFlags;
    public final TextView titleView;
    public final ImageView iconView;
    public final TextView messageView;
    public final ZeroButton confirmButton;
    public final ZeroButton cancelButton;

    public DialogTipBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        dirtyFlags = -1L;
        // Six views by binding index: 0 is the root ScrollView, 1 the title, 2 the icon, 3 the
        // message, 4 confirm and 5 cancel.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null);
        ((ScrollView) bindings[0]).setTag(null);
        TextView textView = (TextView) bindings[1];
        this.titleView = textView;
        textView.setTag(null);
        ImageView imageView = (ImageView) bindings[2];
        this.iconView = imageView;
        imageView.setTag(null);
        TextView textView2 = (TextView) bindings[3];
        this.messageView = textView2;
        textView2.setTag(null);
        ZeroButton zeroButton = (ZeroButton) bindings[4];
        this.confirmButton = zeroButton;
        zeroButton.setTag(null);
        ZeroButton zeroButton2 = (ZeroButton) bindings[5];
        this.cancelButton = zeroButton2;
        zeroButton2.setTag(null);
        setRootTag(root);
        // Action id 1 is confirm and id 2 is cancel, and onAction dispatches on these ids.
        this.confirmListener = new ViewClickListener(this, 1);
        this.cancelListener = new ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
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
        // Only variable id 3 is handled, and any other id returns false.
        if (3 == variableId) {
            this.fragment = (TipDialog) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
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
        long dirtyFlags;
        Tip tip;
        String title = null;
        String imageUrl;
        String content;
        // Copying and clearing the bits together lets a setVariable during binding queue another
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TipDialog fragment = this.fragment;
        if ((dirtyFlags & 3) != 0) {
            if (fragment != null) {
                tip = fragment.tip;
            } else {
                tip = null;
            }
            // With no fragment or no tip, the title, image URL and content all stay null and the
            // views are cleared.
            if (tip != null) {
                title = tip.title;
                imageUrl = tip.imageUrl;
                // A tip with no image URL passes "" to loadUrlOrHide. With no tip at all, null is
                // passed instead.
                if (imageUrl == null) {
                    imageUrl = "";
                }
                content = tip.content;
            } else {
                content = null;
                imageUrl = null;
            }
        } else {
            content = null;
            imageUrl = null;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            ImageViewKt.loadUrlOrHide(this.iconView, imageUrl);
            TextBinder.bindText(this.messageView, content);
        }
        // Listeners are set only on a full rebind, and both buttons are also made clickable.
        if ((dirtyFlags & 2) != 0) {
            this.confirmButton.setOnClickListener(this.confirmListener);
            this.confirmButton.setClickable(true);
            this.cancelButton.setOnClickListener(this.cancelListener);
            this.cancelButton.setClickable(true);
        }
    }

    @Override
    public final void onAction(int actionId, View view) {
        // Id 1 (confirm) opens the viewer and dismisses. Id 2 (cancel) only dismisses. Other ids,
        // or a null fragment, do nothing.
        if (actionId != 1) {
            if (actionId == 2) {
                TipDialog fragment = this.fragment;
                if (fragment != null) {
                    ((BaseDialog) fragment).dismiss();
                    return;
                }
                return;
            }
            return;
        }
        TipDialog fragment2 = this.fragment;
        if (fragment2 != null) {
            Context context = fragment2.requireContext();
            Tip tip = fragment2.tip;
            String title = tip.title;
            String content = tip.content;
            String imageUrl = tip.imageUrl;
            // A null image URL is sent to the viewer as "", and the viewer is launched before the
            // dialog is dismissed.
            HelperViewerLauncher.show(context, title, content, imageUrl == null ? "" : imageUrl);
            ((BaseDialog) fragment2).dismiss();
        }
    }
}
