/*
 * Supplies one of several results, chosen by the number given at construction: 0 throws, 1 creates
 * a new object, 2 builds a Base64 string from 12 bytes filled by nextBytes, and any other number
 * loads a class by name.
 */
package util.functions;

import android.util.Base64;

public final class SelectorSupplier implements Supplier {
    public final int switching_field;

    public SelectorSupplier(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object get() {
        switch (this.switching_field) {
            case 0:
                throw new IllegalStateException();
            case 1:
                return new u874.u5ef_2();
            case 2:
                byte[] bytes = new byte[12];
                u875.u58f_2.ԯ.nextBytes(bytes);
                // Flag value 10 is URL_SAFE combined with NO_WRAP, so the 12 bytes become 16
                // characters with no line break.
                return Base64.encodeToString(bytes, 10);
            default:
                try {
                    return Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
                } catch (java.lang.Exception e) {
                    throw new java.lang.IllegalStateException(e);
                }
        }
    }
}
