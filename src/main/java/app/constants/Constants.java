/*
 * Holds one shared static ReflectionHelper, built with the argument 13.
 */
package app.constants;

import app.playlist2.ReflectionHelper;

public abstract class Constants {
    public static final ReflectionHelper limit = new ReflectionHelper(13);
}
