/*
 * A page set up like EndFragment. init makes the root view respond to clicks and sets a blurred
 * background image. On each selection the light animation starts and the navigator's ށ callback
 * gets false, while the Help, License and Permission pages pass true.
 */
package com.github.selbetor.zero.music.oobe.fragment;

import androidx.emoji2.text.u78e_2;
import androidx.lifecycle.ViewModel;

import app.coroutines.OobeWelcomeBindingInflater;
import app.flow.ViewModelLazyInit;
import app.stats.ViewModelLazyFactory;

import kotlin.jvm.internal.Intrinsics;

import com.github.selbetor.zero.music.databinding.FragmentOobeWelcomeBinding;
import com.github.selbetor.zero.music.oobe.OOBEBaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import ml.sky233.zero.music.R;

import oobe.OOBEViewModel;
import oobe.OOBEViewUpdater;

import app.ui.pro.ClickDispatcher;

public final class WelcomeFragment extends OOBEBaseFragment<FragmentOobeWelcomeBinding> {
    public final Object viewModelLazy;

    public WelcomeFragment() {
        super(OobeWelcomeBindingInflater.INSTANCE);
        // NONE mode skips locking, so the view model should first be read from one thread.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, new ViewModelLazyInit(24, this), 10));
    }

    @Override
    public final ViewModel getViewModel() {
        return (OOBEViewModel) ((Lazy) this.viewModelLazy).getValue();
    }

    @Override
    public final void init() {
        ((FragmentOobeWelcomeBinding) getBinding()).rootView.setOnClickListener(new ClickDispatcher(3, this));
        ((FragmentOobeWelcomeBinding) getBinding()).flowingLightView.setBlurBackground(R.drawable.img1);
    }

    @Override // com.github.selbetor.zero.music.oobe.OOBEBaseFragment
    public final void onPageSelected() {
        ((FragmentOobeWelcomeBinding) getBinding()).flowingLightView.start();
        // navigator must be set before selection, or checkNotNull throws a NullPointerException
        // before the callback runs.
        u78e_2 pageHolderNavigator = this.navigator;
        Intrinsics.checkNotNull(pageHolderNavigator);
        ((OOBEViewUpdater) pageHolderNavigator.ށ).invoke(Boolean.FALSE);
    }
}
