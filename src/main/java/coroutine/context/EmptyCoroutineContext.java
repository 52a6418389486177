/*
 * The context that holds no elements, shared through INSTANCE and serializable.
 */
package coroutine.context;

import java.io.Serializable;

import u6c3.u785_2;

import uf51.u780_2;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {

    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final int hashCode() {
        // Every instance has the same hash code, 0.
        return 0;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        u780_2.ԫ(context, "context");
        // Adding any context to the empty one yields that context itself, so no new object is
        // built.
        return context;
    }

    @Override
    public final Object fold(Object initial, u785_2 operation) {
        // The operation is never called, because there are no elements to visit.
        return initial;
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        u780_2.ԫ(key, "key");
        // Removing a key from nothing changes nothing, so the same empty instance comes back.
        return this;
    }

    @Override
    public final ContextElement get(ContextKey key) {
        u780_2.ԫ(key, "key");
        // A lookup by any key finds nothing and returns null.
        return null;
    }
}
