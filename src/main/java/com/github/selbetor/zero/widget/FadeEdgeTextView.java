/*
 * Draws text that fades to transparent at the right padding edge when the text is wider than the
 * content area. onDraw measures the whole text with the view's paint and draws text that fits in
 * the normal way. Wider text is drawn into an offscreen layer, and a rectangle with a gradient
 * then masks that layer. The fade strip is fadeWidth wide, and its paint is reused across draws.
 */
package com.github.selbetor.zero.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.appcompat.widget.AppCompatTextView;

public final class FadeEdgeTextView extends AppCompatTextView {
    public final Paint fadePaint;
    public final float fadeWidth;

    public FadeEdgeTextView(Context context) {
        this(context, null, 0, 6, null);
    }

    public FadeEdgeTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public FadeEdgeTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The fade strip is 10 dp expressed in pixels, so at density 2.0 it is 20 px.
        this.fadeWidth = context.getResources().getDisplayMetrics().density * 10.0f;
        // Flag 1 turns on anti-aliasing. The paint is reset and set up again on every draw where
        // the text overflows.
        this.fadePaint = new Paint(1);
    }

    // Bits set in mask mark the trailing arguments that take their defaults.
    public FadeEdgeTextView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        CharSequence text = getText();
        String str;
        // A null text is measured as the empty string, which fits and is drawn normally.
        if (text == null || (str = text.toString()) == null) {
            str = "";
        }
        // The text is measured as one run against the content width. With a width of 200 and
        // paddings of 8 and 8, the limit is 184 px.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (getPaint().measureText(str) <= width) {
            super.onDraw(canvas);
            return;
        }
        // The layer covers only the content area, so the mask below changes this view's own pixels
        // and nothing drawn beneath it.
        int saveCount = canvas.saveLayer(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom(), null);
        super.onDraw(canvas);
        // The strip ends at the right padding edge. With a width of 200, a right padding of 8 and
        // a fadeWidth of 20, it runs from 172 to 192.
        float fadeStart = getWidth() - getPaddingRight() - this.fadeWidth;
        float fadeEnd = getWidth() - getPaddingRight();
        Paint paint = this.fadePaint;
        // Mask the overflowing text so it fades out towards the right edge.
        LinearGradient gradient = new LinearGradient(fadeStart, 0.0f, fadeEnd, 0.0f, new int[]{-16777216, 0}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
        paint.reset();
        paint.setAntiAlias(true);
        paint.setShader(gradient);
        // DST_IN scales the text's alpha by the gradient's alpha. The text stays opaque at
        // fadeStart, where the first color has alpha 0xFF, and is gone at fadeEnd, where the color
        // is 0.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawRect(fadeStart, getPaddingTop(), fadeEnd, getHeight() - getPaddingBottom(), paint);
        // Restoring composites the masked layer back onto the canvas, so it must come after
        // drawRect for the fade to show.
        canvas.restoreToCount(saveCount);
    }
}
