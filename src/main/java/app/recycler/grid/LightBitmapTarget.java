/*
 * Glide calls onResourceReady when a load bound to the view finishes, and this target passes the
 * result, cast to Bitmap, to the view; the failure and clear callbacks change nothing.
 */
package app.recycler.grid;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.github.selbetor.zero.music.widget.FlowingLightView;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/** Hands a loaded bitmap to a {@link FlowingLightView}. */
public final class LightBitmapTarget extends CustomViewTarget {
    /**
     * Picks a branch in onResourceReady, though both branches act the same.
     */
    public final int mode;
    public final FlowingLightView lightView;
    public LightBitmapTarget(FlowingLightView flowingLightView, int i) {
        // Binds the target to the view for Glide.
        super(flowingLightView);
        this.mode = i;
        this.lightView = flowingLightView;
    }

    private final void showDrawable(Drawable drawable) {}

    private final void hideDrawable(Drawable drawable) {}

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        switch (this.mode) {
            case 0:
                Bitmap resource = (Bitmap) obj;
                this.lightView.setBitmap(resource);
                return;
            default:
                Bitmap bitmap = (Bitmap) obj;
                this.lightView.setBitmap(bitmap);
                return;
        }
    }

    /** A failed load leaves the view's light as it was. */
    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
    }

    /**
     * The view is not told to drop its bitmap when the resource is cleared.
     */
    @Override
    public final void onResourceCleared(Drawable drawable) {
        int i = this.mode;
    }
}
