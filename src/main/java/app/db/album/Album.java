/*
 * Holds one album as an immutable, Serializable value. The short constructor and copy take some
 * values from bit masks, each bit choosing between an argument and a default or existing value;
 * equality and hashing look only at name and count.
 */
package app.db.album;


import java.io.Serializable;


import kotlin.jvm.internal.Intrinsics;

public final class Album implements Serializable {

    public final String name;

    public final String artist;

    public final String musicPath;

    public final String initial;

    public final long duration;

    public final int count;

    public final int playCount;

    public final long id;

    /**
     * All four String arguments must be non-null, or Intrinsics throws before any field is
     * assigned.
     */
    public Album(String name, String artist, String musicPath, String initial, long duration, int count, int playCount, long id) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(artist, "artist");
        Intrinsics.checkNotNullParameter(musicPath, "musicPath");
        Intrinsics.checkNotNullParameter(initial, "initial");
        this.name = name;
        this.artist = artist;
        this.musicPath = musicPath;
        this.initial = initial;
        this.duration = duration;
        this.count = count;
        this.playCount = playCount;
        this.id = id;
    }

    public Album(String name, String artist, String musicPath, String initial, long duration, int mask) {
        // Bit 32 of mask gives count 0 when set and 1 when clear, and playCount and id are always
        // 0, so mask 0 yields count 1 and mask 32 yields count 0.
        this(name, artist, musicPath, initial, duration, (mask & 32) != 0 ? 0 : 1, 0, 0L);
    }

    /**
     * Each set bit keeps the album's value and each clear bit takes the argument: 16 for duration,
     * 32 for count, 128 for id; mask 144 keeps duration and id and uses the given count. The
     * strings and playCount always come from album.
     */
    public static Album copy(Album album, long duration, int count, long id, int mask) {
        String name = album.name;
        String artist = album.artist;
        String musicPath = album.musicPath;
        String initial = album.initial;
        if ((mask & 16) != 0) {
            duration = album.duration;
        }
        if ((mask & 32) != 0) {
            count = album.count;
        }
        int playCount = album.playCount;
        if ((mask & 128) != 0) {
            id = album.id;
        }
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(artist, "artist");
        Intrinsics.checkNotNullParameter(musicPath, "musicPath");
        Intrinsics.checkNotNullParameter(initial, "initial");
        return new Album(name, artist, musicPath, initial, duration, count, playCount, id);
    }

    @Override
    public boolean equals(Object other) {
        // Artist, path and id are ignored, so albums sharing name and count are equal; any
        // non-Album falls to identity comparison and is unequal.
        if (other instanceof Album) {
            Album album = (Album) other;
            if (Intrinsics.areEqual(album.name, this.name)) {
                return album.count == this.count;
            }
            return false;
        }
        return super.equals(other);
    }

    @Override
    public int hashCode() {
        return this.count * 31 + this.name.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Album(name=").append(name).append(", artist=").append(artist).append(", musicPath=");
        builder.append(musicPath).append(", initial=").append(initial).append(", duration=");
        return builder.append(duration).append(", count=").append(count)
                .append(", playCount=").append(playCount).append(", id=").append(id).append(")").toString();
    }
}
