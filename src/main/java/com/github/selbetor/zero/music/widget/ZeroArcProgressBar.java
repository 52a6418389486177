/*
 * Draws a circular progress ring with a soft blurred shadow for a progress value in 0..100. onDraw
 * sets the radius from the widest of the four strokes plus extraWidth. When indeterminate is set,
 * it draws the shadow, a track over startAngle and sweepAngle, and a progress arc anchored at the
 * start or at the end depending on clockwise. Otherwise it draws a full track and a progress arc
 * starting at the top. The setters change progress or paint colours and then invalidate to redraw.
 */
package com.github.selbetor.zero.music.widget;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import ml.sky233.zero.music.R;

import kotlin.ranges.RangesKt;

import app.recycler.grid.ProgressColorSetter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ZeroArcProgressBar extends View implements ProgressColorSetter {
    public final Paint backgroundPaint;
    public final RectF arcRect;
    /**
     * Added to the widest stroke when computing the radius, which leaves margin at the edges for
     * the 15 px shadow blur.
     */
    public final float extraWidth;

    /**
     * Paint for the foreground progress arc; its colour is changed by setProgressColor.
     */
    public final Paint pression;

    public final RectF shadowRect;

    public final Paint shadowPaint;

    /**
     * Only its stroke width is read in onDraw, where it counts toward the widest stroke when
     * sizing the ring.
     */
    public final Paint volumePaint;

    public Function1 listener;

    public boolean indeterminate;

    /**
     * Percentage in 0..100, kept in range by setProgress.
     */
    public float progress;

    /**
     * When false, the progress arc is anchored at the far end of the sweep instead of at
     * startAngle.
     */
    public boolean clockwise;

    /**
     * Angles are in degrees, measured clockwise from the 3 o'clock direction, so -90 points to the
     * top.
     */
    public float startAngle;

    public float sweepAngle;

    public ZeroArcProgressBar(Context context) {
        this(context, null);
        Intrinsics.checkNotNullParameter(context, "context");

    }

    public final Paint createPaint(float strokeWidth, int colorRes) {
        Paint paint = new Paint();

        paint.setColor(getContext().getColor(colorRes));

        paint.setStyle(Paint.Style.STROKE);

        paint.setStrokeCap(Paint.Cap.ROUND);

        paint.setStrokeWidth(strokeWidth);

        paint.setAntiAlias(true);

        return paint;
    }

    public Function1 getListener() {
        return this.listener;
    }

    public float getProgress() {
        return this.progress;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        float width = getWidth() * 0.5f;
        float halfHeight = getHeight() * 0.5f;
        float strokeWidth = this.backgroundPaint.getStrokeWidth();

        float progressStrokeWidth = this.pression.getStrokeWidth();
        float volumeStrokeWidth = this.volumePaint.getStrokeWidth();
        float shadowStrokeWidth = this.shadowPaint.getStrokeWidth();

        for (float stroke : new float[]{progressStrokeWidth, volumeStrokeWidth, shadowStrokeWidth}) {
            strokeWidth = Math.max(strokeWidth, stroke);

        }
        float strokeExtent = strokeWidth + this.extraWidth;

        // Example: in a 200x160 view the widest stroke is 13 (the shadow), so the extent is 28 and
        // the radius is 80 - 14 = 66. The rect is then 34,14 to 166,146 around the centre 100,80.
        float radius = (Math.min(getWidth(), getHeight()) * 0.5f) - (strokeExtent * 0.5f);
        float left = width - radius;
        float top = halfHeight - radius;
        float right = width + radius;

        float bottom = halfHeight + radius;

        this.arcRect.set(left, top, right, bottom);

        this.shadowRect.set(left + 0.0f, top + 0.0f, right + 0.0f, bottom + 0.0f);
        if (this.indeterminate) {
            // Starting one degree earlier and sweeping two more lets the shadow reach one degree
            // past each end of the track.
            float shadowStart = this.startAngle - 1;

            float shadowSweep = this.sweepAngle + 2;

            // The modulo keeps the shadow start angle below 360 in magnitude.
            canvas.drawArc(this.shadowRect, shadowStart % 360, shadowSweep, false, this.shadowPaint);

            canvas.drawArc(this.arcRect, this.startAngle, this.sweepAngle, false, this.backgroundPaint);

            if (getProgress() > 0.0f) {
                // Example: progress 25 with a 360 degree sweep gives a 90 degree arc.
                float progress = ((getProgress() / 100) * this.sweepAngle);

                // Counter-clockwise mode starts at start + sweep - progress so the arc ends where
                // the track ends. Example: start -90, sweep 360 and progress 90 give an arc from
                // 180 to 270.
                canvas.drawArc(this.arcRect, this.clockwise ? this.startAngle : ((this.startAngle + this.sweepAngle) - progress), progress, false, this.pression);

            }

            return;
        }

        canvas.drawArc(this.arcRect, 0.0f, 360.0f, false, this.backgroundPaint);

        // Even here the progress arc is scaled by sweepAngle. With the default 360 and progress
        // 50, it draws a half ring clockwise from the top.
        canvas.drawArc(this.arcRect, -90.0f, ((getProgress() / 100) * this.sweepAngle), false, this.pression);

    }

    public void setListener(Function1 listener) {
        this.listener = listener;

    }

    public void setProgress(float progress) {
        // Out-of-range input is clamped: 130 becomes 100 and -5 becomes 0. invalidate then
        // schedules a redraw.
        this.progress = RangesKt.coerceIn(progress, 0.0f, 100.0f);

        invalidate();

    }

    @Override
    public void setProgressBackgroundColor(int color) {
        this.backgroundPaint.setColor(color);

        invalidate();

    }

    @Override
    public void setProgressColor(int color) {
        this.pression.setColor(color);

        invalidate();

    }

    public ZeroArcProgressBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");

    }

    public ZeroArcProgressBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");

        this.backgroundPaint = createPaint(12.0f, R.color.bg_seekbar);

        this.extraWidth = 15.0f;

        Paint createPaint = createPaint(13.0f, R.color.black);

        // Alpha 40 of 255 keeps the black shadow faint.
        createPaint.setAlpha(40);

        createPaint.setMaskFilter(new BlurMaskFilter(15.0f, BlurMaskFilter.Blur.NORMAL));

        this.shadowPaint = createPaint;

        this.pression = createPaint(12.0f, R.color.white);

        this.arcRect = new RectF();

        this.shadowRect = new RectF();

        this.volumePaint = createPaint(10.0f, R.color.volume_background);

        // Software layer so the blur mask filter is drawn.
        setLayerType(1, null);

        // The defaults are half progress and a full clockwise circle starting at the top.
        this.progress = 50.0f;

        this.clockwise = true;

        this.startAngle = -90.0f;

        this.sweepAngle = 360.0f;
    }

    /**
     * Integer overload that widens to float and reuses the clamping setter.
     */
    public void setProgress(int progress) {
        setProgress((float) progress);

    }
}
