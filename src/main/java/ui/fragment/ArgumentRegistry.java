/*
 * A registry that is reachable through a single INSTANCE built when the class loads.
 */
package ui.fragment;

import java.util.LinkedHashMap;

public final class ArgumentRegistry {

    public static final ArgumentRegistry INSTANCE;

    static {
        ArgumentRegistry argRegistry = new ArgumentRegistry();
        new LinkedHashMap<>();
        INSTANCE = argRegistry;
    }
}
