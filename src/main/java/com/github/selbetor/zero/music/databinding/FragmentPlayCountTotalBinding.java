/*
 * Abstract base of the play-count total binding. It holds the view model and TotalFragment
 * variables together with the SmoothGridRecyclerView the layout provides.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.pc.fragment.TotalFragment;

import valbevel.wear.recycler.SmoothGridRecyclerView;

import app.playback2.PlayCountViewModel;

public abstract class FragmentPlayCountTotalBinding extends ViewDataBinding {

    public static final int fragmentCls;

    public PlayCountViewModel viewModel;
    public TotalFragment fragment;

    public final SmoothGridRecyclerView recyclerView;

    static {
        fragmentCls = 0;
    }

    public FragmentPlayCountTotalBinding(DataBindingComponent bindingComponent, View root, SmoothGridRecyclerView recyclerView) {
        // The 1 reserves one observed local field in the base ViewDataBinding; the recycler view
        // is passed in already mapped from the layout.
        super(bindingComponent, root, 1);
        this.recyclerView = recyclerView;
    }

}
