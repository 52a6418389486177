/*
 * A page whose constructor stores the media permissions from the splash helper in a read-only
 * list. On selection the page sends true and the app_permission string resource id to the
 * navigator's ށ and ނ callbacks.
 */
package com.github.selbetor.zero.music.oobe.fragment;

import androidx.emoji2.text.u78e_2;
import androidx.lifecycle.ViewModel;

import app.coroutines.OobePermissionBindingInflater;
import app.flow.ViewModelLazyInit;
import app.splash.SplashPermissionKt;
import app.stats.ViewModelLazyFactory;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.github.selbetor.zero.music.databinding.FragmentOobePermissionBinding;
import com.github.selbetor.zero.music.oobe.OOBEBaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.List;

import ml.sky233.zero.music.R;

import oobe.OOBEViewModel;
import oobe.OOBEViewUpdater;

public final class PermissionFragment extends OOBEBaseFragment<FragmentOobePermissionBinding> {
    public final Object viewModelLazy;
    public final List permissions;

    public PermissionFragment() {
        super(OobePermissionBindingInflater.INSTANCE);
        // The view model is built only on the first getViewModel call, after the fragment exists.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, new ViewModelLazyInit(23, this), 9));
        this.permissions = CollectionsKt.listOf(SplashPermissionKt.mediaPermissions());
    }

    @Override
    public final ViewModel getViewModel() {
        return (OOBEViewModel) ((Lazy) this.viewModelLazy).getValue();
    }

    @Override // com.github.selbetor.zero.music.oobe.OOBEBaseFragment
    public final void onPageSelected() {
        // A null navigator makes checkNotNull throw a NullPointerException, so the navigator must
        // be assigned before the pager selects this page.
        u78e_2 pageHolderNavigator = this.navigator;
        Intrinsics.checkNotNull(pageHolderNavigator);
        ((OOBEViewUpdater) pageHolderNavigator.ށ).invoke(Boolean.TRUE);
        ((OOBEViewUpdater) pageHolderNavigator.ނ).invoke(Integer.valueOf(R.string.app_permission));
    }
}
