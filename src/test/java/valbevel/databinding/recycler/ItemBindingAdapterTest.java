package valbevel.databinding.recycler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import valbevel.databinding.recycler.databinding.BaseItemBinding;
import valbevel.databinding.recycler.databinding.ItemRecyclerSpaceBinding;

/**
 * The item DSL: a list of Item rows is bound through the binding mappers, and a changed list is
 * diffed so that only the rows that changed are rebound.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemBindingAdapterTest {

    static final class Recorder extends RecyclerView.AdapterDataObserver {
        final List<String> events = new ArrayList<>();

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            events.add("changed " + positionStart + "+" + itemCount);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            events.add("inserted " + positionStart + "+" + itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            events.add("removed " + positionStart + "+" + itemCount);
        }
    }

    private static Item row(String value, String content) {
        return new Item.Data<>(value, R.layout.base_item, true, value, content);
    }

    @Test
    public void diffsAChangedListAndBindsItsRows() {
        ItemBindingAdapter adapter = new ItemBindingAdapter();
        adapter.setItem(Arrays.asList(row("a", "1"), row("b", "1"), new Item.Space(12), row("c", "1")));
        Recorder recorder = new Recorder();
        adapter.registerAdapterDataObserver(recorder);

        // "b" changes its content, "c" goes, "d" comes; "a" and the space stay as they are.
        adapter.setItem(Arrays.asList(row("a", "1"), row("b", "2"), new Item.Space(12), row("d", "1")));
        assertEquals(4, adapter.getItemCount());
        assertTrue(recorder.events.toString(), recorder.events.contains("changed 1+1"));
        assertTrue(recorder.events.toString(), recorder.events.contains("removed 3+1") || recorder.events.contains("inserted 3+1"));
        for (String event : recorder.events) {
            assertTrue(event, !event.endsWith(" 0+1") && !event.startsWith("changed 2"));
        }

        // A data row is inflated through the data-binding mappers and gets its value and position.
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        BindingViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1));
        adapter.onBindViewHolder(holder, 1);
        BaseItemBinding binding = (BaseItemBinding) holder.getBinding();
        assertEquals("b", binding.getItem());
        assertEquals(1, binding.getPosition());
        assertEquals("b", holder.getItem());

        // The space row is a plain view of the space's height.
        BindingViewHolder space = adapter.onCreateViewHolder(parent, adapter.getItemViewType(2));
        adapter.onBindViewHolder(space, 2);
        assertTrue(space.getBinding() instanceof ItemRecyclerSpaceBinding);
        assertEquals(12, space.itemView.getLayoutParams().height);

        // A click on a data row hands its value and position to the listener.
        List<Object> clicked = new ArrayList<>();
        adapter.setItemClickListener((item, position) -> clicked.add(item + "@" + position));
        RecyclerView recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.measure(0, 0);
        recyclerView.layout(0, 0, 320, 2000);
        RecyclerView.ViewHolder shown = recyclerView.findViewHolderForAdapterPosition(3);
        shown.itemView.performClick();
        assertEquals(Arrays.asList("d@3"), clicked);
        assertSame(adapter, recyclerView.getAdapter());
    }

    @Test
    public void aRowThatTurnsUnclickableIsBoundAgain() {
        ItemBindingAdapter adapter = new ItemBindingAdapter();
        adapter.setItem(Arrays.asList(new Item.Data<>("a", R.layout.base_item, true, null, null)));
        Recorder recorder = new Recorder();
        adapter.registerAdapterDataObserver(recorder);
        adapter.setItem(Arrays.asList(new Item.Data<>("a", R.layout.base_item, false, null, null)));
        assertTrue(recorder.events.toString(), !recorder.events.isEmpty());
    }

    @Test
    public void aRowKeepsTheClickOfItsOwnBindingWhenBoundAgain() {
        // A menu's row (the adapter has no listener of its own): its binding set the click on the row.
        List<String> ran = new ArrayList<>();
        app.menu.TextMenuItem entry = new app.menu.TextMenuItem(ml.sky233.zero.music.R.string.add_to_playlist, "",
                () -> kotlin.Unit.INSTANCE, () -> { ran.add("tap"); return kotlin.Unit.INSTANCE; });
        ItemBindingAdapter adapter = new ItemBindingAdapter();
        adapter.setItem(Arrays.asList(new Item.Data<>(entry, ml.sky233.zero.music.R.layout.item_menu_info, true, null, null)));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        BindingViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 0); // recycled on a scroll and bound again
        holder.itemView.performClick();
        assertEquals(Arrays.asList("tap"), ran);
    }
}
