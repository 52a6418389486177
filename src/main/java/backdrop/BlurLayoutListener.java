package backdrop;

import android.view.View;

import com.github.selbetor.zero.music.widget.background.BlurImageView;

/**
 * Waits for a BlurImageView's first layout, then loads the source at the measured size, unless a
 * newer load has taken over (token no longer the view's loadToken).
 */
public final class BlurLayoutListener implements View.OnLayoutChangeListener {
    public final int token;
    public final BlurImageView view;
    public final Object source;

    public BlurLayoutListener(int token, BlurImageView view, Object source) {
        this.token = token;
        this.view = view;
        this.source = source;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        v.removeOnLayoutChangeListener(this);
        if (this.token == this.view.loadToken) {
            this.view.loadWithSize(v.getWidth(), v.getHeight(), this.token, this.source);
        }
    }
}
