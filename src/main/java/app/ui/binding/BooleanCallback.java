/*
 * Receives a single boolean, which CheckedChangeListener supplies as a button's checked state.
 */
package app.ui.binding;

public interface BooleanCallback {
    void onValueChanged(boolean value);
}
