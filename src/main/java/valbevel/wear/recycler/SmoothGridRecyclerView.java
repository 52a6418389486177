package valbevel.wear.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.view.ViewConfigurationCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of the screens: a RecyclerView that lays its rows out as a vertical list unless the
 * layout names another layout manager, and that scrolls smoothly when the watch's crown turns.
 */
public class SmoothGridRecyclerView extends RecyclerView {
    public SmoothGridRecyclerView(Context context) {
        this(context, null);
    }

    public SmoothGridRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothGridRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context));
        }
        setFocusableInTouchMode(true);
    }

    /** The crown's turns go to the focused view: the list takes the focus when its screen shows it. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        requestFocus();
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_SCROLL && event.isFromSource(InputDevice.SOURCE_ROTARY_ENCODER)) {
            float factor = ViewConfigurationCompat.getScaledVerticalScrollFactor(ViewConfiguration.get(getContext()), getContext());
            int delta = Math.round(-event.getAxisValue(MotionEvent.AXIS_SCROLL) * factor);
            if (delta != 0) {
                smoothScrollBy(0, delta);
            }
            return true;
        }
        return super.onGenericMotionEvent(event);
    }
}
