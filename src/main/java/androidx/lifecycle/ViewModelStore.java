/*
 * Keeps view models in insertion order. clear calls each one's clear in that order, then empties
 * the map, so later lookups find nothing.
 */
package androidx.lifecycle;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class ViewModelStore {
    public final LinkedHashMap viewModels = new LinkedHashMap();

    public final void clear() {
        LinkedHashMap linkedHashMap = this.viewModels;
        Iterator it = linkedHashMap.values().iterator();
        while (it.hasNext()) {
            ((CloseableViewModel) it.next()).clear();
        }
        linkedHashMap.clear();
    }
}
