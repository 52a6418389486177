/*
 * Carries the outcome of a purchase restore (a success flag, a message, a remaining migration
 * count and an error code) as an immutable value with field-wise equals, hashCode and toString.
 */
package app.license;

import kotlin.jvm.internal.Intrinsics;

public final class RestorePurchaseResult {
    public final boolean success;
    public final String message;
    public final int remainingMigrations;
    public final String errorCode;

    /**
     * The parameter order differs from the field order: remainingMigrations comes first and
     * success last. A null message or errorCode throws before any field is set.
     */
    public RestorePurchaseResult(int remainingMigrations, String message, String errorCode, boolean success) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        this.success = success;
        this.message = message;
        this.remainingMigrations = remainingMigrations;
        this.errorCode = errorCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestorePurchaseResult)) {
            return false;
        }
        RestorePurchaseResult other = (RestorePurchaseResult) obj;


        // All four fields must match, and the two strings are compared by content through
        // Intrinsics.areEqual.
        if (this.success != other.success) return false;
        if (!Intrinsics.areEqual(this.message, other.message)) return false;
        if (this.remainingMigrations != other.remainingMigrations) return false;
        if (!Intrinsics.areEqual(this.errorCode, other.errorCode)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false. Example:
        // success true, message "a" (hash 97), remainingMigrations 2 and errorCode "b" (hash 98)
        // give 1231*31 = 38161, +97 = 38258, *31 = 1185998, +2 = 1186000, *31 = 36766000, +98 =
        // 36766098.
        int ts = this.success ? 1231 : 1237;

        int result = ts * 31;

        result = result + this.message.hashCode();

        result = result * 31;

        result = result + this.remainingMigrations;

        result = result * 31;

        result = result + this.errorCode.hashCode();

        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RestorePurchaseResult(success=");

        sb.append(this.success);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", remainingMigrations=");
        sb.append(this.remainingMigrations);
        sb.append(", errorCode=");
        sb.append(this.errorCode);
        sb.append(")");

        return sb.toString();
    }
}
