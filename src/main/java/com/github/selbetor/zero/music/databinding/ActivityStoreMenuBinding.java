/*
 * Holds the store menu screen's activity variable and its recycler view; the constructor receives
 * the view directly rather than looking it up.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.store.menu.StoreMenuActivity;

import valbevel.wear.recycler.SmoothGridRecyclerView;

public abstract class ActivityStoreMenuBinding extends ViewDataBinding {

    public static final int defaultId = 0;

    public StoreMenuActivity activity;

    @NonNull
    public final SmoothGridRecyclerView recyclerView;

    public ActivityStoreMenuBinding(DataBindingComponent component, View view, SmoothGridRecyclerView recyclerView) {
        // Zero observed-field slots are reserved, so no LiveData is tracked.
        super(component, view, 0);
        this.recyclerView = recyclerView;
    }
}
