/*
 * Holds the views under a FrameLayout root: a BlurView, an inner FrameLayout container and four
 * ImageViews, and getRoot returns the outer FrameLayout. The constructor's argument order decides
 * which view lands in each field, so callers pass the blur view and container first, then the
 * images from first to fourth.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.github.selbetor.zero.music.widget.blurview.BlurView;

public final class ViewFlowingLightBinding implements ViewBinding {
    public final BlurView blurView;
    public final FrameLayout container;
    public final ImageView firstImage;
    public final ImageView fourthImage;
    public final FrameLayout rootLayout;
    public final ImageView secondImage;
    public final ImageView thirdImage;

    public ViewFlowingLightBinding(FrameLayout rootView, BlurView blurView, FrameLayout container, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage) {
        this.rootLayout = rootView;
        this.blurView = blurView;
        this.container = container;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
