/*
 * Declares the base binding for the WeChat pay screen. It holds the QR code image, the pay button
 * and two text views, plus the ProPayViewModel variable that the implementation reads.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.widget.SquareImageView;
import com.github.selbetor.zero.widget.ZeroButton;

import app.flow.ProPayViewModel;

public abstract class FragmentWechatPayBinding extends ViewDataBinding {

    /**
     * Set to 0 in the static block and not read anywhere in this class.
     */
    public static final int NONE;

    public ProPayViewModel mViewModel;

    public final SquareImageView qrCode;

    public final ZeroButton payButton;

    public final TextView messageText;

    public final TextView statusText;

    static {
        NONE = 0;
    }

    public FragmentWechatPayBinding(DataBindingComponent _bindingComponent, View _root
        , SquareImageView qrCode
        , ZeroButton payButton
        , TextView messageText
        , TextView statusText
    ) {
        // Three local field slots are reserved for the LiveData values that the implementation
        // observes.
        super(_bindingComponent, _root, 3);
        this.qrCode = qrCode;
        this.payButton = payButton;
        this.messageText = messageText;
        this.statusText = statusText;
    }
}
