/*
 * Shows a list of AlbumInfo entries as item_album rows, each displaying the album name. Taps and
 * long presses are reported to optional callbacks as the row's position. The constructor keeps the
 * caller's list itself rather than a copy, so callers that change it must notify the adapter.
 * Callbacks should be set before rows are bound, because binding attaches a listener only when its
 * callback is already present.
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
import kotlin.jvm.functions.Function1;

import ml.sky233.zero.music.R;
import ml.sky233.zero.music.sqlite.bean.AlbumInfo;

import org.jetbrains.annotations.NotNull;

public final class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<AlbumInfo> list;
    /**
     * Click callback that receives the bound position; while it is null, onBindViewHolder attaches
     * no click listener.
     */
    private Function1<? super Integer, Unit> block;
    private Function1<? super Integer, Unit> blockLong;

    public AlbumAdapter(Context context, ArrayList<AlbumInfo> list) {
        this.context = context;
        this.list = list;
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    @NotNull
    public final ArrayList<AlbumInfo> getList() {
        return this.list;
    }

    public final void setOnClickListener(@NotNull Function1<? super Integer, Unit> block) {
        this.block = block;
    }

    public final void setOnLongClickListener(@NotNull Function1<? super Integer, Unit> block) {
        this.blockLong = block;
    }

    @NotNull
    public AlbumAdapter.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album, parent, false);
        return new AlbumAdapter.ViewHolder(view);
    }

    public void onBindViewHolder(@NotNull AlbumAdapter.ViewHolder holder, int position) {
        holder.getTextView().setText(this.list.get(position).getName());
        if (this.block != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    Function1<? super Integer, Unit> clickBlock = AlbumAdapter.this.block;
                    // Passes the position captured when the row was bound, not the holder's
                    // current adapter position.
                    clickBlock.invoke(position);
                }
            });
        }

        if (this.blockLong != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                public final boolean onLongClick(View it) {
                    Function1<? super Integer, Unit> longClickBlock = AlbumAdapter.this.blockLong;
                    longClickBlock.invoke(position);
                    // Returning true consumes the long press, so a tap does not also fire after
                    // it.
                    return true;
                }
            });
        }

    }

    public int getItemCount() {
        return this.list.size();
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
            // Expects item_album to hold a view with id title; the cast throws if that view is not
            // a TextView.
            View titleView = view.findViewById(R.id.title);
            this.textView = (TextView) titleView;
        }
    }
}
