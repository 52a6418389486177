/*
 * Radio-style row view whose child views come from a lazily created binding. The radio button,
 * title and description views hold its state. The constructor reads styled attributes, passes them
 * through the setters, takes key from the title when no key attribute is set, and then puts a
 * click listener on the binding root. Title, description and enabled state are read back from the
 * views, while key is kept in its own field.
 */
package com.github.selbetor.zero.widget.radio;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.ui.pro.ClickDispatcher;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.marker.Marker;
import shape.ShapeDefaults;
import attrs.Styleables;
import android.text.TextUtils;

import com.github.selbetor.zero.widget.ZeroLineLayout;
import com.github.selbetor.zero.widget.databinding.ZeroRadioViewBinding;

import valbevel.activity.LambdaDispatcher;

import ml.sky233.zero.music.R;

public final class ZeroRadioView extends LinearLayout {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Kotlin Lazy computes the binding on the first getValue and returns that same instance after
     * that. The first getBinding call in the constructor triggers creation.
     */
    public final Lazy binding$delegate;
    public String key;
    public Marker radioStateListener;

    public ZeroRadioView(Context context, AttributeSet attr) {
        super(context, attr);
        this.binding$delegate = LazyKt.lazy(new LambdaDispatcher(8, context, this));
        this.key = "";
        // Indices used below: 0 enabled, 1 checked, 2 key, 3 description, 4 title. The defaults
        // are true, false, the title text, an empty string and the literal "null".
        TypedArray a = context.obtainStyledAttributes(attr, Styleables.ZERO_RADIO_VIEW, DEFAULT_FLAG, DEFAULT_FLAG);
        setChecked(a.getBoolean(1, false));
        setEnabled(a.getBoolean(0, true));
        CharSequence title = a.getString(4);
        if (title == null) {
            title = "null";
        }
        setTitle(title);
        CharSequence description = a.getString(3);
        if (description == null) {
            description = "";
        }
        setDescription(description);
        String key = a.getString(2);
        // This must come after setTitle, because the fallback reads the title text back from the
        // view. With no key attribute and title "Wi-Fi", key becomes "Wi-Fi".
        this.key = key == null ? getTitle().toString() : key;
        // The TypedArray is recycled only after the last get call.
        a.recycle();
        getBinding().root.setOnClickListener(new ClickDispatcher(4, this));
    }

    private final ZeroRadioViewBinding getBinding() {
        return (ZeroRadioViewBinding) this.binding$delegate.getValue();
    }

    public final CharSequence getDescription() {
        CharSequence text = getBinding().description.getText();
        return text;
    }

    public final String getKey() {
        return this.key;
    }

    public final ZeroLineLayout getRoot() {
        ZeroLineLayout zeroLineLayout = getBinding().root;
        return zeroLineLayout;
    }

    public final CharSequence getTitle() {
        CharSequence text = getBinding().title.getText();
        return text;
    }

    @Override
    public final boolean isEnabled() {
        // Enabled state is read from the radio button, so it reports whatever setEnabled last gave
        // it.
        return getBinding().radioButton.isEnabled();
    }

    public final void setChecked(boolean value) {
        getBinding().radioButton.setChecked(value);
    }

    public final void setDescription(CharSequence value) {
        View view = getBinding().description;
        // TextUtils.isEmpty treats null and "" alike. Visibility becomes 0 for non-empty text and
        // 8 otherwise.
        view.setVisibility(!TextUtils.isEmpty(value) ? 0 : 8);
        getBinding().description.setText(value);
    }

    @Override
    public void setEnabled(boolean value) {
        getBinding().radioButton.setEnabled(value);
        // The title color tracks the enabled flag: white when enabled, white_60 when disabled.
        getBinding().title.setTextColor(getResources().getColor(value ? R.color.white : R.color.white_60));
    }

    public final void setRadioStateListener(Marker stateListener) {
        this.radioStateListener = stateListener;
    }

    public final void setTitle(CharSequence value) {
        // toString throws NullPointerException on a null value. The constructor replaces a missing
        // title with "null" before this call.
        getBinding().title.setText(value.toString());
    }

    public final void applyCheckedBackground() {
        View radioButton = getBinding().radioButton;
        StateListDrawable selector = new StateListDrawable();
        // StateListDrawable uses the first entry whose state set matches. The empty set added next
        // matches any state, so it must come last as the fallback.
        selector.addState(new int[]{16842912}, createStrokeDrawable(ShapeDefaults.accentColor, 5, getContext().getColor(R.color.white)));
        selector.addState(new int[0], createStrokeDrawable(getContext().getColor(R.color.sub_title_text), 2, 0));
        radioButton.setBackground(selector);
    }

    public final GradientDrawable createStrokeDrawable(int strokeColor, int strokeWidthDp, int fillColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(1);
        // Converts dp to pixels and rounds to nearest. For example, 5 dp at density 1.5 gives 7.5
        // + 0.5 = 8 px, and 2 dp at density 2 gives 4.5, which truncates to 4 px.
        drawable.setStroke((int) ((strokeWidthDp * getResources().getDisplayMetrics().density) + 0.5f), strokeColor);
        drawable.setColor(fillColor);
        return drawable;
    }
}
