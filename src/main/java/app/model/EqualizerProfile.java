/*
 * Immutable equalizer profile holding a label, a levelsJson string, two long time fields and an
 * id. Equality and hashing cover every field, so two profiles with the same label and levels still
 * differ when their ids or times differ.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class EqualizerProfile {
    public final String label;
    public final String levelsJson;
    public final long createdAt;
    public final long updatedAt;
    public final long id;

    public EqualizerProfile(String label, String levelsJson, long createdAt, long updatedAt, long id) {
        // checkNotNullParameter throws a NullPointerException naming the parameter, so label and
        // levelsJson are never null and hashCode can call hashCode on them without a check.
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(levelsJson, "levelsJson");
        this.label = label;
        this.levelsJson = levelsJson;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EqualizerProfile)) return false;
        EqualizerProfile that = (EqualizerProfile) obj;
        return Intrinsics.areEqual(label, that.label) &&
                Intrinsics.areEqual(levelsJson, that.levelsJson) &&
                createdAt == that.createdAt &&
                updatedAt == that.updatedAt &&
                id == that.id;
    }

    @Override
    public int hashCode() {
        // Each field is added and then multiplied by 31, except the last: ((((label*31 +
        // levelsJson)*31 + createdAt')*31 + updatedAt')*31 + id'), where each primed long is
        // folded by XORing its high 32 bits into its low 32.
        int hash = ((label.hashCode() * 31) + levelsJson.hashCode()) * 31;
        hash = (hash + ((int) (createdAt ^ (createdAt >>> 32)))) * 31;
        hash = (hash + ((int) (updatedAt ^ (updatedAt >>> 32)))) * 31;
        hash = hash + ((int) (id ^ (id >>> 32)));
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("EqualizerProfile(label=").append(label).append(", levelsJson=").append(levelsJson).append(", createdAt=");
        builder.append(createdAt);
        builder.append(", updatedAt=").append(updatedAt).append(", id=");
        builder.append(id);
        builder.append(")");
        return builder.toString();
    }
}
