/*
 * Base type for the queue screen binding, keeping the mapped recycler view as a final field plus
 * the activity and view model variables the subclass sets.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.queue.QueueActivity;

import valbevel.wear.recycler.SmoothGridRecyclerView;

import com.github.selbetor.zero.music.ui.queue.QueueViewModel;

public abstract class ActivityQueueBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;

    public QueueActivity activity;
    public QueueViewModel viewModel;
    public final SmoothGridRecyclerView recyclerView;

    public ActivityQueueBinding(DataBindingComponent bindingComponent, View root, SmoothGridRecyclerView recyclerView) {
        // Two local fields, for the counter and items LiveData that the subclass registers.
        super(bindingComponent, root, 2

        );
        this.recyclerView = recyclerView;
    }
}
