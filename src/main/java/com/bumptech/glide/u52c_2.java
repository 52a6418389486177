package com.bumptech.glide;

import android.icu.text.Transliterator;

/**
 * R8-merged helpers that the tree's callers reach under this name (LIBMAP: a grab-bag of serialization,
 * view and app helpers). Only the members that callers in the build use are here; each caller's part
 * adds its own.
 */
public final class u52c_2 {
    private static Transliterator hanToLatin;

    private u52c_2() {
    }

    /**
     * The index letter of a name, the key of the letter grid and of the lists' initial order ("initial"):
     * the first letter upper-cased ("Blue" gives "B"), a Chinese character by its pinyin ("蓝" gives
     * "L"), anything else (digits, symbols, an empty name) "#".
     */
    public static String ޅ(String name) {
        String trimmed = name.trim();
        if (trimmed.isEmpty()) return "#";
        int first = trimmed.codePointAt(0);
        if (first < 128) {
            return Character.isLetter(first) ? String.valueOf(Character.toUpperCase((char) first)) : "#";
        }
        if (Character.UnicodeScript.of(first) == Character.UnicodeScript.HAN) {
            String latin = hanLatin().transliterate(new String(Character.toChars(first)));
            for (int i = 0; i < latin.length(); i++) {
                char c = latin.charAt(i);
                if (c < 128 && Character.isLetter(c)) return String.valueOf(Character.toUpperCase(c));
            }
        }
        return "#";
    }

    /**
     * A file's content MD5 as 32 lower-case hex digits: the key the transfer compares a received
     * file against (the phone sends each file's MD5).
     */
    public static String ށ(java.io.File file) {
        try (java.io.InputStream input = new java.io.FileInputStream(file)) {
            java.security.MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            for (int read; (read = input.read(buffer)) != -1; ) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder(32);
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.io.IOException | java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }

    private static synchronized Transliterator hanLatin() {
        if (hanToLatin == null) hanToLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        return hanToLatin;
    }
}
