package app.backup;

import android.support.v4.media.u52a_2;

import util.StringFormatter;

import uec2.u528_2;

import uf51.u780_2;

/**
 * Playlist settings stored in an export. The constructor takes playCount first, unlike the field
 * order, so positional callers must pass it before title.
 */
public final class PlaylistMeta {
    @u528_2("title")
    private final String title;
    @u528_2("initial")
    private final String initial;
    @u528_2("sortType")
    private final String sortType;
    @u528_2("sortDescend")
    private final boolean sortDescend;
    @u528_2("playCount")
    private final int playCount;

    /**
     * title, initial and sortType each go through u780_2.ԫ. sortDescend and playCount are stored
     * as given.
     */
    public PlaylistMeta(int playCount, String title, String initial, String sortType, boolean sortDescend) {
        u780_2.ԫ(title, "title");
        u780_2.ԫ(initial, "initial");
        u780_2.ԫ(sortType, "sortType");
        this.title = title;
        this.initial = initial;
        this.sortType = sortType;
        this.sortDescend = sortDescend;
        this.playCount = playCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaylistMeta)) {
            return false;
        }
        PlaylistMeta playlistMeta = (PlaylistMeta) other;
        if (!u780_2.Ϳ(this.title, playlistMeta.title)) {
            return false;
        }
        if (!u780_2.Ϳ(this.initial, playlistMeta.initial)) {
            return false;
        }
        if (!u780_2.Ϳ(this.sortType, playlistMeta.sortType)) {
            return false;
        }
        if (this.sortDescend != playlistMeta.sortDescend) {
            return false;
        }
        if (this.playCount == playlistMeta.playCount) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        // title.hashCode() is called directly, so hashing needs a non-null title.
        int hash = StringFormatter.combineHash(this.sortType, StringFormatter.combineHash(this.initial, this.title.hashCode() * 31, 31), 31);
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        if (this.sortDescend) {
            i = 1231;
        } else {
            i = 1237;
        }
        // playCount is added last with no further multiply. For example, flipping sortDescend from
        // false to true shifts the result by (1231 - 1237) * 31 = -186.
        return ((i + hash) * 31) + this.playCount;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringFormatter.createBuilder("PlaylistMeta(title=", this.title, ", initial=", this.initial, ", sortType=");
        builder.append(this.sortType);
        builder.append(", sortDescend=");
        builder.append(this.sortDescend);
        builder.append(", playCount=");
        return u52a_2.ށ(builder, ")", this.playCount);
    }
}
