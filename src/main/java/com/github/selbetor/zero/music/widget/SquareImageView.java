package com.github.selbetor.zero.music.widget;

import android.content.Context;
import android.util.AttributeSet;

import crypto.http.ImageWidget;

import internal.Intrinsics;

public final class SquareImageView extends ImageWidget {
    public SquareImageView(Context context, AttributeSet attrs) {
        Intrinsics.ԫ(context, "context");

        this(context, attrs, 0);
    }

    public SquareImageView(Context context) {
        Intrinsics.ԫ(context, "context");
        this(context, null);

    }

    // Square view, sized from the height spec.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is discarded, so both dimensions are measured from the height spec. An
        // exact 200 px height gives 200x200.
        super.onMeasure(heightMeasureSpec, heightMeasureSpec);

    }

    public SquareImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        Intrinsics.ԫ(context, "context");
        super(context, attributeSet, defStyleAttr);

    }
}
