/*
 * License screen. The base class inflates through LicenseInflater, two delegates come from
 * LicenseDependencyProvider, and four sections come from LicenseArgumentsProvider. Each lazy value
 * is computed on its first read and cached for the life of the activity. onCreate starts a
 * lifecycle-bound coroutine once the base setup has run.
 */
package com.github.selbetor.zero.music.ui.setting.license;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.u528_2;

import com.github.selbetor.zero.music.databinding.ActivityUserLicenseBinding;

import valbevel.activity.KoinViewActivityX;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.ui.license.LicenseArgumentsProvider;
import app.ui.license.LicenseDependencyProvider;
import app.ui.license.LicenseInflater;
import app.ui.license.LicenseIntentFactory;
import app.ui.license.LicenseViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class UserLicenseActivity extends KoinViewActivityX<ActivityUserLicenseBinding> {
    
    public static final LicenseIntentFactory Companion = new LicenseIntentFactory();
    
    /**
     * getViewModel reads this delegate. It takes no lock, so a first read from a second thread
     * could run the provider twice.
     */
    public final Object viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LicenseDependencyProvider(this, 1));
    
    /**
     * This delegate is synchronized. Concurrent first reads wait for a single provider call, so
     * the value is built only once.
     */
    public final Object lazyLicenseDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LicenseDependencyProvider(this, 0));
    
    /**
     * The four sections use the default synchronized lazy mode. The integer passed to each
     * provider is the only thing that tells them apart.
     */
    public final Lazy licenseSection1 = LazyKt.lazy(new LicenseArgumentsProvider(this, 0));
    public final Lazy licenseSection2 = LazyKt.lazy(new LicenseArgumentsProvider(this, 1));
    public final Lazy licenseSection3 = LazyKt.lazy(new LicenseArgumentsProvider(this, 2));
    public final Lazy licenseSection4 = LazyKt.lazy(new LicenseArgumentsProvider(this, 3));
    
    public UserLicenseActivity() {
        super(LicenseInflater.INSTANCE);
    }
    
    @Override
    public final ViewModel getViewModel() {
        return (LicenseViewModel) ((Lazy) viewModelDelegate).getValue();
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new u528_2(this, null, 4));
    }
}
