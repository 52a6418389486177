/*
 * Abstract base for a list row binding that holds an int value; the subclass passes it to a text
 * view as a string resource id.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemListLabelIntBinding extends ViewDataBinding {

    public int mValue;

    public ItemListLabelIntBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
