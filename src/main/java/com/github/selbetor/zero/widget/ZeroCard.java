/*
 * A card layout whose title and subtitle views live in a lazily inflated binding. The constructor
 * reads the title, subtitle, title color and subtitle single-line mode from cardAttrs, and the
 * first of these calls triggers the inflation. Every getter and setter goes through getBinding.
 * Click and long-click listeners are placed on the binding's root view instead of on this layout.
 */
package com.github.selbetor.zero.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.github.selbetor.zero.widget.databinding.ZeroCardBinding;

import valbevel.activity.LambdaDispatcher;

import ml.sky233.zero.music.R;

import kotlin.LazyKt;
import kotlin.Lazy;

import widgetsupport.ViewStyleables;

public final class ZeroCard extends LinearLayout {
    public static final int defaultValue = 0;
    public final Lazy binding;

    public ZeroCard(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The binding is inflated lazily on first access.
        this.binding = LazyKt.lazy(new LambdaDispatcher(2, context, this));
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ViewStyleables.cardAttrs, 0, 0);
        // The cardAttrs indexes are: 2 for the title, 0 for the subtitle, 3 for the title color
        // (white when absent) and 1 for the single-line flag (false when absent).
        CharSequence string = obtainStyledAttributes.getString(2);
        if (string == null) {
            string = "";
        }
        // Missing strings become empty, so the subtitle starts out hidden.
        setTitle(string);
        String subTitle = obtainStyledAttributes.getString(0);
        if (subTitle == null) {
            subTitle = "";
        }
        setSubTitle(subTitle);
        getBinding().title.setTextColor(obtainStyledAttributes.getColor(3, obtainStyledAttributes.getResources().getColor(R.color.white)));
        setSubtitleSingleLine(obtainStyledAttributes.getBoolean(1, false));
        obtainStyledAttributes.recycle();
    }

    private final ZeroCardBinding getBinding() {
        // After the first access, the Lazy returns the same binding it already holds.
        return (ZeroCardBinding) this.binding.getValue();
    }

    public final CharSequence getSubTitle() {
        CharSequence text = getBinding().subTitle.getText();
        return text;
    }

    public final boolean getSubtitleSingleLine() {
        // Single-line mode is read back from maxLines, so any maxLines of 1 counts as true.
        return getBinding().subTitle.getMaxLines() == 1;
    }

    public final CharSequence getTitle() {
        CharSequence text = getBinding().title.getText();
        return text;
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        getBinding().root.setOnClickListener(onClickListener);
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener onLongClickListener) {
        getBinding().root.setOnLongClickListener(onLongClickListener);
    }

    public final void setSubTitle(CharSequence charSequence) {
        View subTitleView = getBinding().subTitle;
        boolean z = true;
        // An empty subtitle hides the view (GONE) and any text shows it; null (a binding's value
        // before its data has come) counts as empty.
        if (charSequence == null || charSequence.length() <= 0) {
            z = false;
        }
        subTitleView.setVisibility(z ? 0 : 8);
        getBinding().subTitle.setText(charSequence);
    }

    public final void setSubtitleSingleLine(boolean state) {
        // True gives one line with an ellipsis at the end. False lifts the line limit and removes
        // the ellipsis.
        getBinding().subTitle.setMaxLines(state ? 1 : Integer.MAX_VALUE);
        getBinding().subTitle.setEllipsize(state ? TextUtils.TruncateAt.END : null);
    }

    public final void setTitle(CharSequence charSequence) {
        getBinding().title.setText(charSequence);
        charSequence.toString();
    }

    public final void setTitleColor(int color) {
        getBinding().title.setTextColor(color);
    }
}
