/*
 * Paints a text view's glyphs with a two-color gradient that runs left to right across the view's
 * full width. The colors are read once, from the styled attributes in the constructor.
 * onSizeChanged builds the shader from them whenever the size really changes. Because the shader
 * is built only there, a later change to startColor or endColor shows only after the next size
 * change.
 */
package com.github.selbetor.zero.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.appcompat.widget.AppCompatTextView;

import widgetsupport.ViewStyleables;

public final class HorizontalGradientTextView extends AppCompatTextView {
    public HorizontalGradientTextView(Context context) {
        this(context, null, 0, 6, null);
    }

    public HorizontalGradientTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public HorizontalGradientTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // When the attributes are absent, the gradient runs from opaque black (alpha 0xFF) to
        // opaque white (-1 has every bit set).
        this.startColor = -16777216;
        this.endColor = -1;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ViewStyleables.gradientAttrs, 0, 0);
        // Index 1 of gradientAttrs holds the start color and index 0 holds the end color.
        this.startColor = obtainStyledAttributes.getColor(1, this.startColor);
        this.endColor = obtainStyledAttributes.getColor(0, this.endColor);
        obtainStyledAttributes.recycle();
    }

    // Bits set in mask mark the trailing arguments that take their defaults.
    public HorizontalGradientTextView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public int endColor;
    public int startColor;

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w == oldw && h == oldh) {
            return;
        }
        int width = getWidth();
        // A zero width clears the shader instead of building a gradient of zero length.
        if (width <= 0) {
            getPaint().setShader(null);
        } else {
            // The gradient runs from x 0 to the full view width, padding included, and clamps
            // beyond that.
            getPaint().setShader(new LinearGradient(0.0f, 0.0f, width, 0.0f, this.startColor, this.endColor, Shader.TileMode.CLAMP));
        }
        // Flag 1 turns on anti-aliasing for the text paint.
        setPaintFlags(getPaintFlags() | 1);
    }
}
