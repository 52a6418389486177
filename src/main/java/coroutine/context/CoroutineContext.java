/*
 * A keyed collection of context elements that can be combined, folded, reduced by key and searched
 * by key.
 */
package coroutine.context;

import u6c3.u785_2;

public interface CoroutineContext {
    CoroutineContext plus(CoroutineContext context);

    Object fold(Object initial, u785_2 operation);

    CoroutineContext minusKey(ContextKey key);

    ContextElement get(ContextKey key);

}
