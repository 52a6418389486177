package com.github.selbetor.zero.music.logic.volume;

import app.util.RangeUtils;
import kotlinx.coroutines.flow.StateFlow;

public final class MediaVolumeControllerImpl extends MediaVolumeController {
    public int streamType;
    public float volume;
    public boolean muted;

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
        throw null;
    }

    @Override // com.github.selbetor.zero.music.logic.volume.MediaVolumeController
    public final void setVolume(float value) {
        // The stored volume always stays within 0 to 100; for example, 130 becomes 100 and -5
        // becomes 0.
        this.volume = RangeUtils.clamp(value, 0.0f, 100.0f);
        RangeUtils.applyVolume((int) (RangeUtils.clamp(this.volume, 0.0f, 100.0f) / 100.0f * 0), 0, this.muted ? this.streamType : 0);
        throw null;
    }

    @Override // com.github.selbetor.zero.music.logic.volume.MediaVolumeController
    public final StateFlow getVolumeFlow() {
        return null;
    }

    @Override // com.github.selbetor.zero.music.logic.volume.MediaVolumeController
    public final void setMuted(boolean muted) {
        // The flag is stored before the branch, so the new value is kept whichever way the branch
        // goes.
        this.muted = muted;
        if (muted) {
            throw null;
        }
    }

    @Override // com.github.selbetor.zero.music.logic.volume.MediaVolumeController
    public final void setStreamType(int streamType) {
        // The stream type is recorded before the muted flag is checked.
        this.streamType = streamType;
        if (this.muted) {
            throw null;
        }
    }
}
