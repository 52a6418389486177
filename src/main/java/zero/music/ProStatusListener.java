package zero.music;

import annotations.Retained;

/**
 * Listener for Pro status changes.
 */
@Retained
public interface ProStatusListener {
    /**
     * Called when Pro status changes.
     *
     * @param isPro true if Pro is now unlocked; false if locked
     */
    void onChanged(boolean isPro);
}
