/*
 * 128-bit identifier held as two longs, with unsigned ordering, value equality, hashing and a
 * 36-character hyphenated text form.
 */
package app.util.id;

import app.music.query2.CharsetHolder;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import text.TextBinder;

public final class Uuid implements Comparable, Serializable {
    public static final Uuid NIL = new Uuid(0L, 0L);
    public final long mostSigBits;
    public final long leastSigBits;

    public Uuid(long mostSigBits, long leastSigBits) {
        this.mostSigBits = mostSigBits;
        this.leastSigBits = leastSigBits;
    }

    @Override
    public final int compareTo(Object obj) {
        Uuid uuid = (Uuid) obj;
        Intrinsics.checkNotNullParameter(uuid, "other");
        long j = uuid.mostSigBits;
        long j2 = this.mostSigBits;
        // The high half decides the order unless both high halves are equal, in which case the low
        // half breaks the tie.
        if (j2 == j) {
            long j3 = uuid.leastSigBits;
            long j4 = this.leastSigBits;
            long j5 = Long.MIN_VALUE;
            // XOR with Long.MIN_VALUE flips the sign bit, so a signed compare gives unsigned
            // order: -1 (all ones) becomes Long.MAX_VALUE and 0 becomes Long.MIN_VALUE, which puts
            // -1 after 0.
            return Long.compare(j4 ^ j5, j3 ^ j5);
        }
        long j6 = Long.MIN_VALUE;
        return Long.compare(j2 ^ j6, j ^ j6);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Uuid)) {
            return false;
        }
        Uuid uuid = (Uuid) obj;
        return this.mostSigBits == uuid.mostSigBits && this.leastSigBits == uuid.leastSigBits;
    }

    @Override
    public final int hashCode() {
        // Folds the two halves together, then folds the upper 32 bits into the lower 32, so every
        // bit affects the hash.
        long j = this.mostSigBits ^ this.leastSigBits;
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        byte[] bArr = new byte[36];
        TextBinder.writeHex(this.mostSigBits, bArr, 0, 0, 4);
        // 45 is ASCII '-'; dashes at 8, 13, 18 and 23 leave hex groups of 8, 4, 4, 4 and 12
        // characters that together fill all 36 bytes.
        bArr[8] = 45;
        TextBinder.writeHex(this.mostSigBits, bArr, 9, 4, 6);
        bArr[13] = 45;
        TextBinder.writeHex(this.mostSigBits, bArr, 14, 6, 8);
        bArr[18] = 45;
        TextBinder.writeHex(this.leastSigBits, bArr, 19, 0, 2);
        bArr[23] = 45;
        TextBinder.writeHex(this.leastSigBits, bArr, 24, 2, 8);
        return new String(bArr, CharsetHolder.CHARSET);
    }
}
