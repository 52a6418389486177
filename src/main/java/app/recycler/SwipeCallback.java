package app.recycler;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import valbevel.ValbeVel;
import valbevel.databinding.recycler.BindingViewHolder;

import ml.sky233.zero.music.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import android.support.v4.media.MediaHelperKt;

/**
 * 封装 RecyclerView 的左滑删除逻辑，通过 ItemTouchHelper.Callback 实现。
 */
public final class SwipeCallback extends ItemTouchHelper.Callback {

    public final Function1 canSwipe;
    public final Function2 onSwiped;

    public SwipeCallback(Function1 canSwipe, Function2 onSwiped) {
        this.canSwipe = canSwipe;
        this.onSwiped = onSwiped;
    }

    /**
     * Asks canSwipe about each adapter position. Only a swipe toward the start edge (16) is
     * offered and drag never is, so a false answer makes that row immovable.
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        int absoluteAdapterPosition = viewHolder.getAbsoluteAdapterPosition();
        if (((Boolean) canSwipe.invoke(Integer.valueOf(absoluteAdapterPosition))).booleanValue()) {
            return ItemTouchHelper.Callback.makeMovementFlags(0, 16);
        }
        return ItemTouchHelper.Callback.makeMovementFlags(0, 0);
    }

    /**
     * Dragging is never enabled, so returning false just refuses any reorder.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(viewHolder2, "target");
        return false;
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float f, float f2, int i, boolean isCurrentlyActive) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Paints only while swiping (action state 1) to the left. Every other state falls through
        // to the default drawing.
        if (i == 1 && f < 0.0f) {
            View view = viewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            Paint paint = new Paint();
            float width = ((float) view.getWidth()) * 0.4f;
            // Colour runs from transparent at 40% of the width to red at the right edge, and CLAMP
            // keeps everything left of that start transparent. A 1000 px row starts the gradient
            // at left + 400.
            paint.setShader(new LinearGradient(((float) view.getLeft()) + width, (float) view.getTop(), (float) view.getRight(), (float) view.getTop(), 0, Color.parseColor("#FC4850"), Shader.TileMode.CLAMP));
            // 11 dp rounded to pixels: at density 2.75 this is 30.25 + 0.5, truncated to 30.
            int roundToInt = (int) (((float) 11) * MediaHelperKt.getDisplayMetrics2(ValbeVel.INSTANCE).density + 0.5f);
            canvas.drawRoundRect(((float) view.getLeft()) / 3, (float) view.getTop(), (float) view.getRight(), (float) view.getBottom(), (float) roundToInt, (float) roundToInt, paint);
            Drawable drawable = recyclerView.getContext().getDrawable(R.drawable.ic_del);
            if (drawable != null) {
                // -1 is opaque white as an ARGB int.
                drawable.setTint(-1);
                // The icon is a 48 px square in raw pixels, not dp. It is vertically centred and
                // 32 px from the right, so a row 120 px high puts it 36 px below the top.
                int top = view.getTop() + ((view.getHeight() - 48) / 2);
                drawable.setBounds(view.getRight() - 80, top, view.getRight() - 32, top + 48);
                drawable.draw(canvas);
            }
        }
        // Runs after the background, so the row, shifted by the default translation, draws on top
        // of it.
        super.onChildDraw(canvas, recyclerView, viewHolder, f, f2, i, isCurrentlyActive);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Only a start-direction swipe is reported. The item is null when the holder is not a
        // BindingViewHolder.
        if (i == 16) {
            int absoluteAdapterPosition = viewHolder.getAbsoluteAdapterPosition();
            BindingViewHolder bindingViewHolder = viewHolder instanceof BindingViewHolder ? (BindingViewHolder) viewHolder : null;
            onSwiped.invoke(Integer.valueOf(absoluteAdapterPosition), bindingViewHolder != null ? bindingViewHolder.getItem() : null);
        }
    }
}
