/*
 * Builds alphabet index entries from an ordered list of string keys. It copies
 * AlphabetIndex.letterIndex into a LinkedHashMap, leaving the source untouched and keeping its
 * order. It then walks the list and gives each letter whose value is still -1 the 1-based position
 * of its first occurrence. Keys that are not already in the map are ignored. For example, with
 * {A:-1, B:-1, C:-1} and ["A", "A", "B"], the result is A=1, B=3, and C stays -1. The entries are
 * returned as LetterItem objects in map order.
 */
package app.playlist2;

import letter.LetterItem;
import app.core.AlphabetIndex;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class TrackIndexer {

    public static ArrayList assignIndices(ArrayList list) {

        LinkedHashMap acc = new LinkedHashMap(MapsKt.toMutableMap((Map) AlphabetIndex.letterIndex));

        int index = 0;
        for (Object item : list) {
            int position = index + 1;
            // index turns negative only after int overflow past Integer.MAX_VALUE elements, and
            // throwIndexOverflow then throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Every element must be a String, or this cast throws.
            String key = (String) item;
            Integer value = (Integer) acc.get(key);
            // Keys still at -1 take the 1-based position of their first occurrence
            if (value != null && value.intValue() == -1) {
                acc.put(key, position);
            }
            index = position;
        }

        ArrayList letterItems2 = new ArrayList(acc.size());
        for (Object entry : acc.entrySet()) {
            Map.Entry mapEntry = (Map.Entry) entry;
            letterItems2.add(new LetterItem((String) mapEntry.getKey(), ((Number) mapEntry.getValue()).intValue()));
        }
        return letterItems2;
    }
}
