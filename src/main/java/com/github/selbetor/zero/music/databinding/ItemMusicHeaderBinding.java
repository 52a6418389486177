/*
 * Abstract base for the store screen's header binding, holding a nested content binding, the
 * StoreViewModel header state and the StoreActivity, while subclasses supply the views and the
 * rebinding logic.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.store.StoreActivity;

import com.github.selbetor.zero.music.ui.store.StoreViewModel;
public abstract class ItemMusicHeaderBinding extends ViewDataBinding {
    public ViewDataBinding mContentBinding;
    public StoreViewModel mHeaderInfo;
    public StoreActivity mActivity;

    public ItemMusicHeaderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
