/*
 * Base for the label row binding, holding the DividerMenuItem variable that
 * ItemMenuLabelBindingImpl reads when it rebinds.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.menu.DividerMenuItem;

public abstract class ItemMenuLabelBinding extends ViewDataBinding {
    public DividerMenuItem mviewModel;

    public ItemMenuLabelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
