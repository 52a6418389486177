/*
 * Abstract binding base for an order card row; it declares no variables and only passes its
 * arguments to ViewDataBinding.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemOrderCardBinding extends ViewDataBinding {

    public ItemOrderCardBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
