/*
 * Draws a ring-shaped progress indicator for an integer percentage. onDraw fits a circle inside
 * the view, inset by half the wider stroke. It then paints a full background ring and, over it, a
 * progress arc running clockwise from the top. The setters clamp progress or recolour a paint and
 * then invalidate to redraw. Both paints share a 10 px stroke width and differ only in colour and
 * cap.
 */
package com.github.selbetor.zero.music.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import ml.sky233.zero.music.R;

import kotlin.ranges.RangesKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ZeroCircularProgressBar extends View {
    public final Paint progressPaint;
    public final RectF arcRect;

    /**
     * Percentage in 0..100; it starts at 0 until setProgress is called.
     */
    public int progress;

    public Function1 listener;
    public final Paint backgroundPaint;

    public ZeroCircularProgressBar(Context context) {
        this(context, null);
        Intrinsics.checkNotNullParameter(context, "context");

    }

    /**
     * Every paint gets a 10 px anti-aliased stroke; only the colour resource and cap vary.
     */
    public final Paint createPaint(int colorRes, Paint.Cap cap) {
        Paint paint = new Paint();

        paint.setColor(getContext().getColor(colorRes));

        paint.setStyle(Paint.Style.STROKE);

        paint.setStrokeWidth(10.0f);

        paint.setStrokeCap(cap);

        paint.setAntiAlias(true);

        return paint;
    }

    public final Function1 getListener() {
        return this.listener;
    }

    public final int getProgress() {
        return this.progress;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        float width = getWidth() * 0.5f;
        float halfHeight = getHeight() * 0.5f;
        float strokeWidth = this.backgroundPaint.getStrokeWidth();
        float progressStrokeWidth = this.progressPaint.getStrokeWidth();

        float maxStrokeWidth = Math.max(strokeWidth, progressStrokeWidth);

        // Insetting by half the stroke keeps the ring inside the view. Example: a 120x120 view
        // gives a radius of 60 - 5 = 55 and a rect from 5,5 to 115,115.
        float radius = (Math.min(getWidth(), getHeight()) * 0.5f) - (maxStrokeWidth * 0.5f);

        this.arcRect.set(width - radius, halfHeight - radius, width + radius, halfHeight + radius);

        canvas.drawArc(this.arcRect, 0.0f, 360.0f, false, this.backgroundPaint);

        // Dividing by 100.0f keeps the fraction. Progress 37 gives 0.37 x 360 = 133.2 degrees,
        // where integer division would give 0.
        canvas.drawArc(this.arcRect, -90.0f, ((getProgress() / 100.0f) * 360.0f), false, this.progressPaint);

    }

    public final void setListener(Function1 listener) {
        this.listener = listener;

    }

    public final void setProgress(int progress) {
        // Values outside 0..100 are clamped, for example 150 becomes 100, before the redraw is
        // requested.
        this.progress = RangesKt.coerceIn(progress, 0, 100);

        invalidate();

    }

    public final void setProgressBackgroundColor(int color) {
        this.backgroundPaint.setColor(color);

        invalidate();

    }

    public final void setProgressColor(int color) {
        this.progressPaint.setColor(color);

        invalidate();

    }

    public ZeroCircularProgressBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");

    }

    public ZeroCircularProgressBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");

        // The background is a closed ring and uses flat caps, while the progress arc gets rounded
        // ends.
        this.backgroundPaint = createPaint(R.color.bg_seekbar, Paint.Cap.BUTT);

        this.progressPaint = createPaint(R.color.white, Paint.Cap.ROUND);

        this.arcRect = new RectF();
    }
}
