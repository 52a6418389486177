/*
 * Node2 label holding one final int code fixed at construction.
 */
package app.layout.schema;

/** 整数标签 */
public final class IntLabel implements Node2 {
    public final int code;

    public IntLabel(int i) {
        this.code = i;
    }
}
