/*
 * A background view that shows a small, heavily blurred, tile-covered copy of an image and runs an
 * endless animator while it is on screen. loadSource loads immediately when the view has a size or
 * its layout is settled, and otherwise defers through a layout listener. updateAnimation runs on
 * every visibility change: when the view is shown it starts the animator, creating it on first
 * use, and when the view is hidden it cancels it. Detaching cancels and drops the animator, so a
 * later visibility change builds a new one.
 */
package com.github.selbetor.zero.music.widget.background;

import android.animation.ValueAnimator;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import jp.wasabeef.glide.transformations.BlurTransformation;

import app.tile.TileCoverTransform;

import kotlin.jvm.functions.Function1;

import com.bumptech.glide.load.MultiTransformation;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import backdrop.SettingNavigation;
import backdrop.FlowingLayoutListener;

import app.ui.PaletteImageTarget;
import app.ui.pro.ViewAnimatorUpdateListener;

public final class FlowingView extends SettingNavigation {
    public ValueAnimator animator;
    public Function1 dynamicColorCallback;

    public FlowingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getMaxBrightness() {
        return 150.0F;
    }

    @Override
    public final void onDetachedFromWindow() {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null)
            valueAnimator.cancel();
        // Nulled so updateAnimation creates a new animator instead of restarting the one cancelled
        // on detach.
        this.animator = null;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onVisibilityChanged(View paramView, int paramInt) {
        super.onVisibilityChanged(paramView, paramInt);
        updateAnimation();
    }

    @Override
    public final void onWindowVisibilityChanged(int paramInt) {
        super.onWindowVisibilityChanged(paramInt);
        updateAnimation();
    }

    public void setBackground(String paramString) {
        loadSource(paramString);
    }

    public void setOnColorChangedCallback(Function1 paramFunction1) {}

    public final void setOnDynamicColorCallback(Function1 callback) {
        this.dynamicColorCallback = callback;
    }

    public final void loadBlurred(int paramInt1, int paramInt2, Object paramObject) {
        // Clears any Glide request tied to this view before starting the next one.
        Glide.with(this).clear(this);
        // Decodes at only 256 × 256, then applies in order TileCoverTransform with the view's
        // width and height and a BlurTransformation with radius 25 and sampling 4.
        RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) Glide.with(this).asBitmap().load(paramObject)
                .override(256, 256)).transition(BitmapTransitionOptions.withCrossFade()).transform(new MultiTransformation(new TileCoverTransform(paramInt1, paramInt2), new BlurTransformation(25, 4)));
        requestBuilder.into(new PaletteImageTarget(this, 1));
    }

    public final void loadSource(Comparable paramObject) {
        setVisibility(VISIBLE);
        if (getWidth() > 0 && getHeight() > 0) {
            loadBlurred(getWidth(), getHeight(), paramObject);
        } else if (isLaidOut() && !isLayoutRequested()) {
            // Laid out with no layout pending: loads now using the current width and height.
            loadBlurred(getWidth(), getHeight(), paramObject);
        } else {
            // Otherwise waits for a layout pass to supply the size.
            addOnLayoutChangeListener(new FlowingLayoutListener(this, paramObject));
        }
    }

    public final void updateAnimation() {
        if (isShown()) {
            ValueAnimator valueAnimator = this.animator;
            if (valueAnimator != null) {
                // An animator that is already running is left alone so its cycle does not restart
                // from the beginning.
                if (valueAnimator.isStarted())
                    return;
            }
            if (this.animator == null) {
                // Each cycle runs linearly for 16 s and repeats forever, restarting from the first
                // value, with every frame sent to the update listener.
                valueAnimator = ValueAnimator.ofFloat(new float[] { 0.0F, 6.2831855F });
                valueAnimator.setDuration(16000L);
                valueAnimator.setRepeatCount(-1);
                valueAnimator.setRepeatMode(ValueAnimator.RESTART);
                valueAnimator.setInterpolator(new LinearInterpolator());
                valueAnimator.addUpdateListener(new ViewAnimatorUpdateListener(6, this));
                this.animator = valueAnimator;
            }
            valueAnimator.start();
        } else {
            // Hidden view or hidden window: cancelling stops the frames, and the animator is kept
            // for reuse.
            ValueAnimator valueAnimator = this.animator;
            if (valueAnimator != null)
                valueAnimator.cancel();
        }
    }

    public void setBackground(Uri paramUri) {
        loadSource(paramUri);
    }

    public final void setBackground(int paramInt) {
        // The int is boxed to an Integer, which is Comparable, and passed to Glide as the model.
        loadSource(paramInt);
    }
}
