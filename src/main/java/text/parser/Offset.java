/*
 * Immutable holder for a single int offset.
 */
package text.parser;

public final class Offset {

    public final int value;

    public Offset(int value) {
        this.value = value;
    }

}
