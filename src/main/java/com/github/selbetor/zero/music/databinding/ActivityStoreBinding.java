/*
 * Base for the store screen's binding: it holds the recycler view taken from the layout and two
 * bindable values, a store view model and its activity.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.store.StoreActivity;

import valbevel.wear.recycler.SmoothGridRecyclerView;

import com.github.selbetor.zero.music.ui.store.StoreViewModel;
public abstract class ActivityStoreBinding extends ViewDataBinding {
    public final SmoothGridRecyclerView recyclerView;

    // bindables
    public StoreViewModel viewModel;
    public StoreActivity activity;
    public static final int INDEX_DEFAULT = 0;

    /**
     * Passes 2 as the local field count, one slot each for the items and count LiveData that the
     * implementation observes.
     */
    public ActivityStoreBinding(DataBindingComponent _bindingComponent, View _root
        , SmoothGridRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, 2);
        this.recyclerView = recyclerView;
    }

}
