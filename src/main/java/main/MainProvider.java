/*
 * Serves as a deferred lookup for the main activity: each instance is fixed to one index and
 * resolves one object when invoked. Indices 0 to 8 fetch a dependency from the activity's Koin
 * scope. Any other index resolves MainViewModel through the activity's view model store. Every
 * invoke performs the lookup again.
 */
package main;

import com.github.selbetor.zero.music.logic.volume.MediaVolumeController;
import com.github.selbetor.zero.music.ui.common.handler.TipRepository;
import com.github.selbetor.zero.music.ui.main.MainActivity;

import app.helper.RotaryVolumeHandler;

import kotlin.jvm.functions.Function0;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import kotlin.jvm.internal.Reflection;

import report.LaunchReportContext;


import app.setting.AppSetting;
import app.setting.InterfaceSetting;
import app.setting.PlaySetting;

import app.theme2.ThemeViewModel;

// Resolves the activity's injected dependencies and its view model by index.
public final class MainProvider implements Function0 {
    /**
     * Set by the activity when it creates the provider; any value outside 0 to 8 resolves the view
     * model.
     */
    public final int index;
    public final MainActivity activity;

    public MainProvider(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 8 each look up one dependency class through the activity, with a null
        // qualifier. Changing a case number changes what that index returns. Index 7 is the
        // AppSetting again (the startup job reads the reminder fields from the activity's).
        switch (this.index) {
            case 0:
                // Looks up by Kotlin class with no qualifier and no parameters; Koin throws if the
                // scope has no definition for the class.
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(AppSetting.class), null, null);
            case 1:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(InterfaceSetting.class), null, null);
            case 2:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(RotaryVolumeHandler.class), null, null);
            case 3:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(PlaySetting.class), null, null);
            case 4:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(MediaVolumeController.class), null, null);
            case 5:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(ThemeViewModel.class), null, null);
            case 6:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(TipRepository.class), null, null);
            case 7:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(AppSetting.class), null, null);
            case 8:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(LaunchReportContext.class), null, null);
            default:
                MainActivity activity = this.activity;
                // Going through the activity's ViewModelStore returns the MainViewModel already
                // stored there, if there is one, so repeated lookups and configuration changes
                // share one instance. Koin supplies the constructor arguments.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(MainViewModel.class), activity.getViewModelStore(), null, activity.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(activity), null);
        }
    }
}
