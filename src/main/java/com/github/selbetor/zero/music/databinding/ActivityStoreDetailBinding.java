/*
 * Holds the store detail screen's binding variables, the activity and its view model, which the
 * implementing subclass reads when it rebinds; the constructor forwards its arguments unchanged.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.store.detail.StoreDetailActivity;

import ui.dialogs.StoreDetailViewModel;

public abstract class ActivityStoreDetailBinding extends ViewDataBinding {

    public static final int defaultId = 0;

    public StoreDetailActivity activity;

    public StoreDetailViewModel viewModel;

    public ActivityStoreDetailBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
