/*
 * Mutable record for one run of delimiter characters: the text node, the character, whether the
 * run may open or close, and links to the previous run and to an opener.
 */
package text.parser;

import nodes.TextNode;

public final class DelimiterRun {

    public final TextNode parser;

    public final char delimiterChar;

    /**
     * Both counters start at one, which is a run of a single character.
     */
    public int count = 1;
    public int length = 1;

    public final boolean canOpen;

    public final boolean canClose;

    public DelimiterRun previous;

    public DelimiterRun opener;

    public DelimiterRun(TextNode parser, char delimiterChar, boolean canOpen, boolean canClose, DelimiterRun previous) {
        this.parser = parser;
        this.delimiterChar = delimiterChar;
        this.canOpen = canOpen;
        this.canClose = canClose;
        this.previous = previous;
    }
}
