package com.github.selbetor.zero.music;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;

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
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            Class<?> context = Class.forName("org.koin.core.context.GlobalContext", true, loader);
            Object instance = context.getField("INSTANCE").get(null);
            Object koin = context.getMethod("getOrNull").invoke(instance);
            if (koin != null) {
                endAppScope(koin, loader);
            }
            context.getMethod("stopKoin").invoke(instance);
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException("cannot stop the previous test's Koin", e);
        }
    }

    /**
     * On the watch the app's scope (Koin's CoroutineScope, where MainApplication launches its start jobs:
     * the licence check, the session restore, the collectors) ends with the process. Here the process
     * goes on, so the previous test's scope is cancelled and its jobs awaited: a restore still writing
     * the licence settings would otherwise meet the next test's application on the same settings.
     */
    private static void endAppScope(Object koin, ClassLoader loader) throws ReflectiveOperationException, InterruptedException {
        Class<?> scopeType = Class.forName("kotlinx.coroutines.CoroutineScope", true, loader);
        Object type = Class.forName("kotlin.jvm.internal.Reflection", true, loader)
                .getMethod("getOrCreateKotlinClass", Class.class).invoke(null, scopeType);
        Object registry = koin.getClass().getMethod("getScopeRegistry").invoke(koin);
        Object root = registry.getClass().getMethod("getRootScope").invoke(registry);
        Object scope = root.getClass().getMethod("getOrNull", Class.forName("kotlin.reflect.KClass", true, loader),
                Class.forName("org.koin.core.qualifier.Qualifier", true, loader),
                Class.forName("kotlin.jvm.functions.Function0", true, loader)).invoke(root, type, null, null);
        if (scope == null) {
            return;
        }
        Class.forName("kotlinx.coroutines.CoroutineScopeKt", true, loader)
                .getMethod("cancel", scopeType, CancellationException.class).invoke(null, scope, null);
        Object job = Class.forName("kotlinx.coroutines.JobKt", true, loader)
                .getMethod("getJob", Class.forName("kotlin.coroutines.CoroutineContext", true, loader))
                .invoke(null, scopeType.getMethod("getCoroutineContext").invoke(scope));
        Method completed = Class.forName("kotlinx.coroutines.Job", true, loader).getMethod("isCompleted");
        long until = System.nanoTime() + 5_000_000_000L;
        while (!(Boolean) completed.invoke(job) && System.nanoTime() < until) {
            Thread.sleep(10);
        }
    }
}
