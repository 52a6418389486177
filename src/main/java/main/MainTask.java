/*
 * Performs one of three small jobs for the main activity, chosen by index: exposing the volume
 * flow as LiveData, building an Intent for ZeroMusicService, or triggering haptic feedback on the
 * root view.
 */
package main;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import android.content.Intent;
import android.view.View;


import com.github.selbetor.zero.music.logic.volume.MediaVolumeController;
import com.github.selbetor.zero.music.service.ZeroMusicService;
import com.github.selbetor.zero.music.ui.main.MainActivity;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainTask implements Function0 {
    public final int index;
    public final MainActivity activity;

    public MainTask(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        MainActivity activity = this.activity;
        switch (index) {
            case 0:
                MediaVolumeController volumeController = (MediaVolumeController) ((Lazy) activity.playerStateLazy$delegate).getValue();
                // Each call wraps the volume flow in a new LiveData.
                return FlowLiveDataConversions.asLiveData(volumeController.getVolumeFlow());
            case 1:
                MainCompanion companion = MainActivity.Companion;
                // Only builds the Intent; starting or binding the service is left to the caller.
                return new Intent(activity, ZeroMusicService.class);
            default:
                MainCompanion activityCompanion = MainActivity.Companion;
                View root = activity.getBinding().getRoot();
                // Every index other than 0 and 1 lands here and returns Unit after the feedback.
                root.performHapticFeedback(3);
                return Unit.INSTANCE;
        }
    }
}
