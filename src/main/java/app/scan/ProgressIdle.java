package app.scan;

/**
 * The scan's progress while no scan runs (a ProgressSource): the scan dialog keeps the progress it
 * shows (PairCombineContinuation stage 1).
 */
public final class ProgressIdle implements ProgressSource {
    public static final ProgressIdle INSTANCE = new ProgressIdle();

    private ProgressIdle() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
