/*
 * Mutable pair of a string key and a string value, with no behaviour.
 */
package app.model2;

public final class StringPair {
    public String key;
    public String value;
}
