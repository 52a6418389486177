package zero.music;

import androidx.annotation.Keep;

/**
 * Listener for Pro status changes.
 */
@Keep
public interface ProStatusListener {
    /**
     * Called when Pro status changes.
     *
     * @param isPro true if Pro is now unlocked; false if locked
     */
    void onChanged(boolean isPro);
}
