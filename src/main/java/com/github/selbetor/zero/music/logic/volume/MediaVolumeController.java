/*
 * A volume-control contract: integer bounds, a float volume that is also exposed as a StateFlow,
 * and setters for volume, muted state and stream type.
 */
package com.github.selbetor.zero.music.logic.volume;

import kotlinx.coroutines.flow.StateFlow;

public abstract class MediaVolumeController {
    public abstract int getMaxVolume();

    public abstract int getMinVolume();

    public abstract float getVolume();

    public abstract StateFlow getVolumeFlow();

    public abstract void setMuted(boolean muted);

    public abstract void setStreamType(int streamType);

    public abstract void setVolume(float volume);
}
