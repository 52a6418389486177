/*
 * Shows a fixed index of 27 entries, "#" followed by A to Z. The caller supplies letterMap, which
 * maps a letter to a target index. Letters with an entry are drawn white, and a tap passes their
 * mapped index to the callback. Letters without an entry are drawn in the lrc_bg color and ignore
 * taps.
 */
package ml.sky233.zero.music.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ml.sky233.zero.music.R;

import org.jetbrains.annotations.NotNull;

public final class LetterAdapter extends RecyclerView.Adapter<LetterAdapter.ViewHolder> {
    private final Context context;
    /**
     * Looked up by the exact strings in items, so only the keys "#" and single upper-case letters
     * can match.
     */
    private final HashMap<String, Integer> letterMap;
    @NotNull
    private final List<String> items;
    private Function1<? super Integer, Unit> block;

    public LetterAdapter(Context context, HashMap<String, Integer> letterMap) {
        super();
        this.context = context;
        this.letterMap = letterMap;
        // This fixed order defines positions: 0 is "#", 1 is "A" and 26 is "Z". Arrays.asList
        // gives a fixed-size list.
        this.items = Arrays.asList(new String[]{"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"});
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    @NotNull
    public final HashMap<String, Integer> getLetterMap() {
        return this.letterMap;
    }

    public final void setOnClickListener(@NotNull Function1<? super Integer, Unit> block) {
        this.block = block;
    }

    @NotNull
    public LetterAdapter.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_letter, parent, false);
        return new LetterAdapter.ViewHolder(view);
    }

    public void onBindViewHolder(@NotNull LetterAdapter.ViewHolder holder, int position) {
        TextView textView = holder.getTextView();
        String letter = this.items.get(position);
        textView.setText(letter);
        // For example, if letterMap maps "B" to 14, position 2 looks up "B" and a tap passes 14,
        // not 2.
        final Integer index = this.letterMap.get(this.items.get(position));
        if (index != null) {
            holder.getTextView().setTextColor(this.context.getResources().getColor(R.color.white));
            if (this.block != null) {
                holder.getTextView().setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View view) {
                        Function1<? super Integer, Unit> clickBlock = LetterAdapter.this.block;
                        clickBlock.invoke(index);
                    }
                });
            }
        } else {
            // The empty listener set below also replaces any listener a recycled holder kept from
            // a letter that had an entry.
            holder.getTextView().setTextColor(this.context.getResources().getColor(R.color.lrc_bg));
            // Letters without entries swallow clicks.
            holder.getTextView().setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                }
            });
        }

    }

    public int getItemCount() {
        return this.items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final TextView textView;

        @NotNull
        public final TextView getTextView() {
            return this.textView;
        }

        public ViewHolder(@NotNull View view) {
            super(view);
            // The letter text uses the view with id playList in item_letter.
            View letterView = view.findViewById(R.id.playList);
            this.textView = (TextView) letterView;
        }
    }
}
