/*
 * A callback that holds a context and is resumed with a single value.
 */
package coroutine.context;

public interface Continuation<T> {
    public abstract CoroutineContext getContext();
    public abstract void resumeWith(Object param);
}
