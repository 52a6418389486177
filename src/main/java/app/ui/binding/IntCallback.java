/*
 * Single-method callback that takes one int value, such as an index.
 */
package app.ui.binding;

public interface IntCallback {
    void onIndex(int value);
}
