/*
 * Node2 label with no payload, exposed as the shared INSTANCE.
 */
package app.layout.schema;

/** 空标签 */
public final class EmptyLabel implements Node2 {
    public static final EmptyLabel INSTANCE = new EmptyLabel();
}
