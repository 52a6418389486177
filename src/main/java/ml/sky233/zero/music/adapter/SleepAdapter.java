/*
 * Shows a list of integer values as rows in a RecyclerView and lets a row click either hand a
 * delay to HandlerUtils or clear it. Each row displays its value as text, and the row whose value
 * equals HandlerUtils.getTime() divided by 60000 gets a highlight background. A click on a nonzero
 * row passes SleepAdapterFinishBlock and the value times 60000 to HandlerUtils.setRunnable. A
 * click on a zero row calls cancelRunnable and setTime(0). Either way, setHighLight then rebinds
 * every row and runs the block given to the constructor.
 */
package ml.sky233.zero.music.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.f0_2;
import androidx.recyclerview.widget.i1_2;

import java.util.ArrayList;

import ml.sky233.zero.music.R;
import ml.sky233.zero.music.util.HandlerUtils;

public final class SleepAdapter extends f0_2 {
    private final Context context;
    private final ArrayList<Integer> items;
    /**
     * Callback that setHighLight runs after every rebind request, so the owner can react to a
     * changed choice.
     */
    private final y2.a_2 block;

    public SleepAdapter(Context context, ArrayList<Integer> items, y2.a_2 block) {
        i3.b_2.k(context, "context");
        i3.b_2.k(items, "items");
        i3.b_2.k(block, "block");
        this.context = context;
        this.items = items;
        this.block = block;
    }

    // Entry point for the item click listener
    public static void onLrcClick(SleepAdapter adapter, int i, View view) {
        // Forwards the adapter and the row position that were captured when the listener was built
        // at bind time.
        handleLrcClick(adapter, i, view);
    }

    public final y2.a_2 getBlock() {
        return block;
    }

    @Override
    public void onBindViewHolder(i1_2 holder, int i) {
        onBindViewHolder((ViewHolder) holder, i);
    }

    // Default-argument constructor: bit 2 of the mask selects the no-op block
    public SleepAdapter(Context context, ArrayList arrayList, y2.a_2 block, int mask, z2.c_2 marker) {
        // Example: a mask of 4 or 6 has bit 2 set and gets SleepAdapterDefaultBlock, whose invoke
        // does nothing, while a mask of 0 or 3 keeps the given block. The marker argument is never
        // read.
        this(context, arrayList, (mask & 4) != 0 ? SleepAdapterDefaultBlock.INSTANCE : block);
    }

    public void onBindViewHolder(ViewHolder holder, int i) {
        i3.b_2.k(holder, "holder");
        // The stored value is shown as plain digits, so 30 is shown as "30".
        holder.getLrc().setText(String.valueOf(((Number) items.get(i)).intValue()));
        if (isHighLightLrcLine(i)) {
            holder.getLrc().setBackgroundResource(R.drawable.lrc_bg_high_light);
            holder.setIsRecyclable(false);
        }
        holder.getLrc().setOnClickListener(new c_2(this, i, 7));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        i3.b_2.k(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sleep, parent, false);
        i3.b_2.j(view, "view");
        return new ViewHolder(view);
    }

    private final boolean isHighLightLrcLine(int i) {
        Integer integer = items.get(i);
        // Integer division truncates, so a getTime() of 1799999 gives 29 and only a row holding 29
        // matches. Null entries never match because of the null check.
        int minute = (int) (HandlerUtils.INSTANCE.getTime() / 60000);
        if (integer != null && integer.intValue() == minute) {
            return true;
        }
        return false;
    }

    private static final void handleLrcClick(SleepAdapter adapter, int i, View view) {
        i3.b_2.k(adapter, "this$0");
        Integer integer = adapter.items.get(i);
        // A nonzero value takes this branch. A row of 10 hands 600000 to setRunnable, using the
        // same 60000 factor that isHighLightLrcLine divides by.
        if (integer == null || integer.intValue() != 0) {
            HandlerUtils.INSTANCE.setRunnable(SleepAdapterFinishBlock.INSTANCE, adapter.items.get(i).intValue() * 60000);
        } else {
            // A zero row schedules nothing: it cancels the pending runnable and sets the stored
            // time to 0.
            HandlerUtils utils = HandlerUtils.INSTANCE;
            utils.cancelRunnable();
            utils.setTime(0);
        }
        // Runs after both branches, so highlights are recomputed against the new time before the
        // callback fires.
        adapter.setHighLight();
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final void setHighLight() {
        // Rebinds every row so that isHighLightLrcLine is evaluated again, then notifies the owner
        // through the callback.
        notifyDataSetChanged();
        this.block.invoke();
    }

    public static final class ViewHolder extends i1_2 {
        private final TextView lrc;

        public ViewHolder(View view) {
            super(view);
            i3.b_2.k(view, "view");
            // The row text comes from R.id.playList in item_sleep. The cast throws if that view is
            // not a TextView.
            View findViewById = view.findViewById(R.id.playList);
            i3.b_2.j(findViewById, "view.findViewById(R.id.playList)");
            this.lrc = (TextView) findViewById;
        }

        public final TextView getLrc() {
            return this.lrc;
        }
    }
}
