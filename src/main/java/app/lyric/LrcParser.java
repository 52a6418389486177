package app.lyric;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.lyrics.Lyric;
import app.music.query2.LinkUtils;
import app.music.query2.RegexHolder;
import android.support.v4.media.u52a_2;
import intrinsics.Intrinsics;

/**
 * LRC歌词解析器
 */
public abstract class LrcParser {

    /**
     * Adds a lyric line, ignoring blank content. If a line with the same timestamp already exists,
     * the content becomes that line's translation instead. Only the first line with that timestamp
     * is considered.
     */
    public static final void upsertLyricLine(final long timestamp, final String content, final ArrayList lyrics) {
        // Check if content is blank
        if (LinkUtils.isBlank(content)) {
            return;
        }

        // Check if a lyric with the same timestamp already exists
        final Iterator lyricIterator = lyrics.iterator();
        int existingLyricPosition = -1;
        int index = 0;

        while (lyricIterator.hasNext()) {
            final Lyric currentLyric = (Lyric) lyricIterator.next();
            if (currentLyric.timestamp == timestamp) {
                existingLyricPosition = index;
                break;
            }
            index++;
        }

        // If a lyric with the same timestamp exists, merge the translation
        if (existingLyricPosition != -1) {
            final Object found = lyrics.get(existingLyricPosition);
            Intrinsics.checkNotNullExpressionValue(found, "get(...)");
            final Lyric existingLyric = (Lyric) found;

            // Append the content to the existing translation, if there is one
            final String newText;
            if (existingLyric.translation.length() != 0) {
                // Further lines with the same timestamp are appended to the translation, separated
                // by newlines.
                newText = u52a_2.ވ(existingLyric.translation, "\n", content);
            } else {
                newText = content;
            }

            lyrics.set(existingLyricPosition, Lyric.copy(existingLyric, newText, 0L, 125));
        } else {
            // Create a new lyric if no existing lyric with the same timestamp
            // Try to split the content at the thin space first
            final Lyric lyric;
            // In a single line, a thin space (U+2009) separates text from translation. With a
            // limit of 2, later thin spaces stay inside the translation.
            final List splitResult = LinkUtils.split(content, new String[]{"\u2009"}, 2);
            if (splitResult.size() > 1) {
                // Use the first part as text and the second part as translation
                lyric = new Lyric((String) splitResult.get(0), (String) splitResult.get(1), timestamp, 0L, null, 112);
            } else {
                // Otherwise, use the entire content as text with no translation
                lyric = new Lyric(content, "", timestamp, 0L, null, 112);
            }

            lyrics.add(lyric);
        }
    }

    /**
     * Matches [m:s] or <m:s> with an optional fraction. Minutes and seconds take one or two
     * digits, the fraction one to three, as in "[01:23.45]" or "<1:05>".
     */
    public static final RegexHolder TIMESTAMP_PATTERN = new RegexHolder("[\\[<](\\d{1,2}):(\\d{1,2})(?:\\.(\\d{1,3}))?[\\]>]");
}
