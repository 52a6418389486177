package valbevel.databinding.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import valbevel.databinding.recycler.databinding.ItemRecyclerSpaceBinding;

/**
 * Adapter over a list of Item: each Item.Data is a row of its own layout bound to its value, an
 * Item.Layout a row of a layout with no value, an Item.Space an empty row of its height. A new
 * list is compared with the shown one (ItemDiffCallback), so only changed rows are rebound.
 */
public class ItemBindingAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    private List<Item> items = Collections.emptyList();
    private BaseBindingAdapter.OnItemClickListener<Object> itemClickListener;
    private BaseBindingAdapter.OnItemClickListener<Object> itemLongClickListener;
    private Object itemEventHandler;
    private Object itemHelper;
    private Object viewModel;
    private Object activity;
    private Object fragment;

    public List<Item> getItem() {
        return items;
    }

    /** Every element must be an Item (ClassCastException otherwise, with the shown list kept). */
    public void setItem(List<?> list) {
        List<Item> newItems = new ArrayList<>(list.size());
        for (Object element : list) {
            newItems.add((Item) element);
        }
        List<Item> oldItems = items;
        items = newItems;
        DiffUtil.calculateDiff(new ItemDiffCallback(oldItems, newItems)).dispatchUpdatesTo(this);
    }

    @SuppressWarnings("unchecked")
    public void setItemClickListener(BaseBindingAdapter.OnItemClickListener<?> listener) {
        itemClickListener = (BaseBindingAdapter.OnItemClickListener<Object>) listener;
    }

    @SuppressWarnings("unchecked")
    public void setItemLongClickListener(BaseBindingAdapter.OnItemClickListener<?> listener) {
        itemLongClickListener = (BaseBindingAdapter.OnItemClickListener<Object>) listener;
    }

    public void setItemEventHandler(Object handler) {
        itemEventHandler = handler;
    }

    public void setItemHelper(Object helper) {
        itemHelper = helper;
    }

    public void setViewModel(Object viewModel) {
        this.viewModel = viewModel;
    }

    public void setActivity(Object activity) {
        this.activity = activity;
    }

    public void setFragment(Object fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getLayout();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == R.layout.item_recycler_space) {
            return new BindingViewHolder(ItemRecyclerSpaceBinding.inflate(inflater, parent, false));
        }
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, viewType, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        Item item = items.get(position);
        if (item instanceof Item.Space) {
            holder.setItem(item);
            View space = holder.getBinding().getRoot();
            ViewGroup.LayoutParams params = space.getLayoutParams();
            if (params == null) {
                params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
            }
            params.height = ((Item.Space) item).getHeight();
            space.setLayoutParams(params);
            return;
        }
        ViewDataBinding binding = (ViewDataBinding) holder.getBinding();
        View root = binding.getRoot();
        boolean clickable = false;
        if (item instanceof Item.Data) {
            Item.Data<?> data = (Item.Data<?>) item;
            holder.setItem(data.getData());
            binding.setVariable(BR.item, data.getData());
            clickable = data.isClickable();
        } else {
            holder.setItem(item);
        }
        // The row's own binding, for the bindings that hand it their screen as lifecycle owner
        // (ViewKt.bind), so that the LiveData they observe updates them.
        binding.setVariable(BR.binding, binding);
        binding.setVariable(BR.position, position);
        binding.setVariable(BR.handler, itemEventHandler);
        binding.setVariable(BR.helper, itemHelper);
        binding.setVariable(BR.viewModel, viewModel);
        binding.setVariable(BR.activity, activity);
        binding.setVariable(BR.fragment, fragment);
        // With no listener of the adapter's, the row keeps the clicks its own binding set on its
        // root (a menu's rows), also when a recycled row is bound again.
        if (clickable && itemClickListener != null) {
            root.setOnClickListener(new BindingClickListener(this, holder, itemClickListener));
        } else if (itemClickListener != null) {
            root.setOnClickListener(null);
            root.setClickable(false);
        }
        if (clickable && itemLongClickListener != null) {
            root.setOnLongClickListener(new BindingLongClickListener(this, holder, itemLongClickListener));
        } else if (itemLongClickListener != null) {
            root.setOnLongClickListener(null);
            root.setLongClickable(false);
        }
        binding.executePendingBindings();
    }

    /** The value of an Item.Data row (the Item itself for other rows) and its position go to the listener. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void dispatchItemClick(ItemBindingAdapter adapter, BindingViewHolder holder, BaseBindingAdapter.OnItemClickListener listener, View view) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION || position >= adapter.items.size()) return;
        listener.onItemClick(valueAt(adapter, position), position);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static boolean dispatchItemLongClick(ItemBindingAdapter adapter, BindingViewHolder holder, BaseBindingAdapter.OnItemClickListener listener, View view) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION || position >= adapter.items.size()) return false;
        listener.onItemClick(valueAt(adapter, position), position);
        return true;
    }

    private static Object valueAt(ItemBindingAdapter adapter, int position) {
        Item item = adapter.items.get(position);
        return item instanceof Item.Data ? ((Item.Data<?>) item).getData() : item;
    }
}
