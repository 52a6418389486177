/*
 * A context key that exposes one shared INSTANCE for callers to use.
 */
package coroutine.context;

public final class CoroutineKey implements ContextKey {
    public static final CoroutineKey INSTANCE = new CoroutineKey();
}
