/*
 * Mutable pairing of a name with an integer count, with no behaviour.
 */
package app.model2;

public final class NamedCount {
    public int count;
    public String name;
}
