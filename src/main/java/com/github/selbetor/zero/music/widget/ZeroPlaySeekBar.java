package com.github.selbetor.zero.music.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

import app.setting.DragTouchMode;
import app.setting.ProgressBarTouchMode;
import app.setting.TapTouchMode;

import kotlin.jvm.functions.Function1;

/**
 * The play screen's and the dialogs' seek bar, 0 to 100. The listener gets the chosen progress
 * when the user lets go: after a drag (ProgressBarTouchMode "drag", the default) or at the point of
 * a tap ("tap": the thumb is not dragged). Progress set from code reaches no listener.
 */
public class ZeroPlaySeekBar extends SeekBar implements SeekBar.OnSeekBarChangeListener {
    public Function1 listener;
    public ProgressBarTouchMode touchMode = DragTouchMode.DRAG;

    public ZeroPlaySeekBar(Context context) {
        this(context, null);
    }

    public ZeroPlaySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(100);
        setOnSeekBarChangeListener(this);
    }

    public final void setListener(Function1 listener) {
        this.listener = listener;
    }

    public final void setTouchMode(ProgressBarTouchMode mode) {
        this.touchMode = mode;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!(touchMode instanceof TapTouchMode)) {
            return super.onTouchEvent(event);
        }
        if (!isEnabled()) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            float x = Math.max(0f, Math.min(event.getX() - getPaddingLeft(), width));
            int progress = width <= 0 ? 0 : Math.round(x / width * getMax());
            setProgress(progress);
            notifyListener(progress);
        }
        return true;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        notifyListener(getProgress());
    }

    private void notifyListener(int progress) {
        Function1 l = this.listener;
        if (l != null) {
            l.invoke(Integer.valueOf(progress));
        }
    }
}
