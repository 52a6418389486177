package app.playback4;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Play modes, in the order their icons follow (app.ui.ImageViewKt.setPlayModeIcon) and the
 * order MainViewModel.cycleMode steps through MODES. kind is the queue slot a mode plays from
 * (PlayQueueRepository): the random modes share one slot, the loop modes the other.
 * PlaySetting stores a mode by its name.
 */
public enum PlayMode {
    RANDOM(0),
    RANDOM_SINGLE(0),
    LOOP(1),
    LOOP_SINGLE(1);

    public static final EnumEntries<PlayMode> MODES = EnumEntriesKt.enumEntries(values());

    public final int kind;

    PlayMode(int kind) {
        this.kind = kind;
    }
}
