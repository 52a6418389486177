/*
 * A page whose init makes the whole root view clickable and gives the light view a blurred
 * background image. Each time the page is selected, the light view starts and the navigator's ށ
 * callback receives false, as on the welcome page.
 */
package com.github.selbetor.zero.music.oobe.fragment;

import androidx.emoji2.text.u78e_2;
import androidx.lifecycle.ViewModel;

import app.coroutines.EndFragmentFactory;
import app.coroutines.OobeEndBindingInflater;
import app.stats.ViewModelLazyFactory;

import kotlin.jvm.internal.Intrinsics;

import com.github.selbetor.zero.music.databinding.FragmentOobeEndBinding;
import com.github.selbetor.zero.music.oobe.OOBEBaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import ml.sky233.zero.music.R;

import oobe.OOBEViewModel;
import oobe.OOBEViewUpdater;

import app.ui.pro.ClickDispatcher;

public final class EndFragment extends OOBEBaseFragment<FragmentOobeEndBinding> {
    public final Object viewModelLazy;
    public final Object viewModelLazy_Shared;

    public EndFragment() {
        super(OobeEndBindingInflater.INSTANCE);
        // The factory objects are created at construction, but the view model itself is only built
        // on the first getViewModel call.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, new EndFragmentFactory(this, 0), 6));
        this.viewModelLazy_Shared = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new EndFragmentFactory(this, 1));
    }

    @Override
    public final ViewModel getViewModel() {
        return (OOBEViewModel) ((Lazy) this.viewModelLazy).getValue();
    }

    @Override
    public final void init() {
        ((FragmentOobeEndBinding) getBinding()).rootView.setOnClickListener(new ClickDispatcher(2, this));
        ((FragmentOobeEndBinding) getBinding()).flowingLightView.setBlurBackground(R.drawable.img1);
    }

    @Override // com.github.selbetor.zero.music.oobe.OOBEBaseFragment
    public final void onPageSelected() {
        ((FragmentOobeEndBinding) getBinding()).flowingLightView.start();
        // navigator has to be set before this page is selected; if it is still null, checkNotNull
        // throws a NullPointerException.
        u78e_2 pageHolderNavigator = this.navigator;
        Intrinsics.checkNotNull(pageHolderNavigator);
        ((OOBEViewUpdater) pageHolderNavigator.ށ).invoke(Boolean.FALSE);
    }
}
