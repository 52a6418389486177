/*
 * Declares two setters that each take one int color value.
 */
package app.recycler.grid;

public interface ProgressColorSetter {
    void setProgressBackgroundColor(int i);
    void setProgressColor(int i);
}
