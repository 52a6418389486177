/*
 * Zero-argument callback whose effect on ScanMusicActivity depends on mode. Mode 0 clears
 * hasScanned, mode 1 launches the scan start coroutine on the activity's ScanViewModel, and any
 * other mode changes nothing. Every branch returns Unit.
 */
package app.media.scan;

import androidx.lifecycle.ViewModelKt;

import com.github.selbetor.zero.music.ui.setting.scan.ScanMusicActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.reflect.KProperty;

public final class ScanModeAction implements Function0 {
    public final int mode;
    public final ScanMusicActivity activity;

    public ScanModeAction(ScanMusicActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Modes are checked from the outside in, so 0 is handled by the code at the bottom and 1
        // by the middle block.
        if (mode != 0) {
            if (mode != 1) {
                ScanMusicActivity activity = this.activity;
                KProperty[] properties = ScanMusicActivity.delegatedProperties;
                activity.getClass();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            ScanMusicActivity activity = this.activity;
            KProperty[] properties = ScanMusicActivity.delegatedProperties;
            ScanViewModel vm = activity.getViewModel();
            vm.getClass();
            // This is the ScanStartLambda class that AnalyzeAudioDialog uses, here with last
            // argument 1. It runs in the view model's scope, so its lifetime follows the view
            // model rather than the caller.
            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScanStartLambda(vm, null, 1));
            return Unit.INSTANCE;
        }
        ScanMusicActivity activity = this.activity;
        activity.hasScanned = false;
        return Unit.INSTANCE;
    }
}
