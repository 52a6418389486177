/*
 * A single test on an object, answering true or false through apply.
 */
package util.functions;

public interface Predicate {
    boolean apply(Object obj);
}
