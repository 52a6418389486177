package backdrop;

import android.view.View;

import com.github.selbetor.zero.music.widget.background.FlowingView;

/** Waits for a FlowingView's first layout, then loads the source at the measured size. */
public final class FlowingLayoutListener implements View.OnLayoutChangeListener {
    public final FlowingView view;
    public final Object source;

    public FlowingLayoutListener(FlowingView view, Object source) {
        this.view = view;
        this.source = source;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        v.removeOnLayoutChangeListener(this);
        this.view.loadBlurred(v.getWidth(), v.getHeight(), this.source);
    }
}
