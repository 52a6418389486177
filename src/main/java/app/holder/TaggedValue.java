/*
 * Immutable pair of an integer index and any object value.
 */
package app.holder;

public final class TaggedValue {
    public final int index;
    public final Object value;

    public TaggedValue(int i, Object obj) {
        this.index = i;
        this.value = obj;
    }
}
