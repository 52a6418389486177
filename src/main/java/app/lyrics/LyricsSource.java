package app.lyrics;

import sources.SourceHandle;

public interface LyricsSource {
    /**
     * Every implementation shares this one companion instance.
     */
    LyricsSourceCompanion Companion = LyricsSourceCompanion.INSTANCE;

    SourceHandle source();
}
