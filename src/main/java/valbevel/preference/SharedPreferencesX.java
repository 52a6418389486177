/*
 * Wraps a SharedPreferences with typed write helpers. edit() opens one EditorX, lets a block queue
 * several puts on it, then applies them together. The outer put() instead opens and applies a
 * fresh editor for every value. Both put methods choose the storage call from the value's runtime
 * type, testing Boolean, String, Integer, Long, Float, then Set. A null value or any other type
 * stores nothing. get() can only be used inlined.
 */
package valbevel.preference;

import android.content.SharedPreferences;

import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferencesX {
    private final SharedPreferences sp;

    /**
     * Inner editor bound to one SharedPreferences.Editor, which is taken at construction. Puts
     * made on it stay buffered until apply().
     */
    public final class EditorX {
        private final SharedPreferences.Editor editor;

        /**
         * The editor comes from spx, not from the enclosing instance, so apply() writes to
         * whichever preferences spx wraps. edit() passes this.
         */
        public EditorX(SharedPreferencesX spx) {
            Intrinsics.checkNotNullParameter(spx, "spx");
            SharedPreferences.Editor edit = spx.getSp().edit();
            Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
            this.editor = edit;
        }

        /**
         * Uses asynchronous apply, so the in-memory values change at once but the disk write may
         * still be pending when this returns.
         */
        public final void apply() {
            this.editor.apply();
        }

        public final SharedPreferences.Editor getEditor() {
            return this.editor;
        }

        /**
         * A Double, Short or null value matches no branch and is dropped without error. A Set is
         * passed on as a string set without any check of its element types.
         */
        public final <T> void put(String name, T value) {
            Intrinsics.checkNotNullParameter(name, "name");
            if (value instanceof Boolean) {
                getEditor().putBoolean(name, ((Boolean) value).booleanValue());
            } else if (value instanceof String) {
                getEditor().putString(name, (String) value);
            } else if (value instanceof Integer) {
                getEditor().putInt(name, ((Number) value).intValue());
            } else if (value instanceof Long) {
                getEditor().putLong(name, ((Number) value).longValue());
            } else if (value instanceof Float) {
                getEditor().putFloat(name, ((Number) value).floatValue());
            } else if (value instanceof Set) {
                getEditor().putStringSet(name, (Set) value);
            }
        }
    }

    public SharedPreferencesX(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sp");
        this.sp = sharedPreferences;
    }

    public final SharedPreferences getSp() {
        return this.sp;
    }

    /**
     * apply runs only after the block returns normally. If the block throws, the queued changes
     * are never applied.
     */
    public final void edit(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        EditorX editorX = new EditorX(this);
        block.invoke(editorX);
        editorX.apply();
    }

    public final <T> T get(String name, T value) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Only usable when inlined; the non-inlined body always throws.
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    /**
     * Each matched call creates and applies its own editor, so writing three keys this way costs
     * three applies. edit() batches them into one.
     */
    public final <T> void put(String name, T value) {
        Intrinsics.checkNotNullParameter(name, "name");
        if (value instanceof Boolean) {
            getSp().edit().putBoolean(name, ((Boolean) value).booleanValue()).apply();
        } else if (value instanceof String) {
            getSp().edit().putString(name, (String) value).apply();
        } else if (value instanceof Integer) {
            getSp().edit().putInt(name, ((Number) value).intValue()).apply();
        } else if (value instanceof Long) {
            getSp().edit().putLong(name, ((Number) value).longValue()).apply();
        } else if (value instanceof Float) {
            getSp().edit().putFloat(name, ((Number) value).floatValue()).apply();
        } else if (value instanceof Set) {
            getSp().edit().putStringSet(name, (Set) value).apply();
        }
    }
}
