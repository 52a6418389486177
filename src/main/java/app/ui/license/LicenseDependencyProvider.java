/*
 * Resolves what the user-licence screen needs from the activity's Koin scope. Selector 0 fetches
 * the scope's unqualified ContentRepository definition. Any other selector resolves a
 * LicenseViewModel through the activity's ViewModelStore.
 */
package app.ui.license;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import com.github.selbetor.zero.music.ui.setting.license.UserLicenseActivity;

import app.agreement.ContentRepository;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;


import kotlin.jvm.internal.Reflection;

public final class LicenseDependencyProvider implements Function0 {
    public final int selector;
    public final UserLicenseActivity activity;

    public LicenseDependencyProvider(UserLicenseActivity userLicenseActivity, int selector) {
        this.selector = selector;
        this.activity = userLicenseActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(ContentRepository.class), null, null);
            default:
                ComponentActivity liveInfoHolder = this.activity;
                // A null key and a null qualifier give one LicenseViewModel per store, reused
                // while the store lives; the activity's default creation extras and Koin scope
                // supply construction.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(LicenseViewModel.class), liveInfoHolder.getViewModelStore(), null, liveInfoHolder.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(liveInfoHolder), null);
        }
    }
}
