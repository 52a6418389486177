/*
 * Lists selectable lyric font sizes, each shown as a whole number, and marks the row whose size
 * equals LrcUtils' current lyric size. Tapping a row writes that size into LrcUtils, along with a
 * translation size 4 smaller. It then rebinds every row so the mark moves, and finally runs the
 * caller's block.
 */
package ml.sky233.zero.music.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import ml.sky233.zero.music.R;
import ml.sky233.zero.music.util.LrcUtils;

import org.jetbrains.annotations.NotNull;

public final class LrcSizeAdapter extends RecyclerView.Adapter<LrcSizeAdapter.ViewHolder> {
    private final Context context;
    @NotNull
    private final ArrayList<Float> items;
    @NotNull
    private final Function0<Unit> block;

    public LrcSizeAdapter(@NotNull Context context, @NotNull ArrayList<Float> items, @NotNull Function0<Unit> block) {
        super();
        this.context = context;
        this.items = items;
        this.block = block;
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    @NotNull
    public final Function0<Unit> getBlock() {
        return this.block;
    }

    @NotNull
    public LrcSizeAdapter.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lrc_size, parent, false);
        return new LrcSizeAdapter.ViewHolder(view);
    }

    public void onBindViewHolder(@NotNull LrcSizeAdapter.ViewHolder holder, final int position) {
        // The float is truncated for display, so 18.5 shows as 18, while the exact float is what
        // is compared and stored.
        holder.getLrc().setText(String.valueOf((int) ((Number) this.items.get(position)).floatValue()));
        if (this.isHighLightLrcLine(position)) {
            holder.getLrc().setBackgroundResource(R.drawable.lrc_bg_high_light);
            // Keeps this holder out of recycling so its highlighted background is not handed to
            // another position.
            holder.setIsRecyclable(false);
        }

        holder.getLrc().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                LrcSizeAdapter.this.setHighLight(position);
            }
        });
    }

    private final boolean isHighLightLrcLine(int position) {
        // Uses exact float equality, so a row is marked only when its value equals the stored size
        // exactly.
        return ((Number) this.items.get(position)).floatValue() == LrcUtils.INSTANCE.getLrcSize();
    }

    public int getItemCount() {
        return this.items.size();
    }

    public final void setHighLight(int position) {
        LrcUtils.INSTANCE.setLrcSize(((Number) this.items.get(position)).floatValue());
        // For example, choosing 20 sets lyric size 20 and translation size 16.
        LrcUtils.INSTANCE.setLrcTranSize(((Number) this.items.get(position)).floatValue() - 4.0F);
        // Rebinding every row re-evaluates isHighLightLrcLine against the new size before the
        // block runs.
        this.notifyDataSetChanged();
        this.block.invoke();
    }

    // Default-argument bridge: bit 4 of the mask replaces the block with a no-op.
    public LrcSizeAdapter(Context context, ArrayList<Float> items, Function0<Unit> block, int mask, DefaultConstructorMarker marker) {
        // For example, mask 4 yields NoOpBlock.INSTANCE whatever block is passed, while mask 0
        // keeps the given block.
        this(context, items, (mask & 4) != 0 ? NoOpBlock.INSTANCE : block);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final TextView lrc;

        @NotNull
        public final TextView getLrc() {
            return this.lrc;
        }

        public ViewHolder(@NotNull View view) {
            super(view);
            View sizeView = view.findViewById(R.id.playList);
            this.lrc = (TextView) sizeView;
        }
    }
}
