/*
 * Hosts the helper viewer screen with three lazy values built by HelperViewerArgs: the
 * HelperViewModel and two further arguments, each computed on its first read and then cached. A
 * static HelperViewerLauncher is exposed as Companion.
 */
package com.github.selbetor.zero.music.ui.helper.viewer;

import androidx.lifecycle.ViewModel;

import com.github.selbetor.zero.music.databinding.ActivityHelperViewerBinding;

import helper.HelperViewModel;

import app.helper.viewer.HelperViewerArgs;
import app.helper.viewer.HelperViewerBindingInflater;
import app.helper.viewer.HelperViewerLauncher;

import valbevel.activity.KoinViewActivityX;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class HelperViewerActivity extends KoinViewActivityX<ActivityHelperViewerBinding> {
    public static final HelperViewerLauncher Companion = new HelperViewerLauncher();
    public final Object viewModel$delegate;
    public final Lazy firstArgument$delegate;
    public final Lazy secondArgument$delegate;

    public HelperViewerActivity() {
        super(HelperViewerBindingInflater.INSTANCE);
        viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new HelperViewerArgs(this, 2));
        // Unlike the view model, the two argument delegates use the default synchronized lazy
        // mode, so concurrent first reads compute each value only once.
        firstArgument$delegate = LazyKt.lazy(new HelperViewerArgs(this, 0));
        secondArgument$delegate = LazyKt.lazy(new HelperViewerArgs(this, 1));
    }

    @Override
    public final ViewModel getViewModel() {
        return (HelperViewModel) ((Lazy) this.viewModel$delegate).getValue();
    }

}
