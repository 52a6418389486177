/*
 * Character matcher that accepts no character, exposed as one shared INSTANCE with a fixed
 * readable name.
 */
package util.functions;

public final class NoneCharMatcher extends CharMatcher {
    public static final NoneCharMatcher INSTANCE = new NoneCharMatcher();

    @Override
    public final boolean matches(char c) {
        return false;
    }

    @Override
    public final java.lang.String toString() {
        return "CharMatcher.none()";
    }
}
