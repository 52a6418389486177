package valbevel.databinding.recycler;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter over a plain list whose rows are data-binding layouts. Each row gets the variables item,
 * position, handler, helper, viewModel, activity and fragment; a click or long click on a row hands
 * its element and position to the listener. An ObservableList is followed as it changes.
 */
public abstract class BaseBindingAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<BindingViewHolder> {

    /** Receives the element of the clicked row and its position. */
    public interface OnItemClickListener<T> {
        void onItemClick(T item, int position);
    }

    /** Gives the layout of the row at a position. */
    public interface ItemViewTypeCreator {
        int getItemViewType(int position, Object item);
    }

    private List<T> items;
    private ObserverListChangeListener<T> listChangeListener;
    private OnItemClickListener<T> itemClickListener;
    private OnItemClickListener<T> itemLongClickListener;
    private ItemViewTypeCreator itemViewTypeCreator;
    private Object itemEventHandler;
    private Object itemHelper;
    private Object viewModel;
    private Object activity;
    private Object fragment;

    /** The layout of a row when no ItemViewTypeCreator is set. */
    protected abstract int getLayoutId(int position);

    public List<T> getItem() {
        return items;
    }

    public T getItemAt(int position) {
        return items.get(position);
    }

    @SuppressLint("NotifyDataSetChanged")
    @SuppressWarnings("unchecked")
    public void setItem(List<T> list) {
        if (list == items) return;
        if (items instanceof ObservableList && listChangeListener != null) {
            ((ObservableList<T>) items).removeOnListChangedCallback(listChangeListener);
        }
        items = list;
        if (list instanceof ObservableList) {
            if (listChangeListener == null) listChangeListener = new ObserverListChangeListener<>(this);
            ((ObservableList<T>) list).addOnListChangedCallback(listChangeListener);
        }
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener<T> listener) {
        itemClickListener = listener;
    }

    public void setItemLongClickListener(OnItemClickListener<T> listener) {
        itemLongClickListener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItemViewTypeCreator(ItemViewTypeCreator creator) {
        if (creator != itemViewTypeCreator) {
            itemViewTypeCreator = creator;
            notifyDataSetChanged();
        }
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
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (itemViewTypeCreator != null) {
            return itemViewTypeCreator.getItemViewType(position, items.get(position));
        }
        return getLayoutId(position);
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        T item = items.get(position);
        holder.setItem(item);
        ViewDataBinding binding = (ViewDataBinding) holder.getBinding();
        binding.setVariable(BR.item, item);
        binding.setVariable(BR.binding, binding);
        binding.setVariable(BR.position, position);
        binding.setVariable(BR.handler, itemEventHandler);
        binding.setVariable(BR.helper, itemHelper);
        binding.setVariable(BR.viewModel, viewModel);
        binding.setVariable(BR.activity, activity);
        binding.setVariable(BR.fragment, fragment);
        View root = binding.getRoot();
        // A row whose binding attaches its own listeners (once, on its first binding) keeps them when
        // the row is reused: only the adapter's own listeners are set here.
        if (itemClickListener != null) root.setOnClickListener(new BindingClickListener(holder, itemClickListener, this));
        if (itemLongClickListener != null) root.setOnLongClickListener(new BindingLongClickListener(holder, itemLongClickListener, this));
        binding.executePendingBindings();
    }

    /** Hands the element of the holder's row to the listener; a row no longer in the list is ignored. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void dispatchItemClick(BindingViewHolder holder, OnItemClickListener listener, BaseBindingAdapter adapter, View view) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION || position >= adapter.getItemCount()) return;
        listener.onItemClick(adapter.items.get(position), position);
    }

    /** As dispatchItemClick; the long click is consumed when a row was hit. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static boolean dispatchItemLongClick(BindingViewHolder holder, OnItemClickListener listener, BaseBindingAdapter adapter, View view) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION || position >= adapter.getItemCount()) return false;
        listener.onItemClick(adapter.items.get(position), position);
        return true;
    }
}
