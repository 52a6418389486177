/*
 * Loads an image from a string path or a Uri through Glide, blurs it and applies the result as
 * this view's background. Both setBackground overloads build the same request: no disk cache, the
 * stored blur transformation or a default one, and a decode size equal to the view's current width
 * and height, then deliver it to a BackgroundTarget. drawableToBitmapDrawable rasterises any
 * drawable into a bitmap drawable tied to this view's resources.
 */
package com.github.selbetor.zero.music.widget.special;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;

import target.BackgroundTarget;

import jp.wasabeef.glide.transformations.BlurTransformation;

import kotlin.jvm.functions.Function1;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class BlurImageView extends AppCompatImageView {
    /**
     * Blur applied by setBackground; when it is null, each load builds its own default and leaves
     * this field null.
     */
    public BlurTransformation blurTransformation;
    public boolean filterEnabled;

    public BlurImageView(
            Context context,
            AttributeSet attributeSet
    ) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
    }

    public final BlurTransformation getBlurTransformation() {
        return blurTransformation;
    }

    public float getMaxBrightness() {
        return 150.0F;
    }

    @SuppressLint("CheckResult")
    public void setBackground(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        // Disk caching is off, so every call decodes the source again.
        RequestBuilder imageObject = (RequestBuilder) Glide.with(this).as(Drawable.class).load(path).diskCacheStrategy(DiskCacheStrategy.NONE);
        BlurTransformation floatEmitSuspendLambda = blurTransformation;
        // Fall back to a default blur when none was set
        if (floatEmitSuspendLambda == null) {
            floatEmitSuspendLambda = new BlurTransformation(
                    16,
                    30
            );
        }
        RequestBuilder requestBuilder = (RequestBuilder) imageObject.transform(floatEmitSuspendLambda);
        // Uses the size at call time; a call before layout passes whatever getWidth and getHeight
        // report at that moment.
        RequestBuilder request = (RequestBuilder) requestBuilder.override(this.getWidth(), this.getHeight());
        // The second argument separates this path from the Uri overload, which passes 1.
        BackgroundTarget backgroundTarget = new BackgroundTarget(this, 0);
        request.into(backgroundTarget);
    }

    public final void setBlurTransformation(BlurTransformation floatEmitSuspendLambda) {
        blurTransformation = floatEmitSuspendLambda;
    }

    public final void setFilterEnabled(boolean z) {
        filterEnabled = z;
    }

    public void setOnColorChangedCallback(Function1 callback) {
    }

    public final BitmapDrawable drawableToBitmapDrawable(Drawable drawable) {
        Bitmap.Config config;
        // -1 is PixelFormat.OPAQUE: opaque drawables use RGB_565 at 2 bytes per pixel, and
        // anything that may be translucent keeps alpha in ARGB_8888 at 4 bytes. A 100x100 opaque
        // drawable therefore needs 20,000 bytes instead of 40,000.
        if (drawable.getOpacity() != -1) {
            config = Bitmap.Config.ARGB_8888;
        } else {
            config = Bitmap.Config.RGB_565;
        }
        // The drawable needs a positive intrinsic width and height; Bitmap.createBitmap rejects
        // zero or negative sizes, and drawables without an intrinsic size report -1.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), config);
        Canvas canvas = new Canvas(bitmap);
        // Bounds are reset to fill the new bitmap so the whole drawable lands on the canvas; this
        // also changes the drawable's own bounds for anyone else holding it.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        Resources resources = getContext().getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        return new BitmapDrawable(resources, bitmap);
    }

    @SuppressLint("CheckResult")
    public void setBackground(Uri uri) {
        RequestBuilder imageObject = (RequestBuilder) Glide.with(this).as(Drawable.class).load(uri).diskCacheStrategy(DiskCacheStrategy.NONE);
        BlurTransformation floatEmitSuspendLambda = blurTransformation;
        // Fall back to a default blur when none was set
        if (floatEmitSuspendLambda == null) {
            floatEmitSuspendLambda = new BlurTransformation(
                    16,
                    30
            );
        }
        RequestBuilder requestBuilder = (RequestBuilder) imageObject.transform(floatEmitSuspendLambda);
        RequestBuilder request = (RequestBuilder) requestBuilder.override(this.getWidth(), this.getHeight());
        BackgroundTarget backgroundTarget = new BackgroundTarget(this, 1);
        request.into(backgroundTarget);
    }
}
