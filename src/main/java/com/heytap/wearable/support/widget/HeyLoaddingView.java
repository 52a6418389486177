/*
 * View that draws one drawable inside outerCircleRectF, scaled, rotated and faded by three float
 * fields. Each setter for those fields invalidates the view, so every change leads to a redraw.
 * onDraw applies scale and rotation around the rectangle's center, then sets the drawable's bounds
 * and alpha and draws it. setOuterCircleRectF must be called before the first draw.
 */
package com.heytap.wearable.support.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Keep;

public class HeyLoaddingView extends View {
    public Drawable drawable;
    /**
     * Scale factor applied around the rectangle center. It starts at 0, which collapses the
     * drawing to a point until a scale is set.
     */
    public float loadingScale;
    /**
     * Opacity from 0 to 1, mapped to the drawable's 0 to 255 alpha in onDraw.
     */
    public float loadingAlpha;
    public float loadingRotation;
    public RectF outerCircleRectF;

    public HeyLoaddingView(Context context) {
        super(context);
    }

    @Keep
    public float getLoadingAlpha() {
        return this.loadingAlpha;
    }

    @Keep
    public float getLoadingRotation() {
        return this.loadingRotation;
    }

    @Keep
    public float getLoadingScale() {
        return this.loadingScale;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // save and restore wrap the scale and rotation, so the transforms do not carry over to
        // later drawing on this canvas.
        canvas.save();
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, 3));
        // There is no null check on outerCircleRectF, so drawing before setOuterCircleRectF throws
        // NullPointerException.
        canvas.scale(this.loadingScale, this.loadingScale, this.outerCircleRectF.centerX(), this.outerCircleRectF.centerY());
        canvas.rotate(this.loadingRotation, this.outerCircleRectF.centerX(), this.outerCircleRectF.centerY());
        if (this.drawable != null) {
            this.drawable.setBounds((int) this.outerCircleRectF.left, (int) this.outerCircleRectF.top, (int) this.outerCircleRectF.right, (int) this.outerCircleRectF.bottom);
            // For example, an alpha of 0.5 gives (int) 127.5 = 127. Values outside 0 to 1 go
            // beyond the drawable's alpha range.
            this.drawable.setAlpha((int) (this.loadingAlpha * 255.0f));
            this.drawable.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public final void onVisibilityChanged(View view, int i) {
        super.onVisibilityChanged(view, i);
        // A visibility value of 8 returns before anything else. A value of 0 triggers a redraw,
        // and any other value does nothing.
        if (i == 8) {
            return;
        }
        if (i == 0) {
            invalidate();
        }
    }

    /**
     * Unlike the float setters, this does not invalidate, so a new drawable appears on the next
     * redraw.
     */
    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    @Keep
    public void setLoadingAlpha(float alpha) {
        this.loadingAlpha = alpha;
        invalidate();
    }

    @Keep
    public void setLoadingRotation(float rotation) {
        this.loadingRotation = rotation;
        invalidate();
    }

    @Keep
    public void setLoadingScale(float scale) {
        this.loadingScale = scale;
        invalidate();
    }

    /**
     * The rectangle is stored by reference. Changing it later shifts the bounds and pivot on the
     * next draw.
     */
    public void setOuterCircleRectF(RectF rectF) {
        this.outerCircleRectF = rectF;
    }
}
