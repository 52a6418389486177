package valbevel.databinding.recycler;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the binding of one row and the item last bound to it (the value of an Item.Data, the
 * element of a plain list).
 */
public class BindingViewHolder extends RecyclerView.ViewHolder {
    private final ViewBinding binding;
    private Object item;

    public BindingViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ViewBinding getBinding() {
        return binding;
    }

    public Object getItem() {
        return item;
    }

    public void setItem(Object item) {
        this.item = item;
    }
}
