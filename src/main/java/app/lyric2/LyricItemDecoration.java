/*
 * Adds vertical space around lyric rows: the first row gets a top offset, the last row a bottom
 * offset, and every other row 7 dp above and below. The first and last offsets use half the height
 * of the container LinearLayout, with resource paddings as fallbacks.
 */
package app.lyric2;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fluidrecyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.core.AlphabetIndex;
import kotlin.jvm.functions.Function0;
import valbevel.ValbeVel;

import ml.sky233.zero.music.R;


public final class LyricItemDecoration extends RecyclerView.ItemDecoration {

    public final int topPadding;

    public final Function0<Boolean> centerModeProvider;

    public final int bottomPadding;

    public final LinearLayout container;

    public LyricItemDecoration(Context context, LinearLayout linearLayout, Function0<Boolean> centerModeProvider) {
        this.container = linearLayout;
        this.centerModeProvider = centerModeProvider;
        this.bottomPadding = context.getResources().getDimensionPixelSize(R.dimen.lyric_view_bottom_padding);
        this.topPadding = context.getResources().getDimensionPixelSize(R.dimen.lyric_view_top_padding);
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, androidx.recyclerview.widget.RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(rect, view, recyclerView, state);
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
        int position = -1;
        if (holder != null) {
            position = holder.getAbsoluteAdapterPosition();
        }
        int padding = this.bottomPadding;
        View view2 = this.container;
        Integer offset = null;
        // First row: when centred (AlphabetIndex.isReady or the provider returns true), top is
        // half the container height if that exceeds bottomPadding, else bottomPadding; otherwise
        // topPadding. E.g. height 1000 and bottomPadding 120 give 500 when centred.
        if (position == 0) {
            int halfHeight = view2.getHeight() / 2;
            Integer candidate = halfHeight;
            if (halfHeight <= padding) {
                candidate = null;
            }
            Integer centeredOffset = candidate != null ? candidate.intValue() : padding;
            AlphabetIndex.Companion.getClass();
            if (AlphabetIndex.isReady || (Boolean) this.centerModeProvider.invoke()) {
                offset = centeredOffset;
            }
            rect.top = offset != null ? offset.intValue() : this.topPadding;
            return;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // The last row gets the larger of half the container height and bottomPadding in every
        // mode; a container not yet laid out has height 0, so bottomPadding is used.
        if (adapter != null && position == adapter.getItemCount() - 1) {
            int halfHeight = view2.getHeight() / 2;
            Integer candidate = halfHeight;
            if (halfHeight > padding) {
                offset = candidate;
            }
            rect.bottom = offset != null ? offset.intValue() : padding;
            return;
        }
        // 7dp spacing between ordinary lines
        float spacing = 7;
        ValbeVel valbeVel = ValbeVel.INSTANCE;
        // 7 dp is multiplied by the density field of the object Ԭ returns, and 0.5 is added before
        // the int cast to round to nearest; e.g. density 2.75 gives 19.75, then 19.
        rect.top = (int) (android.support.v4.media.u52a_2.Ԭ(valbeVel).density * spacing + 0.5F);
        rect.bottom = (int) (spacing * android.support.v4.media.u52a_2.Ԭ(valbeVel).density + 0.5F);
    }
}
