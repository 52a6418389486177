/*
 * ColorValue wrapping one final String set by the constructor.
 */
package app.layout.schema;

/** 字符串值 */
public final class StringValue implements ColorValue {
    public final String text;

    public StringValue(String str) {
        this.text = str;
    }
}
