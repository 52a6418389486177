/*
 * Holds one track's tag, file and statistics data as a Serializable object whose identity is its
 * filePathMd5 alone. equals and hashCode ignore every other field, so an edited copy still matches
 * the original in sets and maps. The static copy method builds such edited copies field by field
 * under a bit mask. sortKey is the only mutable field, and every constructor call resets it to an
 * empty string.
 */
package app.model;

import java.io.Serializable;

import audio.AudioLoudnessInfo;
import kotlin.jvm.internal.Intrinsics;

/**
 * 单首音乐的信息封装类
 */
public final class MusicInfo implements Serializable {
    public final String title;
    public final String artist;
    public final String album;
    public final int albumDisc;
    public final int albumTrack;
    public final String filePath;
    public final long duration;
    public final long addTime;
    public final long editTime;
    public final int playCount;
    public final String titleInitial;
    public final String artistInitial;
    public final String albumInitial;
    public final String fileType;
    public final String description;
    public final long fileSize;
    public final String genre;
    public final int genreId;
    public final AudioLoudnessInfo audioLoudnessInfo;
    public final String filePathMd5;
    public final String fileMd5;
    /**
     * Not final and left out of equals, hashCode and toString, so assigning it never changes the
     * object's identity or its printed form.
     */
    public String sortKey;

    public MusicInfo(String title, String artist, String album,
                     int albumDisc, int albumTrack, String filePath, long duration,
                     long addTime, long editTime, int playCount,
                     String titleInitial, String artistInitial,
                     String albumInitial, String fileType,
                     String description, long fileSize,
                     String genre, int genreId,
                     AudioLoudnessInfo audioLoudnessInfo,
                     String filePathMd5, String fileMd5) {
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.albumDisc = albumDisc;
        this.albumTrack = albumTrack;
        this.filePath = filePath;
        this.duration = duration;
        this.addTime = addTime;
        this.editTime = editTime;
        this.playCount = playCount;
        this.titleInitial = titleInitial;
        this.artistInitial = artistInitial;
        this.albumInitial = albumInitial;
        this.fileType = fileType;
        this.description = description;
        this.fileSize = fileSize;
        this.genre = genre;
        this.genreId = genreId;
        this.audioLoudnessInfo = audioLoudnessInfo;
        this.filePathMd5 = filePathMd5;
        this.fileMd5 = fileMd5;
        // sortKey is never taken from a parameter, so each new instance, including every result of
        // copy, starts with an empty sort key.
        this.sortKey = "";
    }

    /**
     * Copies the given instance; each set bit in {@code mask} keeps the original value of that field.
     * An unset description bit clears the description.
     */
    public static MusicInfo copy(
            MusicInfo musicInfo, String title, String artist, String album,
            int albumDisc, int albumTrack, long duration,
            long editTime, int playCount, String titleInitial,
            String artistInitial, String albumInitial, String fileType,
            long fileSize, String genre, int genreId,
            AudioLoudnessInfo audioLoudnessInfo, String fileMd5, int mask) {
        // Bit values double per field in constructor order, starting at 1 for title, so the bit
        // with value 2^n belongs to the n-th constructor field counted from zero; for example mask
        // 5 (bits 1 and 4) keeps the original title and album and takes the new artist and every
        // other argument.
        String actualTitle = musicInfo.title;
        if ((mask & 1) == 0) actualTitle = title;
        String actualArtist = musicInfo.artist;
        if ((mask & 2) == 0) actualArtist = artist;
        String actualAlbum = musicInfo.album;
        if ((mask & 4) == 0) actualAlbum = album;
        int actualAlbumDisc = musicInfo.albumDisc;
        if ((mask & 8) == 0) actualAlbumDisc = albumDisc;
        int actualAlbumTrack = musicInfo.albumTrack;
        if ((mask & 16) == 0) actualAlbumTrack = albumTrack;
        // filePath has no parameter and no bit is tested for it (its slot would be 32), so the
        // copy always keeps the original path.
        String actualFilePath = musicInfo.filePath;
        long actualDuration = musicInfo.duration;
        if ((mask & 64) == 0) actualDuration = duration;
        // addTime is likewise always kept; its slot, 128, is not checked.
        long actualAddTime = musicInfo.addTime;
        long actualEditTime = musicInfo.editTime;
        if ((mask & 256) == 0) actualEditTime = editTime;
        int actualPlayCount = musicInfo.playCount;
        if ((mask & 512) == 0) actualPlayCount = playCount;
        String actualTitleInitial = musicInfo.titleInitial;
        if ((mask & 1024) == 0) actualTitleInitial = titleInitial;
        String actualArtistInitial = musicInfo.artistInitial;
        if ((mask & 2048) == 0) actualArtistInitial = artistInitial;
        String actualAlbumInitial = musicInfo.albumInitial;
        if ((mask & 4096) == 0) actualAlbumInitial = albumInitial;
        String actualFileType = musicInfo.fileType;
        if ((mask & 8192) == 0) actualFileType = fileType;
        // With no description argument, 16384 is the only tested bit whose unset state yields a
        // constant rather than a caller value.
        String actualDescription = musicInfo.description;
        if ((mask & 16384) == 0) actualDescription = "";
        long actualFileSize = musicInfo.fileSize;
        if ((mask & 32768) == 0) actualFileSize = fileSize;
        String actualGenre = musicInfo.genre;
        if ((mask & 65536) == 0) actualGenre = genre;
        int actualGenreId = musicInfo.genreId;
        if ((mask & 131072) == 0) actualGenreId = genreId;
        AudioLoudnessInfo actualLoudnessInfo = musicInfo.audioLoudnessInfo;
        if ((mask & 262144) == 0) actualLoudnessInfo = audioLoudnessInfo;
        // filePathMd5 is always kept (slot 524288 is unchecked), so for any mask the result equals
        // the original under equals and has the same hashCode.
        String actualFilePathMd5 = musicInfo.filePathMd5;
        String actualFileMd5 = musicInfo.fileMd5;
        // A mask of 0 takes every argument and clears the description; only filePath, addTime and
        // filePathMd5 still come from the source.
        if ((mask & 1048576) == 0) actualFileMd5 = fileMd5;

        // The result is built through the public constructor, so a sortKey set on the source is
        // not carried over.
        return new MusicInfo(actualTitle, actualArtist, actualAlbum, actualAlbumDisc, actualAlbumTrack, actualFilePath, actualDuration, actualAddTime, actualEditTime, actualPlayCount, actualTitleInitial, actualArtistInitial, actualAlbumInitial, actualFileType, actualDescription, actualFileSize, actualGenre, actualGenreId, actualLoudnessInfo, actualFilePathMd5, actualFileMd5);
    }

    @Override
    public boolean equals(Object o) {
        // Any two MusicInfo objects with equal filePathMd5 are equal, even when titles or file
        // sizes differ; areEqual also lets two null values match.
        if (o instanceof MusicInfo) {
            return Intrinsics.areEqual(((MusicInfo) o).filePathMd5, this.filePathMd5);
        }
        // For arguments that are not MusicInfo, Object.equals applies, which compares identity and
        // so returns false here.
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        // Matches equals by using only filePathMd5, and requires that field to be non-null.
        return this.filePathMd5.hashCode();
    }

    @Override
    public String toString() {
        // Lists every field except sortKey; audioLoudnessInfo is appended through its own
        // toString.
        StringBuilder sb = new StringBuilder();
        sb.append("MusicInfo(title=");
        sb.append(title);
        sb.append(", artist=");
        sb.append(artist);
        sb.append(", album=");
        sb.append(album);
        sb.append(", albumDisc=");
        sb.append(albumDisc);
        sb.append(", albumTrack=");
        sb.append(albumTrack);
        sb.append(", filePath=");
        sb.append(filePath);
        sb.append(", duration=");
        sb.append(duration);
        sb.append(", addTime=");
        sb.append(addTime);
        sb.append(", editTime=");
        sb.append(editTime);
        sb.append(", playCount=");
        sb.append(playCount);
        sb.append(", titleInitial=");
        sb.append(titleInitial);
        sb.append(", artistInitial=");
        sb.append(artistInitial);
        sb.append(", albumInitial=");
        sb.append(albumInitial);
        sb.append(", fileType=");
        sb.append(fileType);
        sb.append(", description=");
        sb.append(description);
        sb.append(", fileSize=");
        sb.append(fileSize);
        sb.append(", genre=");
        sb.append(genre);
        sb.append(", genreId=");
        sb.append(genreId);
        sb.append(", audioLoudnessInfo=");
        sb.append(audioLoudnessInfo);
        sb.append(", filePathMd5=");
        sb.append(filePathMd5);
        sb.append(", fileMd5=");
        sb.append(fileMd5);
        sb.append(")");
        return sb.toString();
    }
}
