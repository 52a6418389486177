/*
 * Abstract pro header binding that exposes the ProFeaturesActivity, a nested ViewDataBinding and
 * the ProFeaturesViewModel; the implementation sets them through variable ids 1, 2 and 10.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.pro.feature.ProFeaturesActivity;

import app.ui.pro2.ProFeaturesViewModel;

public abstract class ItemProHeaderBinding extends ViewDataBinding {
    public ItemProHeaderBinding(Object ctx, View root, int localFieldCount) {
        super(ctx,root, localFieldCount);
    }
    public ProFeaturesActivity activity;
    public ViewDataBinding binding;
    public ProFeaturesViewModel viewModel;
}
