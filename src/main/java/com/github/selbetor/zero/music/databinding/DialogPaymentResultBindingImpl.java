/*
 * Shows the outcome of a payment in a dialog with a title, message, detail text, an icon and a
 * close button. The constructor passes the icon view to the base class, caches the other views and
 * forces a full rebind. setVariable stores the PaymentResult for variable id 3. executeBindings
 * picks success or failure strings from resources, fills the detail text, and shows the detail and
 * icon only for a successful result with a transaction id. The close button routes through the
 * ViewClickListener to onAction, which dismisses the bound result when one is set.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import util.ViewBindingUtils;

import app.ui.binding.ViewActionCallback;
import app.ui.binding.ViewClickListener;

import com.github.selbetor.zero.widget.ZeroButton;

import valbevel.dialog.BaseDialog;

import ml.sky233.zero.music.R;

import payment.PaymentResult;

import utils.ViewUtils;

public class DialogPaymentResultBindingImpl extends DialogPaymentResultBinding implements ViewActionCallback {

    public final ViewClickListener callback;

    /**
     * Bit 1 marks a new result and bit 2 a full invalidate. The higher bits are set during
     * executeBindings to note which branch of the success check ran.
     */
    public long dirtyFlags;

    public final ZeroButton closeButton;

    public final TextView detailText;

    public final TextView messageText;

    public final TextView titleText;

    public DialogPaymentResultBindingImpl(final DataBindingComponent dataBindingComponent, final View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, null, null));
    }

    private DialogPaymentResultBindingImpl(final DataBindingComponent dataBindingComponent, final View root, final Object[] array) {
        // The icon view at index 3 is stored by the base class constructor, so this class only
        // clears its tag below.
        super(dataBindingComponent, root, (ImageView) array[3]);
        this.dirtyFlags = -1L;

        ((ScrollView) array[0]).setTag(null);
        this.closeButton = (ZeroButton) array[5];
        this.closeButton.setTag(null);
        this.detailText = (TextView) array[4];
        this.detailText.setTag(null);
        this.titleText = (TextView) array[1];
        this.titleText.setTag(null);
        this.messageText = (TextView) array[2];
        this.messageText.setTag(null);
        this.iconView.setTag(null);

        setRootTag(root);
        this.callback = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        PaymentResult result;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean isSuccess = false;
        boolean hasDetailText = false;
        String resultDetail = null;
        String string = null;
        String string2 = null;
        result = this.result;
        // With a null result isSuccess stays false, so the failure title and message are shown and
        // the detail and icon are hidden.
        if ((dirtyFlags & 3L) != 0L) {
            if (result != null) {
                isSuccess = result.success;
                resultDetail = result.detail;
                // hasDetailText needs both success and a non-null transactionId. A success with no
                // transaction id still hides the detail and icon, and a failure always hides them.
                if (!isSuccess || result.transactionId == null) hasDetailText = false;
                else hasDetailText = true;
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (isSuccess) dirtyFlags |= 40L;
                else dirtyFlags |= 20L;
            }
            // Each string is looked up through the resources of the view it is written to.
            if (isSuccess) string2 = this.titleText.getResources().getString(R.string.payment_success);
            else string2 = this.titleText.getResources().getString(R.string.payment_failed);
            if (isSuccess) string = this.messageText.getResources().getString(R.string.payment_success_desc);
            else string = this.messageText.getResources().getString(R.string.payment_failed_desc);
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.detailText, resultDetail);
            TextViewBindingAdapter.setText(this.titleText, string2);
            TextViewBindingAdapter.setText(this.messageText, string);
            ViewBindingUtils.setVisible(this.detailText, hasDetailText);
            ViewBindingUtils.setVisible(this.iconView, hasDetailText);
        }
        // The click listener is attached and the button background animated only on a full
        // invalidate.
        if ((2 & dirtyFlags) != 0) {
            this.closeButton.setOnClickListener(this.callback);
            ViewUtils.animateButtonBackground(this.closeButton, true);
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean b = true;
        // Any id other than 3 returns false and leaves result unchanged.
        if (3 == variableId) {
            this.result = (PaymentResult) variable;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            b = false;
        }
        return b;
    }

    // Close button dismisses the dialog
    @Override
    public final void onAction(final int n, final View view) {
        final BaseDialog baseDialog = this.result;
        // No dismiss happens until a result has been set.
        if (baseDialog != null) {
            baseDialog.dismiss();
        }
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
