/*
 * Linear layout that reports its vertical midpoint as the Y pivot, so any caller reading the
 * pivot, such as a scale or rotation around it, works about the middle of the current height.
 */
package com.github.selbetor.zero.music.widget.lyric;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public final class LyricLinearLayout extends LinearLayout {
    /**
     * This ignores any pivot set through setPivotY, and because it is computed on each call it
     * follows height changes.
     */
    @Override
    public float getPivotY() {
        return (float)getHeight()/2;
    }
    public LyricLinearLayout(Context context) {
        this(context,null);
    }

    public LyricLinearLayout(Context context,AttributeSet attrs) {
        this(context,attrs,0);
    }

    public LyricLinearLayout(Context context,AttributeSet attrs,int defStyleAttr) {
        super(context,attrs,defStyleAttr);
    }
}
