/*
 * Abstract base for a one-label list row binding; it holds the label string that the subclass
 * shows.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemListLabelBinding extends ViewDataBinding {

    public String mLabel;

    public ItemListLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
