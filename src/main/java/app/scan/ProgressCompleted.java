package app.scan;

/**
 * The scan's progress once it has finished (a ProgressSource): the scan dialog shows every song of
 * its total as done (PairCombineContinuation stage 1).
 */
public final class ProgressCompleted implements ProgressSource {
    public static final ProgressCompleted INSTANCE = new ProgressCompleted();

    private ProgressCompleted() {
    }

    @Override
    public String toString() {
        return "Completed";
    }
}
