package com.github.selbetor.zero.music.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;


import com.github.selbetor.zero.music.databinding.ViewFlowingLightBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import valbevel.activity.LambdaDispatcher;

/**
 * The onboarding's moving background ("flowing light"): four copies of one picture, in the corners
 * of the view and blurred together, drift and turn slowly once start() is called. The picture is a
 * drawable (setBlurBackground) or a loaded bitmap (setBitmap). Its children are view_flowing_light
 * (LambdaDispatcher 9 inflates it into this view); attach() sets the blur up once the view is laid
 * out.
 */
public final class FlowingLightView extends FrameLayout {
    /** Read when view_flowing_light is inflated into the view. */
    public static int defaultValue;
    /** One turn of an image takes this long; each next image is a little slower. */
    public static final long TURN_MS = 24000L;

    public final Lazy binding$delegate;
    public final List<ValueAnimator> animators = new ArrayList<>();

    public FlowingLightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.binding$delegate = LazyKt.lazy(new LambdaDispatcher(9, context, this));
        post(() -> attach(getBinding().rootLayout, this));
    }

    public final ViewFlowingLightBinding getBinding() {
        return (ViewFlowingLightBinding) this.binding$delegate.getValue();
    }

    /** Blurs the images under the view's blur layer. */
    public static void attach(FrameLayout root, FlowingLightView view) {
        view.getBinding().blurView.setupWith(view.getBinding().container, 80.0F);
    }

    private List<ImageView> images() {
        ViewFlowingLightBinding binding = getBinding();
        List<ImageView> images = new ArrayList<>();
        images.add(binding.thirdImage);
        images.add(binding.fourthImage);
        images.add(binding.firstImage);
        images.add(binding.secondImage);
        return images;
    }

    public final void setBlurBackground(int drawableRes) {
        for (ImageView image : images()) {
            image.setImageResource(drawableRes);
        }
    }

    public final void setBitmap(Bitmap bitmap) {
        for (ImageView image : images()) {
            image.setImageBitmap(bitmap);
        }
    }

    /** Starts the drift (again after a stop); a running drift goes on as it is. */
    public final void start() {
        if (!this.animators.isEmpty()) {
            for (ValueAnimator animator : this.animators) {
                if (!animator.isStarted()) {
                    animator.start();
                }
            }
            return;
        }
        List<ImageView> images = images();
        for (int i = 0; i < images.size(); i++) {
            final ImageView image = images.get(i);
            // Neighbouring corners turn in opposite directions, so the colours swirl.
            final float direction = i % 2 == 0 ? 1.0F : -1.0F;
            final double phase = i * Math.PI / 2;
            ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
            animator.setDuration(TURN_MS + i * 4000L);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(a -> {
                float t = (Float) a.getAnimatedValue();
                double angle = t * 2 * Math.PI + phase;
                image.setRotation(direction * 360.0F * t);
                image.setTranslationX((float) Math.sin(angle) * getWidth() * 0.08F);
                image.setTranslationY((float) Math.cos(angle) * getHeight() * 0.08F);
            });
            animator.start();
            this.animators.add(animator);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        for (ValueAnimator animator : this.animators) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
