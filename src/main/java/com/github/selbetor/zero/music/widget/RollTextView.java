package com.github.selbetor.zero.music.widget;

import android.content.Context;
import android.util.AttributeSet;

import ml.sky233.zero.music.R;

import crypto.http.TextLabelView;

import kotlin.jvm.internal.Intrinsics;

public final class RollTextView extends TextLabelView {
    public RollTextView(Context context, AttributeSet attributeSet) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The attribute set must be non-null here. The third argument passed up is the
        // RollTextView style resource.
        super(context, attributeSet, R.style.Theme_ZeroMusic_RollTextView);
        Intrinsics.checkNotNullParameter(attributeSet, "attr");

    }

    // Always report focus so the text keeps scrolling.
    @Override
    public final boolean isFocused() {
        return true;

    }
}
