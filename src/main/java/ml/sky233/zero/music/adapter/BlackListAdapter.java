/*
 * Shows the entries of PlayManager's shared black list, each row with the entry's path and a
 * swipe-to-reveal delete button. The adapter keeps no list of its own. Item count and binding read
 * PlayManager.INSTANCE.getBlackInfoList() each time, so changes made to that list elsewhere appear
 * only after the adapter is notified. Deleting removes the entry from the shared list and from the
 * database through the DAO, then notifies the adapter. Taps and long presses on an open row only
 * close it. On a closed row they pass the bound position to optional callbacks.
 */
package ml.sky233.zero.music.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ml.sky233.zero.music.MainApplication;
import ml.sky233.zero.music.R;
import ml.sky233.zero.music.bean.BlackInfo;
import ml.sky233.zero.music.service.PlayManager;
import ml.sky233.zero.music.widget.ZeroLineLayout;
import ml.sky233.zero.music.widget.ZeroMusicButton;

import org.jetbrains.annotations.NotNull;

public final class BlackListAdapter extends RecyclerView.Adapter<BlackListAdapter.ViewHolder> {
    private final Context context;
    /**
     * Keeps each SwipeRevealLayout's open or closed state keyed by entry path, so a recycled row
     * does not show another entry's swipe state.
     */
    private final ViewBinderHelper viewBinderHelper;
    private Function1<? super Integer, Unit> block;
    private Function1<? super Integer, Unit> blockLong;

    public BlackListAdapter(Context context) {
        this.context = context;
        this.viewBinderHelper = new ViewBinderHelper();
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    public final void setOnClickListener(@NotNull Function1<? super Integer, Unit> block) {
        this.block = block;
    }

    public final void setOnLongClickListener(@NotNull Function1<? super Integer, Unit> block) {
        this.blockLong = block;
    }

    @NotNull
    public BlackListAdapter.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_black_list, parent, false);
        return new BlackListAdapter.ViewHolder(view);
    }

    public void onBindViewHolder(@NotNull final BlackListAdapter.ViewHolder holder, final int position) {
        final Object item = PlayManager.INSTANCE.getBlackInfoList().get(position);
        // Elements of the shared list are cast to BlackInfo, so that list is expected to hold only
        // BlackInfo objects.
        final BlackInfo blackInfo = (BlackInfo) item;
        // Binding by path restores this row's swipe state; entries with the same path share one
        // state.
        this.viewBinderHelper.bind(holder.getSwipeRevealLayout(), blackInfo.getPath());
        holder.getTitle().setText(blackInfo.getPath());
        holder.getDel().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                // Closes the revealed delete button with animation before the row is removed.
                holder.getSwipeRevealLayout().close(true);
                // Removes by object rather than by index, so the entry shown in this row is the
                // one removed whatever its current position.
                PlayManager.INSTANCE.getBlackInfoList().remove(blackInfo);
                // Also deletes the entry from the database, so the removal persists beyond the
                // in-memory list.
                MainApplication.Companion.getDAO().rmBlackInfo(blackInfo);
                BlackListAdapter.this.notifyItemRemoved(position);
                // Rows from the removed position onward are rebound so their listeners capture
                // their new positions. For example, removing position 2 of 5 rebinds the rows now
                // at 2 and 3.
                BlackListAdapter.this.notifyItemRangeChanged(position, BlackListAdapter.this.getItemCount());
            }
        });
        if (this.block != null) {
            holder.getBg().setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    // An open swipe row only closes on tap.
                    if (holder.getSwipeRevealLayout().isOpened()) {
                        holder.getSwipeRevealLayout().close(true);
                    } else {
                        Function1<? super Integer, Unit> clickBlock = BlackListAdapter.this.block;
                        // Passes the position captured when the row was bound.
                        clickBlock.invoke(position);
                    }

                }
            });
        }

        if (this.blockLong != null) {
            holder.getBg().setOnLongClickListener(new View.OnLongClickListener() {
                public final boolean onLongClick(View it) {
                    if (holder.getSwipeRevealLayout().isOpened()) {
                        holder.getSwipeRevealLayout().close(true);
                    } else {
                        Function1<? super Integer, Unit> longClickBlock = BlackListAdapter.this.blockLong;
                        longClickBlock.invoke(position);
                    }

                    // Returns true in both branches, so a long press never also triggers a tap.
                    return true;
                }
            });
        }

    }

    public int getItemCount() {
        return PlayManager.INSTANCE.getBlackInfoList().size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final TextView title;
        @NotNull
        private final ZeroMusicButton del;
        @NotNull
        private final SwipeRevealLayout swipeRevealLayout;
        @NotNull
        private final ZeroLineLayout bg;

        @NotNull
        public final TextView getTitle() {
            return this.title;
        }

        @NotNull
        public final ZeroMusicButton getDel() {
            return this.del;
        }

        @NotNull
        public final SwipeRevealLayout getSwipeRevealLayout() {
            return this.swipeRevealLayout;
        }

        @NotNull
        public final ZeroLineLayout getBg() {
            return this.bg;
        }

        public ViewHolder(@NotNull View view) {
            super(view);
            View found = view.findViewById(R.id.title);
            this.title = (TextView) found;
            // The row's background layout, id button, receives taps and long presses, rather than
            // itemView.
            found = view.findViewById(R.id.button);
            this.bg = (ZeroLineLayout) found;
            found = view.findViewById(R.id.del_btn);
            this.del = (ZeroMusicButton) found;
            found = view.findViewById(R.id.swipeRevealLayout);
            this.swipeRevealLayout = (SwipeRevealLayout) found;
        }
    }
}
