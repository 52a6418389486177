/*
 * Base binding for a QR dialog layout: it keeps the image view and a public mQrInfo slot that the
 * subclass fills and reads, and it registers no observable slots.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import purchase.LicenseInfoDialog;

public abstract class DialogQrBinding extends ViewDataBinding {

    public static final int defaultId = 0;

    public LicenseInfoDialog mQrInfo;

    public final ImageView qrImage;

    public DialogQrBinding(DataBindingComponent bindingComponent, View root, ImageView qrImage) {
        super(bindingComponent, root, 0);
        this.qrImage = qrImage;
    }
}
