/*
 * Abstract binding base for the pro features screen. It holds the grid recycler view from the
 * layout, plus the activity and view model variables that the subclass reads when it rebinds.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.pro2.ProFeaturesViewModel;

import com.github.selbetor.zero.music.ui.pro.feature.ProFeaturesActivity;

import valbevel.wear.recycler.SmoothGridRecyclerView;

public abstract class ActivityProFeaturesBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;

    public ProFeaturesActivity activity;

    public ProFeaturesViewModel viewModel;

    public final SmoothGridRecyclerView featuresList;

    static {
        DEFAULT_ID = 0;
    }

    public ActivityProFeaturesBinding(DataBindingComponent _bindingComponent, View _root,
                                      SmoothGridRecyclerView featuresList) {
        // The 0 declares no observable slots, so changes reach the subclass only through its
        // setters.
        super(_bindingComponent, _root, 0);
        this.featuresList = featuresList;
    }
}
