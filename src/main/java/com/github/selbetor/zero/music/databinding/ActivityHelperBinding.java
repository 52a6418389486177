/*
 * Declares the helper screen's binding: the helper list view and the activity and view model it
 * binds. The constructor reserves one observable slot for a LiveData.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.helper.HelperActivity;

import valbevel.wear.recycler.SmoothGridRecyclerView;

import helper.HelperViewModel;

public abstract class ActivityHelperBinding extends ViewDataBinding {

    public final SmoothGridRecyclerView helperList;

    public HelperActivity activity;
    public HelperViewModel viewModel;


    public static final int NO_ID = 0;

    public ActivityHelperBinding(final DataBindingComponent bindingComponent, final View root, final SmoothGridRecyclerView helperList) {
        // Slot 0 is where the subclass registers the view model's helpers LiveData.
        super(bindingComponent, root, 1);
        this.helperList = helperList;
    }

}
