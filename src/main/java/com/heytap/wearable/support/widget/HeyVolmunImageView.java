/*
 * An ImageView that plays a touch animation while it is clickable. On touch down it shrinks to 0.9
 * scale and fades to 0.7 alpha over 66ms, and on up or cancel it returns to full size and opacity
 * over 333ms. Click handling itself is left to ImageView.
 */
package com.heytap.wearable.support.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import common.PrefsValues;

public class HeyVolmunImageView extends ImageView {
    public HeyVolmunImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // A view that is not clickable skips the animation but still passes every event to
        // ImageView.
        if (this.isClickable()) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                final AnimatorSet set1 = PrefsValues.createAnimatorSet(66L);
                // 动画
                final ObjectAnimator objectAnimator0 = ObjectAnimator.ofFloat(this, "scaleX", new float[]{1.0f, 0.9f});
                final ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(this, "scaleY", new float[]{1.0f, 0.9f});
                final ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(this, "alpha", new float[]{1.0f, 0.7f});
                
                // The scale and alpha animators are chained with `with`, so they run together as
                // one press effect.
                set1.play(objectAnimator0).with(objectAnimator1).with(objectAnimator2);
                set1.start();
            } else if (MotionEvent.ACTION_CANCEL == event.getAction() || MotionEvent.ACTION_UP == event.getAction()) {
                // The release animators start from the fixed pressed values (0.9 scale, 0.7
                // alpha), not from the current ones, so a release that comes before the press
                // animation ends jumps to the pressed state first.
                final AnimatorSet set2 = PrefsValues.createAnimatorSet(333L);
                
                final ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(this, "scaleX", new float[]{0.9f, 1.0f});
                final ObjectAnimator objectAnimator4 = ObjectAnimator.ofFloat(this, "scaleY", new float[]{0.9f, 1.0f});
                final ObjectAnimator objectAnimator5 = ObjectAnimator.ofFloat(this, "alpha", new float[]{0.7f, 1.0f});
                
                set2.play(objectAnimator3).with(objectAnimator4).with(objectAnimator5);
                set2.start();
            }
        }
        
        return super.onTouchEvent(event);
    }
}
