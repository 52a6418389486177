package com.github.selbetor.zero.music.widget;

import android.content.Context;
import android.util.AttributeSet;

import crypto.http.ImageWidget;

import kotlin.jvm.internal.Intrinsics;

public final class SquareImageView extends ImageWidget {
    public SquareImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

        Intrinsics.checkNotNullParameter(context, "context");
    }

    public SquareImageView(Context context) {
        this(context, null);
        Intrinsics.checkNotNullParameter(context, "context");

    }

    // Square view, sized from the height spec.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is discarded, so both dimensions are measured from the height spec. An
        // exact 200 px height gives 200x200.
        super.onMeasure(heightMeasureSpec, heightMeasureSpec);

    }

    public SquareImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");

    }
}
