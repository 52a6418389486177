/*
 * Groups block parsers with a start and an end that both begin at -1, and a matched flag that
 * begins false.
 */
package text.parser;

import blocks.BaseBlockParser;

public final class ParserSequence {

    public final BaseBlockParser[] parsers;
    public int start = -1;
    public int end = -1;
    public boolean matched = false;

    public ParserSequence(BaseBlockParser... parsers) {
        this.parsers = parsers;
    }

}
