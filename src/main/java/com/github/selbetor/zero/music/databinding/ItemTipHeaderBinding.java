/*
 * Abstract base for the tip header binding, holding the HelperViewModel whose setting feeds the
 * header's switch.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import helper.HelperViewModel;

public abstract class ItemTipHeaderBinding extends ViewDataBinding {
    public HelperViewModel item;

    public ItemTipHeaderBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }
}
