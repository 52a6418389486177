/*
 * Represents one timed lyric line, with its translation, transliteration, per-word entries and
 * speaker role, as an immutable value that is compared and hashed over all seven fields. Instances
 * come from the full constructor, from a shorter constructor that fills in defaults, or from copy,
 * which can replace only the translation and the following timestamp.
 */
package app.lyrics;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class Lyric {

    public final String content;
    public final String translation;
    /**
     * timestamp marks where this line starts and nextTimestamp where the following one starts; no
     * order between the two is checked here.
     */
    public final long timestamp;
    public final long nextTimestamp;
    public final List words;
    public final String transliteration;
    public final Agent agent;

    /**
     * Throws if content, translation or words is null; transliteration and agent are stored as
     * given.
     */
    public Lyric(String content, String translation, long timestamp, long nextTimestamp, List words, String transliteration, Agent agent) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(translation, "translation");
        Intrinsics.checkNotNullParameter(words, "words");
        this.content = content;
        this.translation = translation;
        this.timestamp = timestamp;
        this.nextTimestamp = nextTimestamp;
        this.words = words;
        this.transliteration = transliteration;
        this.agent = agent;
    }

    // Bit 0x10 of flags selects the empty default word list.
    public Lyric(String content, String translation, long timestamp, long nextTimestamp, ArrayList words, int flags) {
        // Besides choosing the word list, this always sets an empty transliteration and the
        // Primary agent.
        this(content, translation, timestamp, nextTimestamp, (flags & 16) != 0 ? CollectionsKt.emptyList() : words, "", Agent.Primary);
    }

    /**
     * flags works as a keep mask. Bit 2 keeps the old translation instead of newTranslation, bit 8
     * keeps the old nextTimestamp instead of newNextTimestamp, and every other field is carried
     * over unchanged. For example, flags = 2 gives the original translation with newNextTimestamp,
     * and flags = 10 gives a Lyric equal to the input.
     */
    public static Lyric copy(Lyric lyric, String newTranslation, long newNextTimestamp, int flags) {
        String content = lyric.content;
        String translation = (flags & 2) != 0 ? lyric.translation : newTranslation;
        long timestamp = lyric.timestamp;
        long nextTimestamp = (flags & 8) != 0 ? lyric.nextTimestamp : newNextTimestamp;
        // The new Lyric receives the same words list object as the original, so the two share it.
        List words = lyric.words;
        String transliteration = lyric.transliteration;
        Agent agent = lyric.agent;

        // These checks run before construction, so a source Lyric holding a null transliteration
        // or agent makes copy throw.
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(translation, "translation");
        Intrinsics.checkNotNullParameter(words, "words");
        Intrinsics.checkNotNullParameter(transliteration, "transliteration");
        Intrinsics.checkNotNullParameter(agent, "agent");

        return new Lyric(content, translation, timestamp, nextTimestamp, words, transliteration, agent);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Lyric)) return false;
        Lyric other = (Lyric) o;

        if (!Intrinsics.areEqual(content, other.content)) return false;
        if (!Intrinsics.areEqual(translation, other.translation)) return false;
        if (timestamp != other.timestamp) return false;
        if (nextTimestamp != other.nextTimestamp) return false;
        if (!Intrinsics.areEqual(words, other.words)) return false;
        if (!Intrinsics.areEqual(transliteration, other.transliteration)) return false;
        return agent == other.agent;
    }

    @Override
    public final int hashCode() {
        int result = content.hashCode();
        result = result * 31 + translation.hashCode();
        // Each long is folded to an int by XOR-ing its high and low halves, as Long.hashCode does.
        // For example, 0x100000005 XOR 1 gives 0x100000004, which truncates to 4.
        result = result * 31 + (int) (timestamp ^ (timestamp >>> 32));
        result = result * 31 + (int) (nextTimestamp ^ (nextTimestamp >>> 32));
        result = result * 31 + words.hashCode();
        result = result * 31 + transliteration.hashCode();
        result = result * 31 + agent.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Lyric(content=");
        sb.append(content);
        sb.append(", translation=");
        sb.append(translation);
        sb.append(", timestamp=");
        sb.append(timestamp);
        sb.append(", nextTimestamp=");
        sb.append(nextTimestamp);
        sb.append(", words=");
        sb.append(words);
        sb.append(", transliteration=");
        sb.append(transliteration);
        sb.append(", agent=");
        sb.append(agent);
        sb.append(")");
        return sb.toString();
    }
}
