package backdrop;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.github.selbetor.zero.music.widget.background.BlurImageView;

/**
 * The target of one BlurImageView load: the picture is shown only while token is still the view's
 * loadToken (a newer load, or a detach, makes it stale).
 */
public final class BlurTarget extends CustomTarget<Bitmap> {
    public final int token;
    public final BlurImageView view;

    public BlurTarget(int token, BlurImageView view) {
        this.token = token;
        this.view = view;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        if (this.token == this.view.loadToken) {
            this.view.applyBitmap(resource);
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        // The bitmap goes back to Glide, so the view may not keep showing it.
        this.view.clearImage();
    }
}
