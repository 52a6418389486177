/*
 * Collects the names of PermissionBase objects into one shared static list, appending each name
 * only when a helper check of it against the list returns false.
 */
package app.screen;

import java.util.ArrayList;

import permission.PermissionBase;

public abstract class NameRegistry {

    public static final ArrayList<String> names;

    static {
        names = new ArrayList<>();
    }

    public static void addNames(final ArrayList arrayList) {
        if (!arrayList.isEmpty()) {
            for (final Object next : arrayList) {
                final String s = ((PermissionBase)next).name();
                if (!com.bumptech.glide.u52a_2.ֈ(s, NameRegistry.names)) {
                    NameRegistry.names.add(s);
                }
            }
        }
    }
}
