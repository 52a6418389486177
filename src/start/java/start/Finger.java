/*
 * Sends touch and crown input into the window the way a hand on the watch would, with
 * `device.runFor` letting time pass between the events of one gesture. Taps and swipes build their
 * events with `DeviceSession.motion` and hand them to a window root's `dispatchTouchEvent` through
 * `dispatch`. Crown turns are built here and go to the topmost dialog, or else to the foreground
 * activity. Every event of one gesture carries the down time taken at its `ACTION_DOWN`. Each
 * event is recycled as soon as it has been dispatched.
 */
package start;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/** The finger and the crown: touch and rotary events into the window, with real time between them. */
final class Finger {
    private Finger() {
    }

    /** Down at the centre of the view's visible part, real time held for ms, then up. */
    static void tap(DeviceSession device, View view, long ms) {
        android.graphics.Rect visible = new android.graphics.Rect();
        view.getGlobalVisibleRect(visible);
        View root = view.getRootView();
        int[] rootAt = new int[2];
        root.getLocationOnScreen(rootAt);
        // The point is the centre of the visible rectangle, less the root's on-screen origin, so
        // it lands on the part of the view that can actually be touched.
        float x = visible.exactCenterX() - rootAt[0];
        float y = visible.exactCenterY() - rootAt[1];
        long down = SystemClock.uptimeMillis();
        // Down and up share one down time, so they form one gesture. The `runFor(ms)` between them
        // sets the hold, so a larger `ms` gives a longer press.
        dispatch(root, DeviceSession.motion(down, MotionEvent.ACTION_DOWN, x, y));
        device.runFor(ms);
        dispatch(root, DeviceSession.motion(down, MotionEvent.ACTION_UP, x, y));
    }

    /** A drag across the middle of the top window, over about 200 ms. */
    static void swipe(DeviceSession device, String direction) {
        List<View> roots = device.roots();
        if (roots.isEmpty()) {
            throw new IllegalStateException("nothing is on the screen");
        }
        // The last root counts as the top window. `Screen.find` also searches roots from the end,
        // so a swipe goes to the window where a tap would look first.
        View root = roots.get(roots.size() - 1);
        float w = root.getWidth();
        float h = root.getHeight();
        float fromX = w / 2;
        float fromY = h / 2;
        float toX = fromX;
        float toY = fromY;
        // The direction is the way the finger moves. For "left" on a root 400 px wide, x runs from
        // 340 to 60 while y stays at the middle. Up and down use 80% and 20% of the height
        // instead.
        switch (direction) {
            case "left":
                fromX = w * 0.85f;
                toX = w * 0.15f;
                break;
            case "right":
                fromX = w * 0.15f;
                toX = w * 0.85f;
                break;
            case "up":
                fromY = h * 0.8f;
                toY = h * 0.2f;
                break;
            case "down":
                fromY = h * 0.2f;
                toY = h * 0.8f;
                break;
            default:
                throw new IllegalArgumentException("swipe left|right|up|down");
        }
        long down = SystemClock.uptimeMillis();
        dispatch(root, DeviceSession.motion(down, MotionEvent.ACTION_DOWN, fromX, fromY));
        // Ten moves, each after 20 ms, make the drag of about 200 ms. Move i sits at i/10 of the
        // way, so from 340 to 60 the first move is at 312 and the tenth is already at 60, where
        // the up repeats it.
        int steps = 10;
        for (int i = 1; i <= steps; i++) {
            device.runFor(20);
            float x = fromX + (toX - fromX) * i / steps;
            float y = fromY + (toY - fromY) * i / steps;
            dispatch(root, DeviceSession.motion(down, MotionEvent.ACTION_MOVE, x, y));
        }
        dispatch(root, DeviceSession.motion(down, MotionEvent.ACTION_UP, toX, toY));
    }

    /**
     * The crown turned by n: a rotary-encoder scroll event. On a watch a clockwise turn gives a
     * negative AXIS_SCROLL, so a positive n (clockwise, scroll on) sends -n.
     */
    static void crown(DeviceSession device, float n) {
        MotionEvent.PointerProperties properties = new MotionEvent.PointerProperties();
        properties.id = 0;
        properties.toolType = MotionEvent.TOOL_TYPE_UNKNOWN;
        MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
        coords.setAxisValue(MotionEvent.AXIS_SCROLL, -n);
        long now = SystemClock.uptimeMillis();
        // One pointer at (0, 0), no buttons or meta state, scale 1. The rotary-encoder source is
        // what sets this event apart from a touch scroll.
        MotionEvent event = MotionEvent.obtain(now, now, MotionEvent.ACTION_SCROLL, 1,
                new MotionEvent.PointerProperties[] {properties}, new MotionEvent.PointerCoords[] {coords},
                0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_ROTARY_ENCODER, 0);
        // A shown dialog takes the turn before the activity. With no dialog and no activity, the
        // event goes nowhere but is still recycled.
        List<Dialog> dialogs = device.dialogs();
        if (!dialogs.isEmpty()) {
            dialogs.get(dialogs.size() - 1).dispatchGenericMotionEvent(event);
        } else {
            Activity top = device.top();
            if (top != null) {
                top.dispatchGenericMotionEvent(event);
            }
        }
        event.recycle();
    }

    /**
     * The event is recycled right after dispatch, so nothing may keep it past
     * `dispatchTouchEvent`.
     */
    private static void dispatch(View root, MotionEvent event) {
        root.dispatchTouchEvent(event);
        event.recycle();
    }
}
