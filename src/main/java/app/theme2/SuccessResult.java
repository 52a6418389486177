/*
 * A ThemeResult that carries an AppTheme and is compared, hashed and printed by that theme alone.
 */
package app.theme2;

import app.model.AppTheme;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult extends ThemeResult {
    public final AppTheme appTheme;

    public SuccessResult(AppTheme appTheme) {
        this.appTheme = appTheme;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SuccessResult)) {
            return false;
        }

        SuccessResult successResult = (SuccessResult) other;
        // Equality defers to AppTheme.equals through the null-tolerant Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.appTheme, successResult.appTheme)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // appTheme must be non-null, since hashCode is called on it directly.
        return this.appTheme.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(appTheme=" + this.appTheme + ")";
    }
}
