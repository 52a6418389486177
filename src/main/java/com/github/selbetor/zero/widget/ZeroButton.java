/*
 * A button that picks a default background and animates when pressed. The constructor keeps any
 * background given in XML, whether set directly or through the style attribute, and otherwise sets
 * bg_zero_button. onTouchEvent shrinks and dims the button on press and restores it on release or
 * cancel. It then always passes the event to the base button, so click handling still runs.
 */
package com.github.selbetor.zero.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import ml.sky233.zero.music.R;

import androidx.appcompat.widget.AppCompatButton;

public class ZeroButton extends AppCompatButton {
    public ZeroButton(Context context, AttributeSet attributeSet) {
        // The attribute set is read without a null check, so this view must be inflated with
        // attributes.
        super(context, attributeSet, R.attr.buttonStyle);
        boolean bContain = false;
        // A background written directly on the tag in the Android namespace is checked first.
        if (attributeSet.getAttributeValue("http://schemas.android.com/apk/res/android", "background") != null) {
            bContain = true;
        } else {
            // Otherwise the style named by the style attribute is checked for a background entry.
            // A value of 0 means no style was given.
            int styleAttribute = attributeSet.getStyleAttribute();
            if (styleAttribute != 0) {
                TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(styleAttribute, new int[]{android.R.attr.background});
                try {
                    bContain = obtainStyledAttributes.hasValue(0);
                } finally {
                    // Recycling in finally returns the TypedArray even when hasValue throws.
                    obtainStyledAttributes.recycle();
                }
            }
        }
        // Use the default button background only when none was given.
        if (!bContain) {
            setBackgroundResource(R.drawable.bg_zero_button);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (isClickable()) {
            // On press, scale drops to 92 % and alpha to 0.7 over 200 ms, with all three animators
            // running together.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setDuration(200L);
                ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(this, "scaleX", 1.0f, 0.92f);
                ObjectAnimator objectAnimatorOfFloat2 = ObjectAnimator.ofFloat(this, "scaleY", 1.0f, 0.92f);
                ObjectAnimator objectAnimatorOfFloat3 = ObjectAnimator.ofFloat(this, "alpha", 1.0f, 0.7f);
                animatorSet.play(objectAnimatorOfFloat).with(objectAnimatorOfFloat2).with(objectAnimatorOfFloat3);
                animatorSet.start();
            } else if (MotionEvent.ACTION_CANCEL == motionEvent.getAction() || MotionEvent.ACTION_UP == motionEvent.getAction()) {
                AnimatorSet animatorSet2 = new AnimatorSet();
                animatorSet2.setDuration(250L);
                ObjectAnimator objectAnimatorOfFloat4 = ObjectAnimator.ofFloat(this, "scaleX", 0.92f, 1.0f);
                ObjectAnimator objectAnimatorOfFloat5 = ObjectAnimator.ofFloat(this, "scaleY", 0.92f, 1.0f);
                ObjectAnimator objectAnimatorOfFloat6 = ObjectAnimator.ofFloat(this, "alpha", 0.7f, 1.0f);
                animatorSet2.play(objectAnimatorOfFloat4).with(objectAnimatorOfFloat5).with(objectAnimatorOfFloat6);
                animatorSet2.start();
            }
        }
        return super.onTouchEvent(motionEvent);
    }
}
