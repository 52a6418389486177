/*
 * Mutable holder for one integer total, which starts at zero by default.
 */
package app.model2;

public final class CounterHolder {
    public int total;
}
