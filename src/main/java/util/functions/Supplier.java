/*
 * Produces an object on demand through get, which takes no argument.
 */
package util.functions;

public interface Supplier {
    Object get();
}
