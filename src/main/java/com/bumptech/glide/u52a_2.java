package com.bumptech.glide;

import java.io.File;

/**
 * Static helpers that R8 gathered under this name (each its own method; others of the name are
 * added by the parts that call them). The path helpers compare file-system paths as strings:
 * absolute, without "." and ".." parts or a trailing slash.
 */
public final class u52a_2 {
    private u52a_2() {
    }

    /** The normalized form of a path ("/" for the root). */
    public static String ޏ(String path) {
        return new File(path).getAbsoluteFile().toPath().normalize().toString();
    }

    /** The key under which two spellings of one path are equal. */
    public static String ސ(String path) {
        return ޏ(path);
    }

    /** True when path lies under parent (the parent itself excluded). */
    public static boolean ތ(String path, String parent) {
        String child = ޏ(path);
        String folder = ޏ(parent);
        return !child.equals(folder) && child.startsWith(folder.endsWith("/") ? folder : folder + "/");
    }
}
