package com.github.selbetor.zero.music.widget;

import android.content.Context;
import android.util.AttributeSet;

import crypto.http.TextLabelView;

import kotlin.jvm.internal.Intrinsics;

public final class SquareTextView extends TextLabelView {
    public SquareTextView(Context context, AttributeSet attrs) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Unlike the other widgets, this one requires a non-null attribute set.
        super(context, attrs);
        Intrinsics.checkNotNullParameter(attrs, "attrs");

    }

    // Square view, sized from the width spec.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is discarded, so a 120 px wide spec also yields 120 px height.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);

    }
}
