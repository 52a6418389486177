/*
 * Abstract base for the menu screen binding. It holds the MenuActivity variable that the
 * implementation reads, and passes the binding component, root view and observed-field count to
 * ViewDataBinding.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.menu.MenuActivity;

public abstract class ActivityMenuBinding extends ViewDataBinding {
    public final static int defaultId = 0;

    // variables
    public MenuActivity activity;

    public ActivityMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
