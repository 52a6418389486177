/*
 * Declares the equalizer profile screen's binding, holding only the activity and view model
 * references for a subclass to bind. The observable-slot count is passed through from the caller
 * unchanged.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.equalizer.profile.EqualizerProfileActivity;

import com.github.selbetor.zero.music.ui.equalizer.EqualizerViewModel;

public abstract class ActivityEqualizerProfileBinding extends ViewDataBinding {

    public EqualizerProfileActivity mActivity;
    public EqualizerViewModel mViewModel;


    /**
     * NO_ID is 0; nothing shown reads it.
     */
    public static final int NO_ID = 0;

    public ActivityEqualizerProfileBinding(final Object bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
