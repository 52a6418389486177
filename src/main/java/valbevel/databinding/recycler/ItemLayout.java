/*
 * Wraps a layout resource id as an int value. Each static helper works on the raw int directly,
 * and each instance method delegates to the matching helper with its stored resId, so boxed and
 * raw forms compare, hash and print alike.
 */
package valbevel.databinding.recycler;


import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ItemLayout {
    private final int resId;

    private ItemLayout(int resId) {
        this.resId = resId;
    }

    public final int getResId() {
        return resId;
    }

    public static final ItemLayout box_impl(int resId) {
        return new ItemLayout(resId);
    }

    public static int constructor_impl(int resId) {
        return resId;
    }

    /**
     * True only for another ItemLayout with the same id; a bare Integer of equal value returns
     * false.
     */
    public static boolean equals_impl(int resId, Object other) {
        if (!(other instanceof ItemLayout)) {
            return false;
        }
        return resId == ((ItemLayout) other).unbox_impl();
    }

    public static final boolean equals_impl0(int first, int second) {
        return first == second;
    }

    /**
     * The id itself is the hash, so equal ids always hash equally.
     */
    public static int hashCode_impl(int resId) {
        return resId;
    }

    public static String toString_impl(int resId) {
        return "ItemLayout(resId=" + resId + ")";
    }

    @Override
    public boolean equals(Object other) {
        return equals_impl(resId, other);
    }

    @Override
    public int hashCode() {
        return hashCode_impl(resId);
    }

    @Override
    public String toString() {
        return toString_impl(resId);
    }

    /**
     * Gives back the raw id so equals_impl can compare across instances.
     */
    public final int unbox_impl() {
        return resId;
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        /**
         * Returns the raw int rather than a boxed ItemLayout; callers needing an object must pass
         * it to box_impl.
         */
        public final int of_kuWg8D4(int resId) {
            return ItemLayout.constructor_impl(resId);
        }

        private Companion() {
        }

        /**
         * Marker argument is ignored; it only makes this constructor distinct from the private
         * one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
