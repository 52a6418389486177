/*
 * Immutable folder entry of name, filePath, filePathMd5 and id, compared and hashed over all four
 * fields in that order.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class CustomFolder {
    public final String name;
    public final String filePath;
    public final String filePathMd5;
    public final long id;

    public CustomFolder(String name, String filePath, String filePathMd5, long id) {
        this.name = name;
        this.filePath = filePath;
        this.filePathMd5 = filePathMd5;
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CustomFolder)) return false;
        CustomFolder customFolder = (CustomFolder) o;
        // Strings compare through Intrinsics.areEqual, which accepts nulls, while hashCode calls
        // hashCode on each string and so needs them non-null.
        return Intrinsics.areEqual(name, customFolder.name) &&
                Intrinsics.areEqual(filePath, customFolder.filePath) &&
                Intrinsics.areEqual(filePathMd5, customFolder.filePathMd5) &&
                id == customFolder.id;
    }

    @Override
    public int hashCode() {
        int hash = name.hashCode() * 31;
        hash = ((hash) + filePath.hashCode()) * 31;
        hash = ((hash) + filePathMd5.hashCode()) * 31;
        long idHash = id;
        // The long id is folded by XORing its high half into its low half; an id of 0x100000001
        // folds to 0, the same as an id of 0.
        return hash + (int) (idHash ^ (idHash >>> 32));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CustomFolder(name=").append(name);
        sb.append(", filePath=").append(filePath);
        sb.append(", filePathMd5=").append(filePathMd5);
        sb.append(", id=").append(id);
        sb.append(")");
        return sb.toString();
    }
}
