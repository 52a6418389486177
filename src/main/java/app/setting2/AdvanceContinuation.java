/*
 * Supplies one of two view models for a SettingActivity, the kind picked by the index fixed at
 * construction. Index 0 asks the activity's Koin scope for a ThemeViewModel. Any other index,
 * negatives included, resolves a LyricSettingViewModel through the activity's ViewModelStore and
 * default creation extras, with the Koin scope as the factory.
 */
package app.setting2;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.github.selbetor.zero.music.ui.setting.SettingActivity;

import kotlin.jvm.functions.Function0;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import app.theme2.ThemeViewModel;

// Resolves the view models used by SettingActivity, selected by index
public final class AdvanceContinuation implements Function0 {
    public final int index;
    public final SettingActivity settingActivity;

    public AdvanceContinuation(SettingActivity settingActivity, int index) {
        this.index = index;
        this.settingActivity = settingActivity;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                // Looked up straight from the Koin scope with no qualifier or parameters, so this
                // instance is not kept in the activity's ViewModelStore.
                return AndroidKoinScopeExtKt.getKoinScope(settingActivity).get(Reflection.getOrCreateKotlinClass(ThemeViewModel.class), null, null);
            default:
                {
                    ComponentActivity owner = settingActivity;
                    ViewModelStore viewModelStore = owner.getViewModelStore();
                    CreationExtras defaultViewModelCreationExtras = owner.getDefaultViewModelCreationExtras();
                    Scope factory = AndroidKoinScopeExtKt.getKoinScope(owner);
                    // Going through the store means later calls for the same activity get back the
                    // instance already kept there instead of a new one.
                    return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(LyricSettingViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, factory, null);
                }
        }
    }
}
