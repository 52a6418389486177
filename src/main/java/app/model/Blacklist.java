/*
 * Immutable entry pairing a name and filePath with its filePathMd5 string, an isFile flag and a
 * numeric id, with equality and hashing over all five fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Blacklist {
    public final String name;
    public final boolean isFile;
    public final String filePath;
    public final String filePathMd5;
    public final long id;

    public Blacklist(String name, boolean isFile, String filePath, String filePathMd5) {
        // Sets id to 0, so entries built through this constructor with matching other fields equal
        // each other but not a copy that carries a non-zero id.
        this(name, isFile, filePath, filePathMd5, 0);
    }

    public Blacklist(String name, boolean isFile, String filePath, String filePathMd5, long id) {
        this.name = name;
        this.isFile = isFile;
        this.filePath = filePath;
        this.filePathMd5 = filePathMd5;
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Blacklist)) return false;
        Blacklist blacklist = (Blacklist) o;
        return Intrinsics.areEqual(name, blacklist.name) &&
                isFile == blacklist.isFile &&
                Intrinsics.areEqual(filePath, blacklist.filePath) &&
                Intrinsics.areEqual(filePathMd5, blacklist.filePathMd5) &&
                id == blacklist.id;
    }

    @Override
    public int hashCode() {
        int hash = name.hashCode() * 31;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so the flag
        // mixes in exactly as a boxed Boolean would.
        hash = (hash + (isFile ? 1231 : 1237)) * 31;
        hash = ((hash) + filePath.hashCode()) * 31;
        hash = ((hash) + filePathMd5.hashCode()) * 31;
        long idHash = id;
        // The id folds to an int by XORing its upper 32 bits into the lower ones; an id of 5
        // contributes 5.
        return hash + (int) (idHash ^ (idHash >>> 32));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Blacklist(name=").append(name);
        sb.append(", isFile=").append(isFile);
        sb.append(", filePath=").append(filePath);
        sb.append(", filePathMd5=").append(filePathMd5);
        sb.append(", id=").append(id);
        sb.append(")");
        return sb.toString();
    }
}
