/*
 * Decides whether a line continues a block quote: when a '>' marker sits at the current position
 * with less than four columns of indent, it reports the column just after that marker.
 */
package text.parser;

import blocks.BaseBlockParser;
import nodes.BlockNode;
import nodes.BlockQuoteNode;

/**
 * Parser for block quotes.
 */
public final class CloseTagParser extends BaseBlockParser {

    public final BlockQuoteNode scanner = new BlockQuoteNode();

    @Override
    public final ParseResult tryContinue(ClearQueueContinuation parserState) {
        int i = parserState.pos;

        if (isCloseAt(parserState, i)) {
            // The new column counts the indent plus one for the '>'; for example, start 0 and
            // indent 2 give 3.
            int newColumn = parserState.start + parserState.indent + 1;

            CharSequence line = parserState.text;

            // One space or tab right after the marker is taken with it, so "> x" at indent 2 moves
            // the column to 4.
            if ((i + 1 < line.length()) && ((line.charAt(i+1) == '\t')
                    || (line.charAt(i + 1) == ' '))) {
                newColumn++;
            }

            return new ParseResult(-1, newColumn, false);
        }
        return null;
    }

    public static boolean isCloseAt(ClearQueueContinuation parserState, int i) {
        CharSequence line = parserState.text;
        // An indent of four or more columns rules the marker out, and so does a position at or
        // past the line end.
        return (parserState.indent < 4) &&
                (i < line.length()) &&
                line.charAt(i) == '>';
    }

    @Override
    public final BlockNode getBlock() {
        return scanner;
    }

}
