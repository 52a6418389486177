/*
 * Node2 label wrapping one final String set by the constructor.
 */
package app.layout.schema;

/** 字符串标签 */
public final class StringLabel implements Node2 {
    public final String text;

    public StringLabel(String str) {
        this.text = str;
    }
}
