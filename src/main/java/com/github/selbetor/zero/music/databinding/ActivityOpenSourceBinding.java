/*
 * Abstract base for the open-source screen binding. It declares the activity and view model
 * variables the implementation reads, and forwards the binding component, root and local-field
 * count to ViewDataBinding.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.setting.os.OpenSourceActivity;
import com.github.selbetor.zero.music.ui.setting.os.OpenSourceViewModel;

public abstract class ActivityOpenSourceBinding extends ViewDataBinding {
    public final static int defaultId = 0;

    // variables
    public OpenSourceActivity activity;
    public OpenSourceViewModel viewModel;

    public ActivityOpenSourceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
