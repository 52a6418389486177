/*
 * Operations a lyric view offers its host: loading lyrics, following and seeking the playback
 * position, scrolling, and setting the font, text size, centering, translation display and player
 * control.
 */
package app.lyric2;

import java.util.List;

public interface LyricViewControl {

    void scrollLyric(
            int firstLine,
            int firstCharIndex,
            int lastCharIndex
    );

    void setCurrentLine(int position, int progress, int duration);
    void seekTo(long position);
    void setCentralLyric(boolean value);
    void setFont(FontConfig fontConfig);
    void setHighlightCentral(boolean value);
    void setLyricTextSize(float size);
    void setLyrics(List<app.lyrics.Lyric> lyrics);
    void setPlayerControl(LyricPlayerControl control);
    void setShowTranslate(boolean showTranslate);
}
