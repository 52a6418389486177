package valbevel.databinding.recycler;

import androidx.databinding.ViewDataBinding;

/** A BaseBindingAdapter whose rows all use one layout, unless an ItemViewTypeCreator picks another. */
public class DefaultBindingAdapter extends BaseBindingAdapter<Object, ViewDataBinding> {
    private final int layoutId;

    public DefaultBindingAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    protected int getLayoutId(int position) {
        return layoutId;
    }
}
