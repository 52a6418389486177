/*
 * A marker type used to identify entries of a coroutine context.
 */
package coroutine.context;

public interface ContextKey {

}
