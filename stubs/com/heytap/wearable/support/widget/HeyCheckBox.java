/*
 * Stand-in for com.heytap.wearable.support.widget.HeyCheckBox (HeyTap wearable widget SDK, which
 * no registry serves): a check box with an integer state (0 unchecked, 1 partly, 2 checked) and a
 * button drawable that shows it; the members the app calls.
 */
package com.heytap.wearable.support.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

public class HeyCheckBox extends Button {
    private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
    private int state;
    private Drawable buttonDrawable;

    public HeyCheckBox(Context context) {
        this(context, null);
    }

    public HeyCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeyCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        if (this.state != state) {
            this.state = state;
            refreshDrawableState();
            invalidate();
        }
    }

    public void setButtonDrawable(int resId) {
        setButtonDrawable(resId == 0 ? null : getContext().getDrawable(resId));
    }

    public void setButtonDrawable(Drawable drawable) {
        if (buttonDrawable != null) buttonDrawable.setCallback(null);
        buttonDrawable = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
            drawable.setState(getDrawableState());
        }
        invalidate();
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (state == 2) mergeDrawableStates(drawableState, CHECKED_STATE);
        return drawableState;
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (buttonDrawable != null) buttonDrawable.setState(getDrawableState());
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return super.verifyDrawable(who) || who == buttonDrawable;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (buttonDrawable != null) {
            buttonDrawable.setBounds(0, 0, getWidth(), getHeight());
            buttonDrawable.draw(canvas);
        }
        super.onDraw(canvas);
    }
}
