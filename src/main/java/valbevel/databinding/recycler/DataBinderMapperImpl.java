/*
 * Data binding's lookup for this module. It maps the app-wide layout id of base_item to a local
 * key, checks the root view's tag, and builds a BaseItemBindingImpl. Ids it does not know return
 * null, so other mappers, such as the declared base-adapters dependency, can handle them.
 */
package valbevel.databinding.recycler;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import valbevel.databinding.recycler.databinding.BaseItemBindingImpl;

/**
 * Mapper of this module's one data-binding layout, base_item; item_recycler_space is a plain view
 * binding and is not mapped.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Must be above 0, because SparseIntArray.get returns 0 for an id that is not in the table.
     */
    private static final int LAYOUT_BASEITEM = 1;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        // Filled once, when the class loads, before any lookup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_item, LAYOUT_BASEITEM);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A result of 0 means the layout is not this module's, so the method skips to null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Data binding tags each layout root; an untagged view cannot be matched and fails
            // fast.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == LAYOUT_BASEITEM) {
                // Only the exact tag of the base_item root is accepted. Any other tag on a view of
                // this layout is rejected rather than bound.
                if ("layout/base_item_0".equals(tag)) {
                    return new BaseItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for base_item is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The one dependency is the data binding library's base-adapters mapper, which serves
        // layouts that this mapper does not know.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
