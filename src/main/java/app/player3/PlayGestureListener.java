/*
 * Watches touches on the play screen and opens QueueActivity on a fling. onTouch feeds every touch
 * event to a GestureDetector that uses this object as its listener. Of the gesture callbacks, only
 * onFling acts.
 */
package app.player3;

import android.content.Context;
import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.selbetor.zero.music.ui.main.fragment.PlayFragment;
import com.github.selbetor.zero.music.ui.queue.QueueActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PlayGestureListener implements View.OnTouchListener, GestureDetector.OnGestureListener {
    public final GestureDetector gestureDetector;
    public final PlayFragment playFragment;

    public PlayGestureListener(final PlayFragment playFragment) {
        this.playFragment = playFragment;
        // Takes the fragment's context as it is at construction time.
        this.gestureDetector = new GestureDetector(playFragment.getContext(), this);
    }

    @Override
    public final boolean onDown(final MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        return true;
    }

    // A mostly vertical fling opens the play queue.
    @Override
    public final boolean onFling(final MotionEvent motionEvent, final MotionEvent motionEvent2, final float n, final float n2) {
        Intrinsics.checkNotNullParameter(motionEvent2, "e2");
        // When the start event is null nothing opens, and the fling is reported as handled either
        // way.
        if (motionEvent != null) {
            // Skips mostly horizontal flings and flings that move down by more than 500 pixels,
            // where start y minus end y is below -500. From y 800 to 200 gives 600 and opens the
            // queue; from y 200 to 900 gives -700 and is skipped. Velocities are not used.
            if (Math.abs(motionEvent.getX() - motionEvent2.getX()) > Math.abs(motionEvent.getY() - motionEvent2.getY()) || motionEvent.getY() - motionEvent2.getY() < -500.0f) {
                return true;
            }
            final Context requireContext = this.playFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            requireContext.startActivity(new Intent(requireContext, QueueActivity.class));
        }
        return true;
    }

    @Override
    public final void onLongPress(final MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
    }

    @Override
    public final boolean onScroll(final MotionEvent motionEvent, final MotionEvent motionEvent2, final float n, final float n2) {
        Intrinsics.checkNotNullParameter(motionEvent2, "p1");
        return true;
    }

    @Override
    public final void onShowPress(final MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
    }

    @Override
    public final boolean onSingleTapUp(final MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        return false;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        // The detector's result is ignored. Returning false lets the view's own touch handling,
        // such as clicks, still run.
        this.gestureDetector.onTouchEvent(motionEvent);
        return false;
    }
}
