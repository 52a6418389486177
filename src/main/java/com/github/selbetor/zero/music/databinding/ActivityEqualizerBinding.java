/*
 * Declares the binding base for the equalizer screen. It holds the activity and view model
 * variables, has no view fields, and takes the observed-field count from the caller.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.equalizer.EqualizerActivity;

import com.github.selbetor.zero.music.ui.equalizer.EqualizerViewModel;

public abstract class ActivityEqualizerBinding extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;

    // variables binding
    public EqualizerActivity activity;
    public EqualizerViewModel viewModel;

    public ActivityEqualizerBinding(Object dataBindingComponent, View root, int localFieldCount) {
        super(dataBindingComponent, root, localFieldCount);

    }

}
