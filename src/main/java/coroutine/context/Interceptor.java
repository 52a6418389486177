/*
 * A context element type for interceptors that adds no members of its own.
 */
package coroutine.context;

public interface Interceptor extends ContextElement {

}
