/*
 * Contract for looking up a string setting by name for a given AndroidContext.
 */
package valbevel.provider;

import valbevel.context.AndroidContext;

import androidx.annotation.Keep;

@Keep
public interface Settings {
    String getString(AndroidContext context, String name);
}
