/*
 * A vertical bar drawn as three round-capped lines along the view's horizontal centre: a blurred
 * translucent shadow, a background track, and a progress segment that grows upward from the
 * bottom. setProgress keeps progress between 0 and 100, and every setter invalidates so onDraw
 * picks up the change. The track and progress colours can be changed through the
 * ProgressColorSetter methods, but the shadow paint cannot.
 */
package com.github.selbetor.zero.music.widget;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import ml.sky233.zero.music.R;

import kotlin.ranges.RangesKt;

import app.recycler.grid.ProgressColorSetter;

import kotlin.jvm.functions.Function1;

public final class ZeroVerticalProgressBar extends View implements ProgressColorSetter {
    /**
     * These initialisers run after the View constructor, so getContext inside createPaint is
     * already set.
     */
    public final Paint progressBackgroundPaint = createPaint(12.0F, R.color.bg_seekbar);

    public final Paint progressPaint = createPaint(12.0F, R.color.white);

    public final float padding = 10.0F;

    /**
     * Built in the constructor because it needs alpha and a blur mask on top of what createPaint
     * provides.
     */
    public final Paint shadowPaint;
    public Function1 listener;
    public float progress;

    public ZeroVerticalProgressBar(Context context) {
        this(context, null, 0);
    }

    public Function1 getListener() {
        return this.listener;
    }

    public float getProgress() {
        return this.progress;
    }

    @Override
    public final void onDraw(Canvas paramCanvas) {
        super.onDraw(paramCanvas);
        float paramFloat3 = this.progressBackgroundPaint.getStrokeWidth();
        float paramFloat2 = getWidth() * 0.5f;
        float paramFloat4 = 2;
        // With padding 10 and stroke 12, top = 20 + 6 = 26 and bottom = height - 26; for a height
        // of 226 the track runs from y 26 to 200.
        float paramFloat1 = this.padding * paramFloat4 + 0.5f * paramFloat3;
        float paramFloat5 = getHeight() - paramFloat1;
        // The shadow extends half a padding (5 px) past each end of the track, so with the numbers
        // above it runs from y 21 to 205.
        paramCanvas.drawLine(0.0F + paramFloat2, paramFloat1 - this.padding / paramFloat4, 0.0F + paramFloat2, this.padding / paramFloat4 + paramFloat5, this.shadowPaint);
        paramCanvas.drawLine(paramFloat2, paramFloat1, paramFloat2, paramFloat5, this.progressBackgroundPaint);
        // Zero progress draws nothing, since a round cap can still paint a dot for a zero-length
        // line.
        if (getProgress() > 0.0F) {
            // The top of the fill is the bottom minus progress/100 of the track length; at 50 with
            // the track at 26..200, y = 200 - 0.5 × 174 = 113.
            paramCanvas.drawLine(paramFloat2, paramFloat5 - getProgress() / 100.0F * (paramFloat5 - paramFloat1), paramFloat2, paramFloat5, this.progressPaint);
        }
    }

    @Override
    public final void onMeasure(int paramInt1, int paramInt2) {
        // The width is the widest stroke plus 2.5 × padding: 13 (the shadow) + 25 = 38 px. The
        // height is the size from the incoming height spec plus 2 × padding.
        double d1 = Math.max(this.progressBackgroundPaint.getStrokeWidth(), Math.max(this.progressPaint.getStrokeWidth(), this.shadowPaint.getStrokeWidth()));
        float f = this.padding;
        setMeasuredDimension((int) (d1 + f * 2.5D), (int) (View.MeasureSpec.getSize(paramInt2) + f * 2));
    }

    public void setListener(Function1 function1) {
        this.listener = function1;
    }

    public void setProgress(float paramFloat) {
        // Out-of-range values are clamped, so 150 becomes 100 and -5 becomes 0.
        this.progress = RangesKt.coerceIn(paramFloat, 0.0F, 100.0F);
        invalidate();
    }

    @Override
    public void setProgressBackgroundColor(int paramInt) {
        this.progressBackgroundPaint.setColor(paramInt);
        invalidate();
    }

    @Override
    public void setProgressColor(int paramInt) {
        this.progressPaint.setColor(paramInt);
        invalidate();
    }

    /**
     * Every paint is an anti-aliased stroke with round caps, coloured from a resource id resolved
     * through the context.
     */
    public final Paint createPaint(float paramFloat, int colorId) {
        Paint paint = new Paint();
        paint.setColor(getContext().getColor(colorId));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(paramFloat);
        paint.setAntiAlias(true);
        return paint;
    }

    public ZeroVerticalProgressBar(Context context, AttributeSet paramAttributeSet) {
        this(context, paramAttributeSet, 0);
    }

    public ZeroVerticalProgressBar(Context context, AttributeSet paramAttributeSet, int paramInt) {
        super(context, paramAttributeSet, paramInt);
        Paint paint = createPaint(13.0F, R.color.black);
        paint.setAlpha(40);
        paint.setMaskFilter(new BlurMaskFilter(10.0F, BlurMaskFilter.Blur.NORMAL));
        this.shadowPaint = paint;
        setLayerType(1, null);
        // Progress starts at 50, so a new bar draws half full.
        this.progress = 50.0F;
    }

    public void setProgress(int paramInt) {
        // The float cast selects the float overload; without it this call would resolve to itself
        // and recurse.
        setProgress((float) paramInt);
    }
}
