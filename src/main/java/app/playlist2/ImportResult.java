/*
 * Immutable outcome of an import: how many items succeeded and the list of those skipped, compared
 * and hashed by both values.
 */
package app.playlist2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 导入结果
 */
public final class ImportResult {
    public final int successCount;
    public final List skippedMusics;

    public ImportResult(int successCount, List skippedMusics) {
        Intrinsics.checkNotNullParameter(skippedMusics, "skippedMusics");
        this.successCount = successCount;
        this.skippedMusics = skippedMusics;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImportResult)) {
            return false;
        }
        ImportResult otherResult = (ImportResult) other;
        if (this.successCount != otherResult.successCount) {
            return false;
        }
        // Uses list equality, so the same skipped items in another order make two results unequal.
        if (!Intrinsics.areEqual(this.skippedMusics, otherResult.skippedMusics)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.successCount;
        // Example: successCount 2 with an empty skipped list (hash 1) gives 1 + 2 * 31 = 63.
        return this.skippedMusics.hashCode() + (result * 31);
    }

    @Override
    public final String toString() {
        return "ImportResult(successCount=" + this.successCount + ", skippedMusics=" + this.skippedMusics + ")";
    }
}
