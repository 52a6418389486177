/*
 * One block parser class whose behavior is chosen by kind. Kind 0 holds a RootNode that is a
 * container, accepts any child block and continues on every line. Kind 1 holds a SingleLineNode,
 * follows the base rules and never continues. Both kinds ignore the lines they are given.
 */
package text.parser;

import blocks.BaseBlockParser;
import nodes.BlockNode;
import nodes.RootNode;
import nodes.SingleLineNode;

public final class TypedParser extends BaseBlockParser {
    public final int kind;
    public final BlockNode parser;

    public TypedParser(int kind) {
        super();
        this.kind = kind;
        // Kind 1 selects the single-line node; every other kind, 0 included, gets a RootNode built
        // with the argument 1.
        switch (kind) {
            case 1:
                this.parser = new SingleLineNode();
                break;
            default:
                this.parser = new RootNode(1);
                break;
        }
    }

    /**
     * Added lines are dropped, so neither kind keeps any text.
     */
    @Override
    public void addLine(CharSequence line) {
    }

    private void consume(CharSequence line) {
    }

    @Override
    public boolean canContain(BlockNode otherBlock) {
        switch (kind) {
            case 0: {
                return true;
            }
            default: {
                return super.canContain(otherBlock);
            }
        }
    }

    @Override
    public final BlockNode getBlock() {
        switch (kind) {
            case 0: {
                // For kind 0 the field was built as a RootNode, so this cast holds.
                return (RootNode) parser;
            }
            default: {
                return (SingleLineNode) parser;
            }
        }
    }

    @Override
    public final ParseResult tryContinue(ClearQueueContinuation parserState) {
        switch (kind) {
            case 0: {
                // Kind 0 always continues; its result carries the state's index as its type and -1
                // as its end.
                return ParseResult.of(parserState.index);
            }
            default: {
                // Kind 1 returns null, so it never reports a continuation.
                return null;
            }
        }
    }

    @Override
    public boolean isContainer() {
        switch (kind) {
            case 0: {
                return true;
            }
            default: {
                return super.isContainer();
            }
        }
    }
}
