package com.github.selbetor.zero.music.ui.helper.viewer;

import androidx.lifecycle.u866_2;

import com.github.selbetor.zero.music.databinding.ActivityHelperViewerBinding;

import helper.HelperViewModel;

import app.helper.viewer.HelperViewerArgs;
import app.helper.viewer.HelperViewerBindingInflater;
import app.helper.viewer.HelperViewerLauncher;

import valbevel.activity.KoinViewActivityX;

import ue44.u37f_2;
import ue44.u52e_2;
import ue44.u560_2;
import ue44.u781_2;

public final class HelperViewerActivity extends KoinViewActivityX<ActivityHelperViewerBinding> {
    /**
     * A single HelperViewerLauncher shared by all instances.
     */
    public static final HelperViewerLauncher Companion = new HelperViewerLauncher();
    public final Object viewModel$delegate;
    public final u781_2 firstArgument$delegate;
    public final u781_2 secondArgument$delegate;

    public HelperViewerActivity() {
        super(HelperViewerBindingInflater.INSTANCE);
        // The three HelperViewerArgs differ only in their second argument: 2 for the view model,
        // and 0 and 1 for the two argument delegates.
        viewModel$delegate = u37f_2.ԩ(u560_2.NONE, new HelperViewerArgs(this, 2));
        firstArgument$delegate = u37f_2.Ԫ(new HelperViewerArgs(this, 0));
        secondArgument$delegate = u37f_2.Ԫ(new HelperViewerArgs(this, 1));
    }

    @Override
    public final u866_2 getViewModel() {
        // Same HelperViewModel type as HelperActivity. The cast throws if the delegate yields
        // anything else.
        return (HelperViewModel) ((u52e_2) this.viewModel$delegate).getValue();
    }

}
