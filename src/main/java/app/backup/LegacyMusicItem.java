package app.backup;

import android.support.v4.media.u52a_2;

import util.StringFormatter;

import uec2.u528_2;

import uf51.u780_2;

/**
 * Read-only view of one track from an older backup layout. Equality, hashing and toString cover
 * all five fields, but id has no getter.
 */
public final class LegacyMusicItem {
    @u528_2("id")
    private final String id = null;
    @u528_2("title")
    private final String title = null;
    @u528_2("album")
    private final String album = null;
    @u528_2("artist")
    private final String artist = null;
    @u528_2("path")
    private final String path = null;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LegacyMusicItem)) {
            return false;
        }
        LegacyMusicItem legacyMusicItem = (LegacyMusicItem) other;
        if (!u780_2.Ϳ(this.id, legacyMusicItem.id)) {
            return false;
        }
        if (!u780_2.Ϳ(this.title, legacyMusicItem.title)) {
            return false;
        }
        if (!u780_2.Ϳ(this.album, legacyMusicItem.album)) {
            return false;
        }
        if (!u780_2.Ϳ(this.artist, legacyMusicItem.artist)) {
            return false;
        }
        if (!u780_2.Ϳ(this.path, legacyMusicItem.path)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        // This is a 31-multiplier chain over id, title, album, artist and path. A null field
        // counts as 0, so an all-null item hashes to 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.title;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.album;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.artist;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.path;
        int i = 0;
        if (str5 != null) {
            i = str5.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public final String toString() {
        String str = this.id;
        String str2 = this.title;
        String str3 = this.album;
        String str4 = this.artist;
        String str5 = this.path;
        StringBuilder builder = StringFormatter.createBuilder("LegacyMusicItem(id=", str, ", title=", str2, ", album=");
        u52a_2.ކ(builder, str3, ", artist=", str4, ", path=");
        return u52a_2.ނ(builder, str5, ")");
    }

    public final String getAlbum() {
        return this.album;
    }

    public final String getArtist() {
        return this.artist;
    }

    public final String getPath() {
        return this.path;
    }

    public final String getTitle() {
        return this.title;
    }
}
