package target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.github.selbetor.zero.music.widget.special.BlurImageView;

/**
 * The target of a BlurImageView load (kind 0: loaded from a path, 1: from a Uri): the blurred
 * picture, drawn into a bitmap of its own size, becomes the view's image; a cleared load leaves
 * the view empty.
 */
public final class BackgroundTarget extends CustomTarget<Drawable> {
    public final BlurImageView view;
    public final int kind;

    public BackgroundTarget(BlurImageView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        view.setImageDrawable(view.drawableToBitmapDrawable(resource));
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }
}
