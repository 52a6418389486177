/*
 * Immutable rectangle whose four edges are fractions of a bitmap's width and height;
 * TileCoverTransform multiplies them by the input bitmap's size to choose the pixel region each
 * tile copies.
 */
package app.tile;


public final class SourceRect {

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public SourceRect(float l, float t, float r, float b) {
        left = l;
        top = t;
        right = r;
        bottom = b;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceRect)) {
            return false;
        }
        SourceRect sourceRect = (SourceRect) obj;
        // Float.compare counts NaN as equal to itself and 0.0f as different from -0.0f, which
        // matches the floatToIntBits values used in hashCode, so equal rectangles always hash
        // alike.
        return Float.compare(left, sourceRect.left) == 0 && Float.compare(top, sourceRect.top) == 0 && Float.compare(right, sourceRect.right) == 0 && Float.compare(bottom, sourceRect.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(bottom) + ((Float.floatToIntBits(left) * 31 + Float.floatToIntBits(top)) * 31 + Float.floatToIntBits(right)) * 31;
    }

    @Override
    public final String toString() {
        return "SourceRect(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
    }
}
