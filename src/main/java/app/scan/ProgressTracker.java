package app.scan;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Exposes a suspending process call and a StateFlow that observers read for the current state.
 */
public interface ProgressTracker {
    Object process(kotlin.coroutines.Continuation continuation);

    StateFlow stateFlow();
}
