/*
 * Sort options, each tied to a string resource id for its display title. Declaration order fixes
 * each option's ordinal.
 */
package app.playback4;

import ml.sky233.zero.music.R;

public enum SortOrder {
    TITLE(R.string.sort_by_title),
    ARTIST(R.string.sort_by_artist),
    ALBUM(R.string.sort_by_album),
    PLAY_COUNT(R.string.sort_by_play_count),
    ADD_TIME(R.string.sort_by_add_time),
    CUSTOM(R.string.sort_by_custom);

    public final int titleRes;

    SortOrder(int titleRes) {
        this.titleRes = titleRes;
    }
}
