/*
 * A card layout with a square image, a title and a subtitle, held in a lazily inflated binding
 * whose root is a ZeroLineLayout. The constructor reads the title, subtitle and single-line mode
 * from imageCardAttrs, and its first setter call inflates the binding. Click listeners are set on
 * the root, wrapped in a ForwardingClickListener built with this card, rather than on this layout.
 */
package com.github.selbetor.zero.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.github.selbetor.zero.widget.databinding.ZeroImageCardBinding;

import valbevel.activity.LambdaDispatcher;

import kotlin.LazyKt;
import kotlin.Lazy;

import widgetsupport.ForwardingClickListener;
import widgetsupport.ViewStyleables;

public final class ZeroImageCard extends LinearLayout {
    public static final int defaultValue = 0;
    public final Lazy binding;

    public ZeroImageCard(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The binding is inflated lazily on first access.
        this.binding = LazyKt.lazy(new LambdaDispatcher(3, context, this));
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ViewStyleables.imageCardAttrs, 0, 0);
        // The imageCardAttrs indexes are: 2 for the title, 1 for the subtitle and 0 for the
        // single-line flag (false when absent). Missing strings become empty.
        CharSequence string = obtainStyledAttributes.getString(2);
        if (string == null) {
            string = "";
        }
        setTitle(string);
        String subTitle = obtainStyledAttributes.getString(1);
        if (subTitle == null) {
            subTitle = "";
        }
        setSubTitle(subTitle);
        setSingleLine(obtainStyledAttributes.getBoolean(0, false));
        obtainStyledAttributes.recycle();
    }

    private final ZeroImageCardBinding getBinding() {
        return (ZeroImageCardBinding) this.binding.getValue();
    }

    public final SquareImageView getImageView() {
        SquareImageView squareImageView = getBinding().image;
        return squareImageView;
    }

    public final ZeroLineLayout getRoot() {
        ZeroLineLayout zeroLineLayout = getBinding().root;
        return zeroLineLayout;
    }

    public final CharSequence getSubTitle() {
        CharSequence text = getBinding().subTitle.getText();
        return text;
    }

    public final CharSequence getTitle() {
        CharSequence text = getBinding().title.getText();
        return text;
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        getRoot().setOnClickListener(new ForwardingClickListener(0, onClickListener, this));
    }

    /**
     * Applies the same single-line mode to both the title and the subtitle.
     */
    public final void setSingleLine(boolean state) {
        getBinding().title.setSingleLine(state);
        getBinding().subTitle.setSingleLine(state);
    }

    public final void setSubTitle(CharSequence charSequence) {
        View subTitleView = getBinding().subTitle;
        boolean z = true;
        // length is called directly, so the text must not be null. An empty text hides the
        // subtitle (GONE) and any other text shows it.
        if (charSequence.length() <= 0) {
            z = false;
        }
        subTitleView.setVisibility(z ? 0 : 8);
        getBinding().subTitle.setText(charSequence);
    }

    public final void setTitle(CharSequence charSequence) {
        // The text is stored as a String, so any styling spans on the input are not kept.
        getBinding().title.setText(charSequence.toString());
    }
}
