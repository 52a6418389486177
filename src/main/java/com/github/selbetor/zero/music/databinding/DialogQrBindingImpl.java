/*
 * Binds a QR information dialog: two TextViews show the name and value fields of the
 * LicenseInfoDialog stored through setVariable, and a ZeroButton dismisses that dialog.
 * mapBindings fills five slots, indices 0 to 3 from tagged views and index 4 from the qr_image id,
 * which the constructor hands to the base class. Bit 0x1 marks a new mQrInfo and bit 0x2 a full
 * rebind; executeBindings rereads both texts on either bit but attaches the button listener only
 * on a full rebind.
 */
package com.github.selbetor.zero.music.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import utils.ViewUtils;

import app.ui.binding.ViewActionCallback;
import app.ui.binding.ViewClickListener;

import com.github.selbetor.zero.widget.ZeroButton;

import valbevel.dialog.BaseDialog;

import ml.sky233.zero.music.R;

import purchase.LicenseInfoDialog;

public class DialogQrBindingImpl extends DialogQrBinding implements ViewActionCallback {

    /**
     * Maps the image's view id to slot 4 of the bindings array, so that view is located by its id.
     */
    public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.qr_image, 4);
	}

    public long mDirtyFlags = -1L;

	public final TextView mboundView1;
	public final TextView mboundView2;
	public final ZeroButton mboundView3;

	public final ViewClickListener mCallback3;

    public DialogQrBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
	private DialogQrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[4]);
        ((ScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ZeroButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ViewClickListener(this, 1);
        // Starts with the full-rebind bit, so the first executeBindings wires the button and fills
        // both texts.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
            this.mQrInfo = (LicenseInfoDialog) variable;
            synchronized(this) {
                // Bit 0x1 alone refreshes only the two texts; the button listener stays as set on
                // the earlier full rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String valueName = null;
        LicenseInfoDialog qrInfo = mQrInfo;
        String valueValue = null;

        // Mask 0x3 covers both a new mQrInfo and a full rebind. When mQrInfo is null, both strings
        // stay null and both TextViews are given null text.
        if ((dirtyFlags & 0x3L) != 0) {

            if (qrInfo != null) {
                    // read qrInfo.name
                valueName = qrInfo.name;
                    // read qrInfo.value
                valueValue = qrInfo.value;
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView3.setOnClickListener(mCallback3);
            ViewUtils.animateButtonBackground(this.mboundView3, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, valueName);
            TextViewBindingAdapter.setText(this.mboundView2, valueValue);
        }
    }

    @Override
    public final void onAction(int actionId, View view) {
        // Every action id dismisses, and only id 1 is ever created. The assignment compiles
        // because LicenseInfoDialog is a BaseDialog.
        BaseDialog dialog = mQrInfo;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
