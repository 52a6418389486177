/*
 * Holds one Kotlin zero-argument function, given at construction, in a public field.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class MatcherHolder {
    public final Function0 matcher;

    public MatcherHolder(Function0 function) {
        this.matcher = function;
    }
}
