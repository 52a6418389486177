package operations;

/**
 * Ordinals of enum values that the shrinker stored as plain ints: a value is its ordinal plus one,
 * and 0 stands for null. Written from its two callers: the fragment view-state switch in
 * android.support.v4.media.u52a_2 (0 remove, 1 visible, 2 gone, 3 invisible) and the iterator
 * state switch in util.functions.SplittingIterator.
 */
public final class ViewOperation {
    private ViewOperation() {
    }

    /** Ordinal of a stored fragment view state; 0 (null) throws NullPointerException. */
    public static int stateOf(int value) {
        return ordinal(value);
    }

    /** Ordinal of a stored iterator state; 0 (null) throws NullPointerException. */
    public static int transition(int value) {
        return ordinal(value);
    }

    private static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
