/*
 * Declares the binding base for the batch screen. It holds the batch list view passed in by the
 * subclass and the activity and view model variables. The observed-field count is fixed at 1, the
 * slot the implementation uses for the item list.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.store.batch.BatchActivity;

import valbevel.wear.recycler.SmoothGridRecyclerView;

import com.github.selbetor.zero.music.ui.store.batch.BatchViewModel;
public abstract class ActivityBatchBinding extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;

    // view binding
    public final SmoothGridRecyclerView batchList;

    // variables binding
    public BatchActivity mActivity;
    public BatchViewModel mViewModel;

    public ActivityBatchBinding(DataBindingComponent dataBindingComponent, View root,
            SmoothGridRecyclerView batchList) {
        super(dataBindingComponent, root, 1);

        this.batchList = batchList;
    }

}
