/*
 * Abstract base of the play-count today binding. It holds the view model and TodayFragment
 * variables together with the SmoothGridRecyclerView that FragmentPlayCountTodayBindingImpl fills.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.pc.fragment.TodayFragment;

import valbevel.wear.recycler.SmoothGridRecyclerView;

import app.playback2.PlayCountViewModel;

public abstract class FragmentPlayCountTodayBinding extends ViewDataBinding {

    public static final int fragmentCls;

    public PlayCountViewModel viewModel;
    public TodayFragment fragment;

    public final SmoothGridRecyclerView recyclerView;

    static {
        fragmentCls = 0;
    }

    public FragmentPlayCountTodayBinding(DataBindingComponent bindingComponent, View root, SmoothGridRecyclerView recyclerView) {
        // The 1 reserves one observed local field, which the implementation uses at slot 0 for the
        // view model's latestValue.
        super(bindingComponent, root, 1);
        this.recyclerView = recyclerView;
    }

}
