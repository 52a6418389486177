package app.music.query2;

/**
 * The test that MusicDbTask's path joiner (case 0) applies to a piece of text: whether the text
 * already stands on its own as an absolute path. An absolute path is kept (a shorter one, above
 * the task's base, gives way to the base); any other text is read relative to the base and joined
 * to it.
 */
public final class BooleanCollectSuspendLambda {
    private BooleanCollectSuspendLambda() {
    }

    public static boolean accepts(String text) {
        return text.startsWith("/");
    }
}
