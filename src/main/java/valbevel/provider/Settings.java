package valbevel.provider;

import valbevel.context.AndroidContext;

import annotations.NativeInterface;

@NativeInterface
public interface Settings {
    /**
     * Looks up a string setting by name for the given context.
     */
    String getString(AndroidContext context, String name);
}
