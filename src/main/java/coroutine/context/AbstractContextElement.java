/*
 * A context element that carries its own key. Combining, removing and looking up go to static
 * helpers on u52a_2, with this element passed as the receiver, and fold applies the operation once
 * to this element.
 */
package coroutine.context;

import u6c3.u785_2;

import u869.u52a_2;

public abstract class AbstractContextElement implements ContextElement {
    /**
     * Fixed at construction and returned unchanged by getKey.
     */
    public final ContextKey key;

    public AbstractContextElement(ContextKey key) {
        this.key = key;
    }

    @Override
    public final ContextKey getKey() {
        return key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return u52a_2.މ(this, context);
    }

    @Override
    public final Object fold(Object initial, u785_2 operation) {
        // The operation runs exactly once, on the initial value and this element, and its result
        // is returned directly.
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        return u52a_2.ބ(this, key);
    }

    @Override
    public ContextElement get(ContextKey key) {
        return u52a_2.ׯ(this, key);
    }
}
