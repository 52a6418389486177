/*
 * Two constant arrays of platform attribute ids. The full array holds three entries and the
 * compact array holds two.
 */
package ui.attrs;

public abstract class StyleAttrs {
    // android:name, android:id, android:tag
    public static final int[] attributeIds = {
        16842755,
        16842960,
        16842961
    };


    // android:name, android:tag
    public static final int[] attributeIdsCompact = {
        16842755,
        16842961
    };

}
