package main;

import com.github.selbetor.zero.music.logic.volume.MediaVolumeController;
import com.github.selbetor.zero.music.ui.common.handler.TipRepository;
import com.github.selbetor.zero.music.ui.main.MainActivity;

import app.helper.RotaryVolumeHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import report.LaunchReportContext;

import repository.DataRepository;

import app.setting.AppSetting;
import app.setting.InterfaceSetting;
import app.setting.PlaySetting;

import app.theme2.ThemeViewModel;

// Resolves the activity's injected dependencies and its view model by index.
public final class MainProvider implements Function0 {
    public final int index;
    public final MainActivity activity;

    public MainProvider(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 8 each look up one dependency class through the activity, with a null
        // second argument. Changing a case number changes what that index returns.
        switch (this.index) {
            case 0:
                return com.bumptech.glide.u560_2.ނ(this.activity).Ԫ(Reflection.getOrCreateKotlinClass(AppSetting.class), null);
            case 1:
                return com.bumptech.glide.u560_2.ނ(this.activity).Ԫ(Reflection.getOrCreateKotlinClass(InterfaceSetting.class), null);
            case 2:
                return com.bumptech.glide.u560_2.ނ(this.activity).Ԫ(Reflection.getOrCreateKotlinClass(RotaryVolumeHandler.class), null);
            case 3:
                return com.bumptech.glide.u560_2.ނ(this.activity).Ԫ(Reflection.getOrCreateKotlinClass(PlaySetting.class), null);
            case 4:
                return com.bumptech.glide.u560_2.ނ(this.activity).Ԫ(Reflection.getOrCreateKotlinClass(MediaVolumeController.class), null);
            case 5:
                return com.bumptech.glide.u560_2.ނ(this.activity).Ԫ(Reflection.getOrCreateKotlinClass(ThemeViewModel.class), null);
            case 6:
                return com.bumptech.glide.u560_2.ނ(this.activity).Ԫ(Reflection.getOrCreateKotlinClass(TipRepository.class), null);
            case 7:
                return com.bumptech.glide.u560_2.ނ(this.activity).Ԫ(Reflection.getOrCreateKotlinClass(DataRepository.class), null);
            case 8:
                return com.bumptech.glide.u560_2.ނ(this.activity).Ԫ(Reflection.getOrCreateKotlinClass(LaunchReportContext.class), null);
            // Any index above 8 obtains MainViewModel, passing the activity's ViewModelStore and
            // default creation extras.
            default:
                MainActivity activity = this.activity;
                return u869.u52a_2.ދ(Reflection.getOrCreateKotlinClass(MainViewModel.class), activity.getViewModelStore(), activity.getDefaultViewModelCreationExtras(), com.bumptech.glide.u560_2.ނ(activity));
        }
    }
}
