/*
 * Immutable triple of type, end and a consumeAll flag; of(type) sets end to -1 and consumeAll to
 * false.
 */
package text.parser;

public final class ParseResult {
    public static ParseResult of(int type) {
        return new ParseResult(type, -1, false);
    }

    public ParseResult(int type, int end, boolean consumeAll) {
        this.type = type;
        this.end = end;
        this.consumeAll = consumeAll;
    }

    /**
     * Same fields as the first constructor, with the last two arguments swapped; the int and
     * boolean order decides which constructor runs.
     */
    public ParseResult(int type, boolean consumeAll, int end) {
        this.type = type;
        this.consumeAll = consumeAll;
        this.end = end;
    }

    public final int type;
    public final int end;
    public final boolean consumeAll;
}
