package app.util;

/**
 * The shrinker's shared outlines for data-class toString and hashCode, written from their callers
 * (IntWrapper.toString, AgreementContent.hashCode).
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** prefix, the number, then suffix: ("IntWrapper(value=", 5, ")") gives "IntWrapper(value=5)". */
    public static String concatWithInt(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * One step of a data-class hash: the running hash plus the field's hash, times the multiplier.
     * The field must not be null.
     */
    public static int combineHash(String field, int hash, int multiplier) {
        return (hash + field.hashCode()) * multiplier;
    }
}
