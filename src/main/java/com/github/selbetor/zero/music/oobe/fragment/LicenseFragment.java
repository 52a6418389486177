/*
 * A page that holds an accepted flag in LiveData, starting at false, and turns a flow built from a
 * suspend lambda into LiveData during construction. On selection it sends true and the
 * user_license string resource id to the navigator's ށ and ނ callbacks.
 */
package com.github.selbetor.zero.music.oobe.fragment;

import androidx.emoji2.text.u78e_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModel;

import app.coroutines.OobeUserLicenseBindingInflater;
import app.coroutines.ZeroMultiSuspendLambda;
import app.flow.ViewModelLazyInit;
import app.stats.ViewModelLazyFactory;

import kotlin.jvm.internal.Intrinsics;

import com.github.selbetor.zero.music.databinding.FragmentOobeUserLicenseBinding;
import com.github.selbetor.zero.music.oobe.OOBEBaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.EmptyCoroutineContext;

import ml.sky233.zero.music.R;

import oobe.OOBEViewModel;
import oobe.OOBEViewUpdater;

public final class LicenseFragment extends OOBEBaseFragment<FragmentOobeUserLicenseBinding> {
    /**
     * Starts as Boolean.FALSE; MutableLiveData keeps the last value set.
     */
    public final MutableLiveData acceptedState;
    public final Object viewModelLazy;

    /**
     * super receives the binding inflater first, then the view model lazy and the flag are
     * assigned, and only after that is the flow wrapped. The lambda given this therefore sees both
     * fields already set, and 5000 ms is how long its upstream keeps running after the last
     * observer leaves.
     */
    public LicenseFragment() {
        super(OobeUserLicenseBindingInflater.INSTANCE);
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, new ViewModelLazyInit(22, this), 8));
        this.acceptedState = new MutableLiveData(Boolean.FALSE);
        // The returned value is not kept
        FlowLiveDataConversions.asLiveData(FlowKt.flow(new ZeroMultiSuspendLambda(this, null, null, 0)), EmptyCoroutineContext.INSTANCE, 5000L);
    }

    @Override
    public final ViewModel getViewModel() {
        return (OOBEViewModel) ((Lazy) this.viewModelLazy).getValue();
    }

    @Override
    public final void init() {
    }

    @Override // com.github.selbetor.zero.music.oobe.OOBEBaseFragment
    public final void onPageSelected() {
        u78e_2 pageHolderNavigator = this.navigator;
        Intrinsics.checkNotNull(pageHolderNavigator);
        ((OOBEViewUpdater) pageHolderNavigator.ށ).invoke(Boolean.TRUE);
        ((OOBEViewUpdater) pageHolderNavigator.ނ).invoke(Integer.valueOf(R.string.user_license));
    }
}
