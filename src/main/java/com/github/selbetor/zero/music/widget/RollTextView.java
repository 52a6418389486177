package com.github.selbetor.zero.music.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import ml.sky233.zero.music.R;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

public final class RollTextView extends AppCompatTextView {
    public RollTextView(Context context, AttributeSet attributeSet) {
        // The attribute set must be non-null here. The RollTextView style resource is
        // applied through the context passed up.
        super(new ContextThemeWrapper(context, R.style.Theme_ZeroMusic_RollTextView), attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attr");

    }

    // Always report focus so the text keeps scrolling.
    @Override
    public final boolean isFocused() {
        return true;

    }
}
