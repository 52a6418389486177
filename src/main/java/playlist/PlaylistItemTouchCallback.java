/*
 * Drives drag-to-reorder for the custom playlist list. Items can be dragged up or down and swiping
 * is disabled. Each accepted move swaps two entries in the view model's songs list and tells the
 * adapter. onSelectedChanged and clearView bracket a drag: the first pauses ZeroLineLayout
 * animation and scales and dims the held row, and the second restores both on release.
 */
package playlist;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.github.selbetor.zero.music.ui.playlist.detail.PlaylistDetailCustomActivity;
import com.github.selbetor.zero.widget.ZeroLineLayout;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;
public final class PlaylistItemTouchCallback extends ItemTouchHelper.Callback {
    public final PlaylistDetailCustomActivity activity;
    public PlaylistItemTouchCallback(PlaylistDetailCustomActivity activity) {
        this.activity = activity;
    }
    /**
     * Animates scaleX and scaleY to f and alpha to f2 together over 200 ms, starting from the
     * view's current values. With f 1.03 and f2 0.7, a held row grows 3 percent and dims.
     */
    public static void animateItemScale(View view, float f, float f2) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, "scaleX", new float[]{f}), ObjectAnimator.ofFloat(view, "scaleY", new float[]{f}), ObjectAnimator.ofFloat(view, "alpha", new float[]{f2}));
        animatorSet.setDuration(200L);
        animatorSet.start();
    }
    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Runs when the drag ends, after the superclass resets the view. Re-enabling animation and
        // returning to scale 1 and full alpha undoes what onSelectedChanged set.
        super.clearView(recyclerView, viewHolder);
        final View itemView = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        if (itemView instanceof ZeroLineLayout) {
            ((ZeroLineLayout) itemView).setAnimationEnabled(true);
        }
        animateItemScale(itemView, 1.0f, 1.0f);
    }
    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Drag flags 3 combine UP (1) and DOWN (2). Swipe flags 0 disable swiping, which is why
        // onSwiped does nothing.
        return ItemTouchHelper.Callback.makeMovementFlags(3, 0);
    }
    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(viewHolder2, "target");
        final int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
        final int bindingAdapterPosition2 = viewHolder2.getBindingAdapterPosition();
        final ArrayList songs = this.activity.getViewModel().songs;
        // Rejects NO_POSITION (-1), indexes outside the songs list, and a move onto itself. For
        // example, dragging row 2 onto row 3 of five songs passes the check and swaps indexes 2
        // and 3.
        if (bindingAdapterPosition == -1 || bindingAdapterPosition2 == -1 || bindingAdapterPosition < 0 || bindingAdapterPosition >= songs.size() || bindingAdapterPosition2 < 0 || bindingAdapterPosition2 >= songs.size() || bindingAdapterPosition == bindingAdapterPosition2) {
            return false;
        }
        // The songs list is edited in place, so the view model sees the new order without any
        // copy.
        Collections.swap(songs, bindingAdapterPosition, bindingAdapterPosition2);
        final RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyItemMoved(bindingAdapterPosition, bindingAdapterPosition2);
        }
        return true;
    }
    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int i) {
        super.onSelectedChanged(viewHolder, i);
        if (viewHolder != null) {
            final View itemView = viewHolder.itemView;
            if (itemView != null) {
                if (itemView instanceof ZeroLineLayout) {
                    ((ZeroLineLayout) itemView).setAnimationEnabled(false);
                }
                // Action state 2 is ACTION_STATE_DRAG. Other states only pause animation, without
                // scaling.
                if (i == 2) {
                    animateItemScale(itemView, 1.03f, 0.7f);
                }
            }
        }
    }
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int n) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }
}
