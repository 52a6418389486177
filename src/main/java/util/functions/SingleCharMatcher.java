package util.functions;

public final class SingleCharMatcher extends CharMatcher {
    public final char character;

    public SingleCharMatcher(char c) {
        this.character = c;
    }

    @Override
    public final boolean matches(char c) {
        return c == this.character;
    }

    @Override
    public final java.lang.String toString() {
        java.lang.StringBuilder stringBuilder = new java.lang.StringBuilder("CharMatcher.is('");
        char[] chars = new char[6];
        chars[0] = '\\';
        chars[1] = 'u';
        chars[2] = '\u0000';
        chars[3] = '\u0000';
        chars[4] = '\u0000';
        chars[5] = '\u0000';
        char c = this.character;
        for (int i = 3; i >= 0; i += -1) {
            chars[i + 2] = "0123456789ABCDEF".charAt(c & 15);
            c = (char) (((char) (c >> 4)) & 1048575);
        }
        return stringBuilder.append(java.lang.String.copyValueOf(chars)).append("')").toString();
    }
}
