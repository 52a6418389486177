/*
 * A Glide bitmap transformation that turns a cover image into a collage. It fills the output with
 * the image's average colour, then draws seven rotated, round-cornered tiles, each cropping a
 * region of the image set by a TileSpec, through a saturation-boosting colour filter. A random
 * generator seeded from the image's size and a few of its pixels picks the angles, sizes and
 * offsets, so the same input always yields the same collage. Output size comes from the
 * constructor's width and height, capped at 320 on the longer side; equality, hashing and the disk
 * cache key depend only on those two values.
 */
package app.tile;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import java.security.MessageDigest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import kotlin.random.Random;
import kotlin.random.XorWowRandom;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public final class TileCoverTransform extends BitmapTransformation {

    public static final CoverTransformCompanion Companion = new CoverTransformCompanion();
    /**
     * Six base angles in degrees, one of which is picked per image by nextInt(0, 6), which yields
     * an index from 0 to 5.
     */
    public static final float[] rotationAngles = {-64.0f, -42.0f, -24.0f, 22.0f, 41.0f, 63.0f};
    /**
     * Tiles are drawn in array order, so later entries paint over earlier ones; the first four
     * crop overlapping quadrants (0 to 0.58 and 0.42 to 1) and sit near the corners.
     */
    public static final TileSpec[] tileSpecs = {
            new TileSpec(new SourceRect(0.0f, 0.0f, 0.58f, 0.58f), 0.12f, 0.1f, 1.24f, 0.96f, -42.0f, 11.0f, 224, 0.42f),
            new TileSpec(new SourceRect(0.42f, 0.0f, 1.0f, 0.58f), 0.88f, 0.14f, 1.2f, 0.94f, 34.0f, 11.0f, 222, 0.42f),
            new TileSpec(new SourceRect(0.0f, 0.42f, 0.58f, 1.0f), 0.1f, 0.88f, 1.26f, 1.0f, 40.0f, 11.0f, 222, 0.42f),
            new TileSpec(new SourceRect(0.42f, 0.42f, 1.0f, 1.0f), 0.88f, 0.86f, 1.22f, 0.96f, -34.0f, 11.0f, 220, 0.42f),
            new TileSpec(new SourceRect(0.12f, 0.1f, 0.88f, 0.72f), 0.5f, 0.34f, 1.46f, 0.78f, 2.0f, 8.0f, 172, 0.48f),
            new TileSpec(new SourceRect(0.14f, 0.28f, 0.86f, 1.0f), 0.5f, 0.72f, 1.38f, 0.84f, -8.0f, 8.0f, 168, 0.48f),
            new TileSpec(new SourceRect(0.25f, 0.0f, 0.75f, 1.0f), 0.48f, 0.5f, 1.1f, 1.52f, 92.0f, 14.0f, 126, 0.5f)};
    public final int width;
    public final int height;

    public TileCoverTransform(int width, int height) {

        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {

        if (!(obj instanceof TileCoverTransform)) {
            return false;
        }
        TileCoverTransform tileCoverTransform = (TileCoverTransform) obj;
        // Equality by width and height only keeps equals consistent with hashCode and with the
        // disk cache key.
        return tileCoverTransform.width == width && tileCoverTransform.height == height;
    }

    @Override
    public final int hashCode() {

        return (width * 31) - 1534486307 + height;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {

        Intrinsics.checkNotNullParameter(messageDigest, "messageDigest");
        // The key carries width and height so differently sized transforms cache apart; changing
        // the drawing without changing this string would let older cached results be reused.
        byte[] bytes = ("flowing_transform_cover_tiles_v3_" + width + "x" + height).getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        messageDigest.update(bytes);
    }

    @Override
    public final Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int outWidth, int outHeight) {

        Intrinsics.checkNotNullParameter(bitmapPool, "pool");
        Intrinsics.checkNotNullParameter(bitmap, "toTransform");
        // Caps the longer side at 320; for 1080x720, scale = 320/1080 ≈ 0.296, giving 320x213,
        // while sizes already within 320 keep scale 1.
        float scale = Math.min(1.0f, 320.0f / Math.max(width, height));
        int targetWidth = MathKt.roundToInt(width * scale);
        // Clamping to 1 keeps the pool request valid; with width and height both 0 the scale is 1
        // (320/0 is infinity) and both targets round to 0.
        if (targetWidth < 1) {
            targetWidth = 1;
        }
        int targetHeight = MathKt.roundToInt(height * scale);
        if (targetHeight < 1) {
            targetHeight = 1;
        }
        Bitmap result = bitmapPool.get(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(result, "get(...)");
        Canvas canvas = new Canvas(result);
        // Scaling to a single pixel yields the average color used as background
        Bitmap averageBitmap = Bitmap.createScaledBitmap(bitmap, 1, 1, true);
        int pixel = averageBitmap.getPixel(0, 0);
        // createScaledBitmap can return the input itself when it is already 1x1, so it is recycled
        // only when it is a new bitmap, or the source would be destroyed.
        if (averageBitmap != bitmap) {
            averageBitmap.recycle();
        }
        canvas.drawColor(pixel);
        ColorMatrix colorMatrix = new ColorMatrix();
        // Saturation 1.28 first, then each RGB channel is scaled by 1.06 with 3 added and alpha
        // left as is; a channel at 200 after saturation becomes 215.
        colorMatrix.setSaturation(1.28f);
        colorMatrix.postConcat(new ColorMatrix(new float[]{1.06f, 0.0f, 0.0f, 0.0f, 3.0f, 0.0f, 1.06f, 0.0f, 0.0f, 3.0f, 0.0f, 0.0f, 1.06f, 0.0f, 3.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f}));
        Paint paint = new Paint(7);
        // One paint is shared by every tile; only its alpha changes per tile below.
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        // Sample positions at first, one third, half, two thirds and last column; a 100-pixel-wide
        // image gives 0, 33, 50, 66, 99.
        int[] sampleXs = {0, bitmap.getWidth() / 3, bitmap.getWidth() / 2, (bitmap.getWidth() * 2) / 3, bitmap.getWidth() - 1};
        int[] sampleYs = {0, bitmap.getHeight() / 3, bitmap.getHeight() / 2, (bitmap.getHeight() * 2) / 3, bitmap.getHeight() - 1};
        // Seed the layout from the image size and a few diagonal pixels so the same cover always looks the same
        int seed = bitmap.getHeight() + (bitmap.getWidth() * 31);
        // Both indices advance together, so the five samples lie on the diagonal; coerceIn keeps
        // them inside the image, and for a 1-pixel-wide image every x is 0.
        int xIndex = 0;
        int yIndex = 0;
        while (xIndex < 5) {
            int x = RangesKt.coerceIn(sampleXs[xIndex], 0, bitmap.getWidth() - 1);
            int y = RangesKt.coerceIn(sampleYs[yIndex], 0, bitmap.getHeight() - 1);
            seed = bitmap.getPixel(x, y) + (seed * 31);
            xIndex++;
            yIndex++;
        }
        // seed >> 31 is 0 for a non-negative seed and -1 for a negative one; every draw below must
        // keep its order, since adding or moving one changes the layout of every cover.
        Random randomSource = new XorWowRandom(seed, seed >> 31);
        float baseAngle = rotationAngles[randomSource.nextInt(0, 6)];
        // nextFloat is in [0, 1), so the base angle is jittered by up to 13 degrees either way;
        // -42 with a draw of 0.5 stays at -42.
        float baseRotation = baseAngle + ((26.0f * randomSource.nextFloat()) - 13.0f);
        // Flipping direction mirrors each tile's rotationOffset around the shared base rotation.
        float direction = randomSource.nextBoolean() ? 1.0f : -1.0f;
        for (TileSpec tileSpec : tileSpecs) {
            // Size is relative to the longer output side; for 320 and size 1.24 the base is 396.8
            // before the width factor in [0.95, 1.22).
            float baseSize = Math.max(targetWidth, targetHeight) * tileSpec.size;
            float tileWidth = baseSize * (0.95f + (randomSource.nextFloat() * 0.27000004f));
            float tileHeight = tileWidth * tileSpec.aspect * (0.9f + (randomSource.nextFloat() * 0.24000001f));
            // Centres wander up to 0.11 of the output dimension; centerX 0.12 at width 320 lands
            // between 3.2 and 73.6.
            float centerX = (randomSource.nextFloat() * 0.22f + (-0.11f) + tileSpec.centerX) * targetWidth;
            float centerY = (randomSource.nextFloat() * 0.22f + (-0.11f) + tileSpec.centerY) * targetHeight;
            float rotation = (tileSpec.rotationOffset * direction) + baseRotation;
            float rotationRandom = tileSpec.rotationRandom;
            // Gives an angle uniformly in [rotation - rotationRandom, rotation + rotationRandom).
            float angle = rotation + (((rotationRandom - (-rotationRandom)) * randomSource.nextFloat()) + (-rotationRandom));
            // The destination stays axis-aligned around the centre; the canvas rotation below
            // turns it.
            RectF destination = new RectF(centerX - (tileWidth / 2.0f), centerY - (tileHeight / 2.0f), centerX + (tileWidth / 2.0f), centerY + (tileHeight / 2.0f));
            SourceRect source = tileSpec.source;
            // Left and top are clamped to the last pixel, and right and bottom to at least one
            // pixel past them, so the crop is never empty; width 100 with edges 0.42 and 1.0 gives
            // 42 to 100.
            int sourceLeft = RangesKt.coerceIn(MathKt.roundToInt(source.left * bitmap.getWidth()), 0, bitmap.getWidth() - 1);
            int sourceTop = RangesKt.coerceIn(MathKt.roundToInt(source.top * bitmap.getHeight()), 0, bitmap.getHeight() - 1);
            int roundedRight = MathKt.roundToInt(source.right * bitmap.getWidth());
            Rect rect = new Rect(sourceLeft, sourceTop, RangesKt.coerceIn(Math.max(roundedRight, sourceLeft + 1), 1, bitmap.getWidth()), RangesKt.coerceIn(Math.max(MathKt.roundToInt(source.bottom * bitmap.getHeight()), sourceTop + 1), 1, bitmap.getHeight()));
            paint.setAlpha(tileSpec.alpha);
            // save/restore confines each tile's rotation and clip to that tile; the catch restores
            // before rethrowing so the canvas stays balanced.
            canvas.save();
            try {
                canvas.rotate(angle, centerX, centerY);
                // A factor of 0.5 on the shorter side gives fully rounded ends; 0.42 leaves a
                // short flat edge.
                float cornerRadius = Math.min(tileWidth, tileHeight) * tileSpec.cornerRadius;
                Path path = new Path();
                path.addRoundRect(destination, cornerRadius, cornerRadius, Path.Direction.CW);
                // The clip is added after rotating, so it turns with the tile.
                canvas.clipPath(path);
                canvas.drawBitmap(bitmap, rect, destination, paint);
                canvas.restore();
            } catch (Throwable throwable) {
                canvas.restore();
                throw throwable;
            }
        }
        return result;
    }
}
