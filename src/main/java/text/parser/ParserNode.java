/*
 * Mutable link in a parent chain: it pairs a text node and a delimiter run with an index and a
 * first flag, and starts active and not closed.
 */
package text.parser;

import nodes.TextNode;

public final class ParserNode {
    public final TextNode parser;
    public final DelimiterRun delimiter;
    public final int index;
    public boolean active = true;
    public final boolean isFirst;
    public boolean closed = false;
    public final ParserNode parent;

    public ParserNode(TextNode parser, int index, ParserNode parent, DelimiterRun delimiter, boolean isFirst) {
        this.parser = parser;
        this.index = index;
        this.isFirst = isFirst;
        this.parent = parent;
        this.delimiter = delimiter;
    }
}
