/*
 * Immutable value holding the fields of one theme package, all set once by the constructor.
 * Equality, hashing and the text form use the same eight fields in the same order, so two
 * instances built from identical arguments act as the same key in sets and maps.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * 主题包元数据
 */
public final class AppTheme {
    public final String name;
    public final String author;
    public final String packageName;
    public final String version;
    public final long versionCode;
    public final String description;
    public final String animationMode;
    public final String rippleColor;

    /**
     * Arguments are stored as given, with no null checks; equals accepts null fields, but hashCode
     * calls hashCode on every String field and so needs them all non-null.
     */
    public AppTheme(
            String name,
            String author,
            String packageName,
            String version,
            long versionCode,
            String description,
            String animationMode,
            String rippleColor
    ) {
        this.name = name;
        this.author = author;
        this.packageName = packageName;
        this.version = version;
        this.versionCode = versionCode;
        this.description = description;
        this.animationMode = animationMode;
        this.rippleColor = rippleColor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppTheme)) {
            return false;
        }
        AppTheme that = (AppTheme) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the left
        // value, so a null field compares without throwing.
        if (!Intrinsics.areEqual(name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(author, that.author)) {
            return false;
        }
        if (!Intrinsics.areEqual(packageName, that.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(version, that.version)) {
            return false;
        }
        if (versionCode != that.versionCode) {
            return false;
        }
        if (!Intrinsics.areEqual(description, that.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(animationMode, that.animationMode)) {
            return false;
        }
        return Intrinsics.areEqual(rippleColor, that.rippleColor);
    }

    @Override
    public int hashCode() {
        // Standard multiply-by-31 chain over the fields in declaration order; rippleColor sits
        // outside the parentheses, but the sum equals (previous * 31) + rippleColor.hashCode().
        int hash = name.hashCode() * 31;
        long code = versionCode;
        // The long versionCode folds into an int by XORing its high 32 bits into its low 32; for
        // example 0x100000002 becomes 0x100000003, which truncates to 3.
        return rippleColor.hashCode() + (((((((hash + author.hashCode()) * 31 + packageName.hashCode()) * 31 + version.hashCode()) * 31
                                + ((int) (code ^ (code >>> 32)))) * 31 + description.hashCode()) * 31 + animationMode.hashCode()) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AppTheme(name=");
        sb.append(name);
        sb.append(", author=");
        sb.append(author);
        sb.append(", packageName=");
        sb.append(packageName);
        sb.append(", version=");
        sb.append(version);
        sb.append(", versionCode=");
        sb.append(versionCode);
        sb.append(", description=");
        sb.append(description);
        sb.append(", animationMode=");
        sb.append(animationMode);
        sb.append(", rippleColor=");
        sb.append(rippleColor);
        sb.append(")");
        return sb.toString();
    }
}
