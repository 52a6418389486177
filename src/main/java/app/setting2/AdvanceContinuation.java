package app.setting2;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.github.selbetor.zero.music.ui.setting.SettingActivity;

import kotlin.jvm.functions.Function0;

import u869.u52a_2;

import kotlin.jvm.internal.Reflection;

import u532.u37f_2;

import app.theme2.ThemeViewModel;

// Resolves the view models used by SettingActivity, selected by index
public final class AdvanceContinuation implements Function0 {
    /**
     * 0 resolves ThemeViewModel. Any other value resolves LyricSettingViewModel.
     */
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
                return com.bumptech.glide.u560_2.ނ(settingActivity).Ԫ(Reflection.getOrCreateKotlinClass(ThemeViewModel.class), null);
            default:
                {
                    // The view model is looked up through the activity's own ViewModelStore and
                    // default creation extras, so it belongs to this activity's store.
                    ComponentActivity owner = settingActivity;
                    ViewModelStore viewModelStore = owner.getViewModelStore();
                    CreationExtras defaultViewModelCreationExtras = owner.getDefaultViewModelCreationExtras();
                    u37f_2 factory = com.bumptech.glide.u560_2.ނ(owner);
                    return u52a_2.ދ(Reflection.getOrCreateKotlinClass(LyricSettingViewModel.class), viewModelStore, defaultViewModelCreationExtras, factory);
                }
        }
    }
}
