/*
 * Supplies a jaudiotagger Tag; Companion is a constant bound to the single LyricsSourceCompanion
 * instance.
 */
package app.lyrics;

import org.jaudiotagger.tag.Tag;

public interface LyricsSource {
    LyricsSourceCompanion Companion = LyricsSourceCompanion.INSTANCE;

    Tag source();
}
