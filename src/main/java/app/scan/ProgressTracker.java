package app.scan;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Reports scan progress through a StateFlow, and process takes a continuation.
 */
public interface ProgressTracker {
    Object process(u7e3.u52a_2 continuation);

    StateFlow stateFlow();
}
