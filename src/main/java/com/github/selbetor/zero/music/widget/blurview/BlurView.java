package com.github.selbetor.zero.music.widget.blurview;

import android.content.Context;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A layer over views that it blurs (view_flowing_light): setupWith draws the source view through a
 * blur of the given radius (Android 12 and later; earlier systems show it sharp). The layer's own
 * background is the translucent scrim that the layout gives it.
 */
public final class BlurView extends FrameLayout {
    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setupWith(View source, float radius) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            source.setRenderEffect(RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.CLAMP));
        }
    }
}
