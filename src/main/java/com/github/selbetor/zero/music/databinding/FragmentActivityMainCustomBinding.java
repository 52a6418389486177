/*
 * Base binding for a layout whose only exposed view is a FrameLayout. It declares no variables and
 * passes 0 as the count of observed local fields.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentActivityMainCustomBinding extends ViewDataBinding {

    public final FrameLayout layout;

    public static final int ID = 0;

    public FragmentActivityMainCustomBinding(DataBindingComponent component, View root, FrameLayout frameLayout) {
        super(component, root, 0);
        this.layout = frameLayout;
    }
}
