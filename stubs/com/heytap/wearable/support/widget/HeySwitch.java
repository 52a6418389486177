/*
 * Stand-in for com.heytap.wearable.support.widget.HeySwitch (HeyTap wearable widget SDK, which no
 * registry serves): a switch whose bar colour the app sets; the members the app calls.
 */
package com.heytap.wearable.support.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class HeySwitch extends CompoundButton {
    public int activeColor = 0xFF2F80ED;
    public int inactiveColor = 0x662F80ED;
    private int barColor = 0xFF555555;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public HeySwitch(Context context) {
        this(context, null);
    }

    public HeySwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeySwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        setMinWidth((int) (40 * density));
        setMinHeight((int) (24 * density));
        // A tap toggles it (ZeroSwitchItem forwards taps on its row as a touch on the switch).
        setClickable(true);
    }

    public void setBarColor(int color) {
        barColor = color;
        invalidate();
    }

    public int getBarColor() {
        return barColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight(), w = getWidth();
        rect.set(0, 0, w, h);
        paint.setColor(isChecked() ? barColor : 0xFF555555);
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
        paint.setColor(0xFFFFFFFF);
        float r = h / 2 - 2;
        canvas.drawCircle(isChecked() ? w - h / 2 : h / 2, h / 2, r, paint);
    }
}
