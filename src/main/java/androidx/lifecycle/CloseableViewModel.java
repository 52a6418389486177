/*
 * Base class for view models that own AutoCloseable resources, kept by string key in a
 * CloseableMap. setCloseable stores a resource and closes the one it replaces, and getCloseable
 * reads under the map's lock. clear marks the map closed, closes every stored value and every set
 * member, then calls the onCleared hook. Once clear has run, a resource passed to setCloseable is
 * closed at once and is not stored.
 */
package androidx.lifecycle;

import java.util.Iterator;

import resources.CloseableMap;

public abstract class CloseableViewModel {
    public final CloseableMap closeables = new CloseableMap();

    public final void setCloseable(String key, AutoCloseable autoCloseable) {
        AutoCloseable previous;
        CloseableMap closeableMap = this.closeables;
        if (closeableMap != null) {
            if (closeableMap.isClosed) {
                CloseableMap.closeWithRuntimeException(autoCloseable);
                return;
            }
            synchronized (closeableMap.lock) {
                // put returns the value already under this key, or null. That value is closed
                // after the lock is released, so the replaced resource's close code never runs
                // while the lock is held.
                previous = (AutoCloseable) closeableMap.values.put(key, autoCloseable);
            }
            CloseableMap.closeWithRuntimeException(previous);
        }
    }

    public final void clear() {
        CloseableMap closeableMap = this.closeables;
        if (closeableMap != null && !closeableMap.isClosed) {
            // The flag is set before anything is closed, so a setCloseable call arriving during or
            // after clear closes its argument rather than adding it.
            closeableMap.isClosed = true;
            synchronized (closeableMap.lock) {
                Iterator valueIterator = closeableMap.values.values().iterator();
                while (valueIterator.hasNext()) {
                    CloseableMap.closeWithRuntimeException((AutoCloseable) valueIterator.next());
                }
                Iterator setIterator = closeableMap.closeableSet.iterator();
                while (setIterator.hasNext()) {
                    CloseableMap.closeWithRuntimeException((AutoCloseable) setIterator.next());
                }
                closeableMap.closeableSet.clear();
            }
        }
        // onCleared sits outside the if, so a second clear call still runs the hook, even though
        // nothing is closed again.
        onCleared();
    }

    public final AutoCloseable getCloseable(String key) {
        CloseableMap closeableMap = this.closeables;
        if (closeableMap != null) {
            synchronized (closeableMap.lock) {
                return (AutoCloseable) closeableMap.values.get(key);
            }
        }
        return null;
    }

    public void onCleared() {}
}
