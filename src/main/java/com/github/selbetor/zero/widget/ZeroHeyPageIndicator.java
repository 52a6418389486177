/*
 * Draws a row of equal filled dots and sizes itself to fit them, ignoring the specs from its
 * parent. The dot count, size, spacing, top margin and stroke width are inherited AnimatedHost
 * fields that the getters and setters here read and write. Each setter invalidates the view, so
 * the next onDraw uses the new value. In the layout editor, three dots are shown.
 */
package com.github.selbetor.zero.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import indicator.AnimatedHost;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ml.sky233.zero.music.R;

public final class ZeroHeyPageIndicator extends AnimatedHost {
    public final Paint dotPaint;

    public ZeroHeyPageIndicator(Context context) {
        this(context, null, 0, 6, null);
    }

    public ZeroHeyPageIndicator(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public ZeroHeyPageIndicator(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        if (isInEditMode()) {
            setDotCount(3);
        }
        getContainer().setPadding(0, 0, 0, 0);
        // Clearing willNotDraw makes the framework call onDraw for this view.
        setWillNotDraw(false);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(getDotStrokeWidth());
        // Dots use the dot color resource. The paint is built once and reused on every draw.
        paint.setColor(getResources().getColor(R.color.dot));
        this.dotPaint = paint;
    }

    // Bits set in mask mark the trailing arguments that take their defaults.
    public ZeroHeyPageIndicator(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final LinearLayout getContainer() {
        LinearLayout linearLayout = this.container;
        return linearLayout;
    }

    public final int getDotCount() {
        return this.dotCount;
    }

    public final int getDotMarginTop() {
        return this.dotMarginTop;
    }

    public final int getDotSize() {
        return this.dotSize;
    }

    public final int getDotSpacing() {
        return this.dotSpacing;
    }

    public final int getDotStrokeWidth() {
        return this.dotStrokeWidth;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // With no dots, nothing is drawn, not even the base class's own drawing.
        if (getDotCount() <= 0) {
            return;
        }
        // The first center sits one spacing plus one radius in from the left, and one radius below
        // the top margin.
        float radius = getDotSize() / 2.0f;
        float centerX = getDotSpacing() + radius;
        float centerY = getDotMarginTop() + radius;
        int dotCount = getDotCount();
        for (int i = 0; i < dotCount; i++) {
            canvas.drawCircle(centerX, centerY, radius, this.dotPaint);
            // Each step moves by one dot width plus two spacings. With size 10 and spacing 4 the
            // centers are 9, 27 and 45, and the last dot ends at 50, which leaves 4 px of the 54
            // px width.
            centerX += 2 * radius + getDotSpacing() * 2;
        }
        // The base class draws after the dots, so its drawing lands on top of them.
        super.onDraw(canvas);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's specs are ignored. Width is size*count + 2*count*spacing, so size 10,
        // spacing 4 and count 3 give 54 px; height is the size plus the top margin.
        setMeasuredDimension((getDotSize() * getDotCount()) + ((getDotCount() * 2) * getDotSpacing()), getDotSize() + getDotMarginTop());
    }

    public final void setDotCount(int count) {
        this.dotCount = count;
        invalidate();
    }

    public final void setDotMarginTop(int marginTop) {
        this.dotMarginTop = marginTop;
        invalidate();
    }

    public final void setDotSize(int size) {
        this.dotSize = size;
        invalidate();
    }

    public final void setDotSpacing(int spacing) {
        this.dotSpacing = spacing;
        invalidate();
    }

    public final void setDotStrokeWidth(int strokeWidth) {
        this.dotStrokeWidth = strokeWidth;
        invalidate();
    }
}
