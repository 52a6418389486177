/*
 * A page with no setup in init. On selection it sends true to the navigator's ށ callback and the
 * app_helper string resource id to its ނ callback.
 */
package com.github.selbetor.zero.music.oobe.fragment;

import androidx.emoji2.text.u78e_2;
import androidx.lifecycle.ViewModel;

import app.coroutines.HelpFragmentFactory;
import app.coroutines.OobeHelpBindingInflater;
import app.stats.ViewModelLazyFactory;

import kotlin.jvm.internal.Intrinsics;

import com.github.selbetor.zero.music.databinding.FragmentOobeHelpBinding;
import com.github.selbetor.zero.music.oobe.OOBEBaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import ml.sky233.zero.music.R;

import oobe.OOBEViewModel;
import oobe.OOBEViewUpdater;

public final class HelpFragment extends OOBEBaseFragment<FragmentOobeHelpBinding> {
    public final Object viewModelLazy;
    public final Object viewModelLazy_Shared;

    public HelpFragment() {
        super(OobeHelpBindingInflater.INSTANCE);
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, new HelpFragmentFactory(this, 0), 7));
        // SYNCHRONIZED mode locks, so concurrent first reads still run the factory only once.
        this.viewModelLazy_Shared = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new HelpFragmentFactory(this, 1));
    }

    @Override
    public final ViewModel getViewModel() {
        // The lazy's value is cast to OOBEViewModel, so the factory must produce that type.
        return (OOBEViewModel) ((Lazy) this.viewModelLazy).getValue();
    }

    @Override
    public final void init() {
    }

    @Override // com.github.selbetor.zero.music.oobe.OOBEBaseFragment
    public final void onPageSelected() {
        // The navigator is read once into a local; if it is null, checkNotNull throws before
        // either callback runs.
        u78e_2 pageHolderNavigator = this.navigator;
        Intrinsics.checkNotNull(pageHolderNavigator);
        ((OOBEViewUpdater) pageHolderNavigator.ށ).invoke(Boolean.TRUE);
        ((OOBEViewUpdater) pageHolderNavigator.ނ).invoke(Integer.valueOf(R.string.app_helper));
    }
}
