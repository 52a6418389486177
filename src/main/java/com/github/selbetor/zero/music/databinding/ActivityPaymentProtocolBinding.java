package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.pro.protocol.PaymentProtocolActivity;

/**
 * Abstract base for the payment protocol screen binding. It holds the PaymentProtocolActivity
 * variable the implementation reads its text from.
 */
public abstract class ActivityPaymentProtocolBinding extends ViewDataBinding {
    public final static int defaultId = 0;

    // variables
    public PaymentProtocolActivity activity;

    public ActivityPaymentProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
