package hex;

/**
 * The tables of the percent coding in utils.ViewUtils: the hex digits an escape is written with,
 * and the characters up to 'z' that a URI carries as they are (letters and digits).
 */
public final class HexTables {
    public static final char[] hexDigits = "0123456789ABCDEF".toCharArray();

    public static final boolean[] uriSafe = new boolean[123];

    static {
        for (char c = '0'; c <= '9'; c++) uriSafe[c] = true;
        for (char c = 'A'; c <= 'Z'; c++) uriSafe[c] = true;
        for (char c = 'a'; c <= 'z'; c++) uriSafe[c] = true;
    }

    private HexTables() {
    }
}
