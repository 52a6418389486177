package com.github.selbetor.zero.music.logic.volume;

import android.content.Context;
import android.media.AudioManager;

import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The media volume as a percentage of the music stream's steps (AudioManager), for the crown and
 * the volume dialog. muted is the safe mode (PlaySetting.safeMode) and streamType its safe volume
 * (PlaySetting.safeVolume, in the stream's steps): while the safe mode is on, the stream is held at
 * or below the safe volume.
 */
public final class MediaVolumeControllerImpl extends MediaVolumeController {
    public final AudioManager audioManager;
    public final MutableStateFlow<Float> volumeFlow;
    public int streamType;
    public float volume;
    public boolean muted;

    public MediaVolumeControllerImpl(Context context) {
        this.audioManager = context.getSystemService(AudioManager.class);
        int max = getMaxVolume();
        this.volume = max <= 0 ? 0.0f : this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100.0f / max;
        this.volumeFlow = StateFlowKt.MutableStateFlow(this.volume);
    }

    @Override // com.github.selbetor.zero.music.logic.volume.MediaVolumeController
    public final float getVolume() {
        return this.volume;
    }

    @Override // com.github.selbetor.zero.music.logic.volume.MediaVolumeController
    public final int getMinVolume() {
        // The lower bound is fixed at zero, which matches the floor of the clamp in setVolume.
        return 0;
    }

    @Override // com.github.selbetor.zero.music.logic.volume.MediaVolumeController
    public final int getMaxVolume() {
        return this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    @Override // com.github.selbetor.zero.music.logic.volume.MediaVolumeController
    public final void setVolume(float value) {
        // The stored volume always stays within 0 to 100; for example, 130 becomes 100 and -5
        // becomes 0.
        this.volume = RangesKt.coerceIn(value, 0.0f, 100.0f);
        this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, RangesKt.coerceIn(Math.round(RangesKt.coerceIn(this.volume, 0.0f, 100.0f) / 100.0f * getMaxVolume()), 0, this.muted ? this.streamType : getMaxVolume()), 0);
        this.volumeFlow.setValue(this.volume);
    }

    @Override // com.github.selbetor.zero.music.logic.volume.MediaVolumeController
    public final StateFlow getVolumeFlow() {
        return this.volumeFlow;
    }

    @Override // com.github.selbetor.zero.music.logic.volume.MediaVolumeController
    public final void setMuted(boolean muted) {
        // The flag is stored before the branch, so the new value is kept whichever way the branch
        // goes.
        this.muted = muted;
        if (muted) {
            setVolume(this.volume);
        }
    }

    @Override // com.github.selbetor.zero.music.logic.volume.MediaVolumeController
    public final void setStreamType(int streamType) {
        // The stream type is recorded before the muted flag is checked.
        this.streamType = streamType;
        if (this.muted) {
            setVolume(this.volume);
        }
    }
}
