package app.owner;

import androidx.lifecycle.u52c_2;

/**
 * Implementers expose a single observable source through getLiveData.
 */
public interface LiveDataProvider {
    u52c_2 getLiveData();
}
