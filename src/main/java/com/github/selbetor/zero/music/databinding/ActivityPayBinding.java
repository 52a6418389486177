package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.pro.pay.PayActivity;

import app.flow.ProPayViewModel;

/**
 * Abstract base for the pay screen binding. It declares the PayActivity and ProPayViewModel
 * variables and forwards construction arguments to ViewDataBinding.
 */
public abstract class ActivityPayBinding extends ViewDataBinding {
    public final static int defaultId = 0;

    // variables
    public PayActivity activity;
    public ProPayViewModel viewModel;

    public ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
