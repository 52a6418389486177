/*
 * Adapts character tests to Predicate; apply unboxes its argument, so the argument must be a
 * non-null Character.
 */
package util.functions;

public abstract class CharMatcher implements Predicate {
    @Override
    public final boolean apply(Object obj) {
        return matches(((Character) obj).charValue());
    }

    public abstract boolean matches(char c);
}
