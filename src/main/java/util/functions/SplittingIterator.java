/*
 * Splits a character sequence lazily at each character that the separator matcher accepts, and
 * trims each piece at both ends with a second matcher. hasNext computes the next piece through
 * computeNext and buffers it, and next hands that piece out. The separator comes from the strategy
 * object; the trimming matcher and the piece limit come from the splitter.
 */
package util.functions;

import java.util.Iterator;

import operations.ViewOperation;

import u159.u798_2;

public final class SplittingIterator implements Iterator {
    public java.lang.String nextValue;
    public final android.support.v4.media.u52c_2 strategy;
    public int state;
    public int offset;
    public final CharMatcher charMatcher;
    public int remaining;
    public final CharSequence input;

    public SplittingIterator(android.support.v4.media.u52c_2 strategy, u798_2 splitter, CharSequence charSequence) {
        this.strategy = strategy;
        this.state = 2;
        this.offset = 0;
        this.charMatcher = (CharMatcher) splitter.ހ;
        this.remaining = splitter.ؠ;
        this.input = charSequence;
    }

    /**
     * Scans from offset to the next separator and returns the text before it. Offset then points
     * just past that separator, or is -1 once the last piece has been taken. For "a,,b" split on
     * ',' with nothing trimmed, calls return "a", "", "b" and then null with state 3; an empty
     * input yields one empty piece.
     */
    private java.lang.String computeNext() {
        int start = this.offset;
        while (true) {
            int end = this.offset;
            if (end == -1) {
                this.state = 3;
                return null;
            }
            SingleCharMatcher separator = (SingleCharMatcher) this.strategy.ؠ;
            CharSequence sequence = this.input;
            int length = sequence.length();
            com.bumptech.glide.u52c_2.ՠ(end, length);
            while (true) {
                if (end >= length) {
                    end = -1;
                    break;
                }
                if (separator.matches(sequence.charAt(end))) {
                    break;
                }
                end++;
            }
            if (end == -1) {
                end = sequence.length();
                this.offset = -1;
            } else {
                this.offset = end + 1;
            }
            int nextOffset = this.offset;
            if (nextOffset == start) {
                nextOffset++;
                this.offset = nextOffset;
                if (nextOffset > sequence.length()) {
                    this.offset = -1;
                }
                continue;
            }
            CharMatcher trimmer;
            while (true) {
                trimmer = this.charMatcher;
                if (start >= end || !trimmer.matches(sequence.charAt(start))) {
                    break;
                }
                start++;
            }
            for (; end > start && trimmer.matches(sequence.charAt(end - 1)); end--) {}
            int remainingPieces = this.remaining;
            // With a limit of 2 on "a,b,c", the first call returns "a" and lowers the count to 1,
            // so the second call returns "b,c" and ends the iteration.
            if (remainingPieces == 1) {
                // The last permitted piece runs to the end of the input
                end = sequence.length();
                this.offset = -1;
                for (; end > start && trimmer.matches(sequence.charAt(end - 1)); end--) {}
            } else {
                this.remaining = remainingPieces - 1;
            }
            return sequence.subSequence(start, end).toString();
        }
    }

    @Override
    public final boolean hasNext() {
        int currentState = this.state;
        if (currentState == 4) {
            throw new IllegalStateException();
        }
        // Only a transition result other than 0 or 2 starts a computation; 0 answers true and 2
        // answers false at once.
        int transition = ViewOperation.transition(currentState);
        if (transition != 0) {
            if (transition != 2) {
                // State 4 stays set if computeNext throws, so every later hasNext call throws as
                // well.
                this.state = 4;
                this.nextValue = computeNext();
                if (this.state == 3) {
                    return false;
                }
                this.state = 1;
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // State 2 is the state the constructor starts in; nextValue is cleared so that the
            // iterator keeps no reference to a string it has already handed out.
            this.state = 2;
            java.lang.String str = this.nextValue;
            this.nextValue = null;
            return str;
        }
        throw new java.util.NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
