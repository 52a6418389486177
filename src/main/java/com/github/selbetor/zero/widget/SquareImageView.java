/*
 * An image view that, while its square flag is set, measures its height under the same constraint
 * as its width. The flag comes from the first squareAttrs attribute, which defaults to true, and
 * setSquare can change it later.
 */
package com.github.selbetor.zero.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.appcompat.widget.AppCompatImageView;

import widgetsupport.ViewStyleables;

public final class SquareImageView extends AppCompatImageView {
    public SquareImageView(Context context) {
        this(context, null, 0, 6, null);
    }

    public SquareImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public SquareImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, ViewStyleables.squareAttrs, 0, 0);
        setSquare(typedArray.getBoolean(0, true));
        typedArray.recycle();
    }

    // Bits set in mask mark the trailing arguments that take their defaults.
    public SquareImageView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public boolean square;

    /**
     * Stores the flag that onMeasure reads and requests a redraw. A new value affects the size
     * only at the next measure pass.
     */
    public final void setSquare(boolean square) {
        this.square = square;
        invalidate();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.square) {
            // Passing the width spec as the height spec gives both the same mode and size. An
            // exact width of 120 px therefore also constrains the height to exactly 120 px.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
