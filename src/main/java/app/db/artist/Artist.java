/*
 * Holds one artist as an immutable, Serializable value; equality and hashing use only name and
 * count, and the short constructor and copy fill values from bit masks.
 */
package app.db.artist;


import java.io.Serializable;


import kotlin.jvm.internal.Intrinsics;

public final class Artist implements Serializable {
    public final String name;

    public final String initial;

    public final int count;

    public final int playCount;

    public final long id;

    /**
     * Bit 4 of mask makes count 0 when set and 1 when clear, while playCount and id start at 0;
     * note the argument order name, mask, initial.
     */
    public Artist(String name, int mask, String initial) {
        this(name, initial, (mask & 4) != 0 ? 0 : 1, 0, 0L);
    }

    public Artist(String name, String initial, int count, int playCount, long id) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(initial, "initial");
        this.name = name;
        this.initial = initial;
        this.count = count;
        this.playCount = playCount;
        this.id = id;
    }

    /**
     * Set bits keep the artist's value and clear bits take the argument: 4 for count, 16 for id;
     * mask 20 keeps both and returns an equal copy.
     */
    public static Artist copy(Artist artist, int count, long id, int mask) {
        String name = artist.name;
        String initial = artist.initial;
        if ((mask & 4) != 0) {
            count = artist.count;
        }
        int playCount = artist.playCount;
        if ((mask & 16) != 0) {
            id = artist.id;
        }
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(initial, "initial");
        return new Artist(name, initial, count, playCount, id);
    }

    public final boolean equals(Object obj) {
        // Any non-Artist falls to identity comparison and is unequal.
        if (!(obj instanceof Artist)) {
            return super.equals(obj);
        }
        Artist artist = (Artist) obj;
        return Intrinsics.areEqual(artist.name, this.name) && artist.count == this.count;
    }

    public final int hashCode() {
        return (this.count * 31) + this.name.hashCode();
    }

    public final String toString() {
        return new StringBuilder("Artist(name=").append(name).append(", initial=").append(initial).append(", count=").append(count)
                .append(", playCount=").append(playCount).append(", id=").append(id).append(")").toString();
    }
}
