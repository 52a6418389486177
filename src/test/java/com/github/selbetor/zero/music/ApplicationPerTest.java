package com.github.selbetor.zero.music;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric creates the manifest's MainApplication anew for every test, in one JVM, while the
 * program starts Koin once per process: before each test's application is created, this stops the
 * Koin container that the previous test's application started (found through the sandbox's class
 * loader, the one the application runs in). Registered in META-INF/services.
 */
public final class ApplicationPerTest implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            Class<?> context = Class.forName("org.koin.core.context.GlobalContext", true,
                    Thread.currentThread().getContextClassLoader());
            Object instance = context.getField("INSTANCE").get(null);
            context.getMethod("stopKoin").invoke(instance);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot stop the previous test's Koin", e);
        }
    }
}
