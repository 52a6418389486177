/*
 * Declares the binding base for the developer screen, which has no views or variables of its own.
 * The observed-field count comes from the caller.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityDeveloperBinding extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;

    public ActivityDeveloperBinding(Object dataBindingComponent, View root, int localFieldCount) {
        super(dataBindingComponent, root, localFieldCount);

    }

}
