/*
 * A check box that does not respond to touch and maps Checkable's boolean onto the base class's
 * integer state. The constructor reads an optional button drawable and a starting state from
 * checkBoxAttrs, using HeyCheckBoxStyle as the default style. It then sets a minimum width, turns
 * off clicks and focus, and sets zero_checkbox_state as the button drawable.
 */
package com.github.selbetor.zero.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Checkable;

import com.heytap.wearable.support.widget.HeyCheckBox;

import checkboxstyle.CheckBoxStyleables;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ml.sky233.zero.music.R;

public final class ZeroCheckBox extends HeyCheckBox implements Checkable {
    public ZeroCheckBox(Context context) {
        this(context, null, 0, 6, null);
    }

    public ZeroCheckBox(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public ZeroCheckBox(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Index 1 holds the drawable and index 0 the initial state, which is 0 when absent.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, CheckBoxStyleables.checkBoxAttrs, defStyleAttr, R.style.HeyCheckBoxStyle);
        Drawable drawable = typedArray.getDrawable(1);
        if (drawable != null) {
            setButtonDrawable(drawable);
        }
        setState(typedArray.getInteger(0, 0));
        typedArray.recycle();
        // The minimum width is 26 dp, which at density 3.0 is 78 px.
        setMinWidth((int) (26.0f * context.getResources().getDisplayMetrics().density));
        // Because the box is neither clickable nor focusable, its state changes only through calls
        // such as setChecked or setState.
        setClickable(false);
        setFocusable(false);
        setButtonDrawable(R.drawable.zero_checkbox_state);
    }

    // Bits set in mask mark the trailing arguments that take their defaults.
    public ZeroCheckBox(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    // State 2 is the checked state, 0 the unchecked one.
    @Override
    public final boolean isChecked() {
        // Any other state, such as 1, reads as unchecked.
        return getState() == 2;
    }

    @Override
    public void setChecked(boolean checked) {
        setState(checked ? 2 : 0);
    }
}
