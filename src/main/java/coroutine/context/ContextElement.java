/*
 * A coroutine context entry that exposes the key it is stored under.
 */
package coroutine.context;

public interface ContextElement extends CoroutineContext {
    ContextKey getKey();
}
