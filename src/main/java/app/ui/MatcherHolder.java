package app.ui;

import u6c3.u37f_2;

/**
 * Holds one function reference, set once at construction.
 */
public final class MatcherHolder {
    public final u37f_2 matcher;

    public MatcherHolder(u37f_2 function) {
        this.matcher = function;
    }
}
