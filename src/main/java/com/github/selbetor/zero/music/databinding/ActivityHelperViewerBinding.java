/*
 * Declares the helper viewer's binding, which holds only the activity; its subclass reads the
 * screen's text and image values from it.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.helper.viewer.HelperViewerActivity;

public abstract class ActivityHelperViewerBinding extends ViewDataBinding {

    public HelperViewerActivity activity;


    public static final int NO_ID = 0;

    public ActivityHelperViewerBinding(final Object bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
