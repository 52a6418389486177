/*
 * ColorValue holding one final int, fixed when it is constructed.
 */
package app.layout.schema;

/** 整数值 */
public final class IntValue implements ColorValue {
    public final int value;

    public IntValue(int i) {
        this.value = i;
    }
}
