package app.tile;


/**
 * Immutable layout for one collage tile, read by TileCoverTransform once per tile per transform:
 * the fraction of the input to crop, the centre as fractions of output width and height, a size
 * multiplied by the longer output side, and a height-to-width aspect. The rotation offset and
 * random spread are in degrees; alpha goes to Paint.setAlpha (0 to 255), and the corner radius is
 * a fraction of the tile's shorter side.
 */
public final class TileSpec {

    public final SourceRect source;
    public final float centerX;
    public final float centerY;
    public final float size;
    public final float aspect;
    /**
     * Multiplied by a per-image ±1 direction and added to a shared base rotation, so the tiles
     * keep their relative angles while the whole set may mirror.
     */
    public final float rotationOffset;
    /**
     * Half-width of the random spread around the tile's rotation.
     */
    public final float rotationRandom;
    public final int alpha;
    public final float cornerRadius;

    public TileSpec(SourceRect source, float cx, float cy, float size, float aspect, float rotOff, float rotRand, int alpha, float corner) {
        this.source = source;
        centerX = cx;
        centerY = cy;
        this.size = size;
        this.aspect = aspect;
        rotationOffset = rotOff;
        rotationRandom = rotRand;
        this.alpha = alpha;
        cornerRadius = corner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TileSpec)) {
            return false;
        }
        TileSpec tileSpec = (TileSpec) obj;
        // source must not be null, since equals and hashCode call its methods.
        return source.equals(tileSpec.source) && Float.compare(centerX, tileSpec.centerX) == 0 && Float.compare(centerY, tileSpec.centerY) == 0 && Float.compare(size, tileSpec.size) == 0 && Float.compare(aspect, tileSpec.aspect) == 0 && Float.compare(rotationOffset, tileSpec.rotationOffset) == 0 && Float.compare(rotationRandom, tileSpec.rotationRandom) == 0 && alpha == tileSpec.alpha && Float.compare(cornerRadius, tileSpec.cornerRadius) == 0;
    }

    @Override
    public final int hashCode() {
        return ((((((((source.hashCode() * 31 + Float.floatToIntBits(centerX)) * 31 + Float.floatToIntBits(centerY)) * 31 + Float.floatToIntBits(size)) * 31 + Float.floatToIntBits(aspect)) * 31 + Float.floatToIntBits(rotationOffset)) * 31 + Float.floatToIntBits(rotationRandom)) * 31 + alpha) * 31) + Float.floatToIntBits(cornerRadius);
    }

    @Override
    public final String toString() {
        return "TileSpec(source=" + source + ", centerX=" + centerX + ", centerY=" + centerY + ", size=" + size + ", aspect=" + aspect + ", rotationOffset=" + rotationOffset + ", rotationRandom=" + rotationRandom + ", alpha=" + alpha + ", cornerRadius=" + cornerRadius + ")";
    }
}
