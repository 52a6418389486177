package com.github.selbetor.zero.music.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import crypto.http.TextLabelView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Text view that measures and draws from the tight glyph bounds of its text, so there is no font
 * padding above or below the glyphs.
 */
public final class NoPaddingTextView extends TextLabelView {
    public final Rect textBounds;

    public NoPaddingTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

        Intrinsics.checkNotNullParameter(context, "context");
    }

    public NoPaddingTextView(Context context) {
        this(context, null);
        Intrinsics.checkNotNullParameter(context, "context");

    }

    @Override
    public final void setText(CharSequence charSequence, TextView.BufferType bufferType) {
        // Measured size comes from the text's glyph bounds, so any text change must trigger a new
        // layout pass.
        super.setText(charSequence, bufferType);
        requestLayout();

    }

    @Override
    public final void onDraw(Canvas canvas) {
        // super.onDraw is not called, so this centered text is the only text drawn.
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Paint paint = getPaint();
        paint.setColor(getCurrentTextColor());

        String text = getText().toString();
        // Empty text draws nothing. getTextBounds would give an empty rectangle anyway.
        if (text.length() > 0) {
            paint.getTextBounds(text, 0, text.length(), textBounds);

            // Subtracting bounds.left removes the glyph's side bearing so the ink itself is
            // centered horizontally.
            float x = (getWidth() - textBounds.width()) / 2.0f - textBounds.left;
            // bounds.top is negative, measured from the baseline. For example, height 100, bounds
            // height 40 and top -30 give a baseline at 60, so the ink spans 30 to 70.
            float y = (getHeight() - textBounds.height()) / 2.0f
                    - textBounds.top;

            canvas.drawText(text, x, y, paint);

        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth;
        int measuredHeight;
        Paint paint = getPaint();
        String text = getText().toString();
        int exactHeight = 0;
        // Empty text collapses the view to 0x0 instead of keeping a line height.
        if (text.length() == 0) {
            setMeasuredDimension(0, 0);

        } else {
            // Width and height start from the glyph bounds, and padding is never added.
            paint.getTextBounds(text, 0, text.length(), textBounds);

            measuredWidth = textBounds.width();

            measuredHeight = textBounds.height();

            int mode = View.MeasureSpec.getMode(widthMeasureSpec);

            int size = View.MeasureSpec.getSize(widthMeasureSpec);

            int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
            int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
            switch (mode) {
            // AT_MOST: keep the glyph width but never exceed the parent's limit.
            case -2147483648:
                measuredWidth = Math.min(measuredWidth, size);

                break;

            // EXACTLY: the parent's size wins even if the glyphs are wider or narrower.
            case 1073741824:
                measuredWidth = size;

                break;

            // UNSPECIFIED keeps the glyph width unchanged.
            case 0:

            default:
                break;
            }
            switch (heightMode) {
            // The height follows the same rules as the width: capped under AT_MOST, forced under
            // EXACTLY, unchanged otherwise.
            case -2147483648:
                measuredHeight = Math.min(measuredHeight, heightSize);

                break;

            case 1073741824:
                exactHeight = heightSize;
                measuredHeight = exactHeight;

                break;

            case 0:

            default:
                break;
            }
            setMeasuredDimension(measuredWidth, measuredHeight);

        }
    }

    public NoPaddingTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");

        // One Rect is reused for every measure and draw pass so those passes do not allocate.
        this.textBounds = new Rect();

    }
}
