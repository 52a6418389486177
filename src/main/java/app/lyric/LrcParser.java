package app.lyric;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.lyrics.Lyric;
import kotlin.text.StringsKt;
import kotlin.text.Regex;
import kotlin.text.MatchResult;
import kotlin.jvm.internal.Intrinsics;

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
        if (StringsKt.isBlank(content)) {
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
                newText = existingLyric.translation + "\n" + content;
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
            final List splitResult = StringsKt.split(content, new String[]{"\u2009"}, false, 2);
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
    public static final Regex TIMESTAMP_PATTERN = new Regex("[\\[<](\\d{1,2}):(\\d{1,2})(?:\\.(\\d{1,3}))?[\\]>]");

    /**
     * The tag's time in ms: "[01:02.34]" gives 62340 and "[01:02.5]" 62500 (one fraction digit is
     * tenths, two are hundredths, three are ms).
     */
    public static final long timeOf(final MatchResult match) {
        final List groups = match.getGroupValues();
        final long min = Long.parseLong((String) groups.get(1));
        final long sec = Long.parseLong((String) groups.get(2));
        final String fraction = (String) groups.get(3);
        final long ms;
        switch (fraction.length()) {
            case 0: ms = 0L; break;
            case 1: ms = Long.parseLong(fraction) * 100; break;
            case 2: ms = Long.parseLong(fraction) * 10; break;
            default: ms = Long.parseLong(fraction); break;
        }
        return min * 60000L + sec * 1000L + ms;
    }

    /**
     * Parses LRC text: each line's leading [m:s] tags give its times, the rest is its text (a
     * second line with the same time is the translation); lines without a tag ([ar:..] and the
     * like) are dropped. The lines come out in time order, each ending where the next begins
     * (the last one never ends).
     */
    public static final List<Lyric> parse(final String text) {
        final ArrayList lyrics = new ArrayList();
        for (final String line : text.split("\r?\n")) {
            final ArrayList<Long> times = new ArrayList<>();
            int end = 0;
            MatchResult match = TIMESTAMP_PATTERN.find(line, 0);
            while (match != null && match.getRange().getFirst() == end && match.getValue().charAt(0) == '[') {
                times.add(timeOf(match));
                end = match.getRange().getLast() + 1;
                match = match.next();
            }
            if (times.isEmpty()) {
                continue;
            }
            // Word tags inside the text (<m:s>) are timing only.
            final String content = TIMESTAMP_PATTERN.replace(line.substring(end), "").trim();
            for (final Long time : times) {
                upsertLyricLine(time, content, lyrics);
            }
        }
        lyrics.sort((a, b) -> Long.compare(((Lyric) a).timestamp, ((Lyric) b).timestamp));
        for (int i = 0; i < lyrics.size(); i++) {
            final long next = i + 1 < lyrics.size() ? ((Lyric) lyrics.get(i + 1)).timestamp : Long.MAX_VALUE;
            lyrics.set(i, Lyric.copy((Lyric) lyrics.get(i), null, next, 2));
        }
        return lyrics;
    }

    /** The text of the line at the position: the last one that has begun, "" before the first. */
    public static final String lineAt(final List lyrics, final long position) {
        String text = "";
        if (lyrics == null) {
            return text;
        }
        for (final Object item : lyrics) {
            final Lyric lyric = (Lyric) item;
            if (lyric.timestamp > position) {
                break;
            }
            text = lyric.content;
        }
        return text;
    }
}
