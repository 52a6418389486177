package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.widget.ZeroTitleBar;

/**
 * Abstract base for the pay container layout. It holds the title bar view as a final field, and
 * its constructor tells ViewDataBinding there are no observed local fields.
 */
public abstract class ActivityPayContainerBinding extends ViewDataBinding {
    public final static int defaultId = 0;

    // views
    public final ZeroTitleBar titleBar;

    public ActivityPayContainerBinding(DataBindingComponent _bindingComponent, View _root, ZeroTitleBar titleBar) {
        // Zero local fields, so onFieldChange in the implementation never receives a registered
        // observable.
        super(_bindingComponent, _root, 0);
        this.titleBar = titleBar;
    }
}
