/*
 * Provides data-binding attributes for RecyclerView. setData either creates an adapter from the
 * bound items and callbacks or pushes new values into the adapter already set. setDivider builds a
 * DividerItemDecoration whose drawable is styled by the bound size, color and padding.
 * dividerDecorations remembers the divider added to each view, so the next binding replaces it
 * instead of stacking another one. handItemDecoration is the shared step that swaps a view's whole
 * decoration list.
 */
package valbevel.databinding.recycler

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import androidx.databinding.BindingAdapter
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.WeakHashMap

// The divider decoration most recently added to each RecyclerView by setDivider.
private val dividerDecorations = WeakHashMap<RecyclerView, RecyclerView.ItemDecoration>()

/**
 * A null list leaves decorations untouched. Otherwise every current decoration is collected first
 * and then removed, because removing while indexing would shift the indexes. The given decorations
 * are then added in list order.
 */
private fun RecyclerView.handItemDecoration(list: List<RecyclerView.ItemDecoration>?){
    if (null != list){
        val removes = arrayListOf<RecyclerView.ItemDecoration>()
        for (index in 0 until itemDecorationCount){
            removes.add(getItemDecorationAt(index))
        }
        for (remove in removes){
            removeItemDecoration(remove)
        }
        for (add in list){
            addItemDecoration(add)
        }
    }
}

@BindingAdapter(
    value = [
        "items",
        "item",
        "onItemClick",
        "onItemLongClick",
        "itemViewTypeCreator",
        "itemEventHandler",
        "itemHelper",
        "viewModel",
        "activity",
        "fragment"], requireAll = false
)
/**
 * With no adapter set, a non-null resId builds a DefaultBindingAdapter with every attribute.
 * Otherwise a non-null list builds an ItemBindingAdapter. An existing BaseBindingAdapter gets
 * every value reapplied, nulls included. An existing ItemBindingAdapter only receives the new
 * list.
 */
fun RecyclerView.setData(
    list: List<Any>?, resId: Int?,
    itemClickListener:BaseBindingAdapter.OnItemClickListener<Any>?,
    itemLongClickListener:BaseBindingAdapter.OnItemClickListener<Any>?,
    itemViewTypeCreator: BaseBindingAdapter.ItemViewTypeCreator?,
    itemEventHandler: Any?, itemHelper: Any?,
    viewModel: Any?,
    activity: Any?,
    fragment: Any?){
    if (adapter == null){
        if (resId != null){
            with(DefaultBindingAdapter(resId)){
                this.setItem(list)
                this.setItemLongClickListener(itemLongClickListener)
                this.setItemClickListener(itemClickListener)
                this.setItemViewTypeCreator(itemViewTypeCreator)
                this.setItemEventHandler(itemEventHandler)
                this.setViewModel(viewModel)
                this.setActivity(activity)
                this.setFragment(fragment)
                this.setItemHelper(itemHelper)
                this@setData.adapter = this
            }
        }else if (null != list){
            // Any exception here is swallowed, and since the adapter is assigned last, the
            // RecyclerView then stays without an adapter.
            runCatching {
                with(ItemBindingAdapter()){
                    this.setItem(list)
                    this.setItemLongClickListener(itemLongClickListener)
                    this.setItemClickListener(itemClickListener)
                    this.setItemEventHandler(itemEventHandler)
                    this.setViewModel(viewModel)
                    this.setActivity(activity)
                    this.setFragment(fragment)
                    this.setItemHelper(itemHelper)
                    this@setData.adapter = this
                }
            }
        }
    }else if (adapter is BaseBindingAdapter<*,*>){
        // Unchecked cast so that list and listeners typed with Any can be passed to the adapter's
        // setters.
        with(adapter as BaseBindingAdapter<Any, ViewDataBinding>){
            this.setItem(list)
            this.setItemViewTypeCreator(itemViewTypeCreator)
            this.setItemClickListener(itemClickListener)
            this.setViewModel(viewModel)
            this.setItemLongClickListener(itemLongClickListener)
            this.setFragment(fragment)
            this.setActivity(activity)
            this.setItemEventHandler(itemEventHandler)
            this.setItemHelper(itemHelper)
        }
    }else if (adapter is ItemBindingAdapter && null != list){
        runCatching {
            with(adapter as ItemBindingAdapter){
                this.setItem(list)
            }
        }
    }

}
@BindingAdapter(value = [
    "divider_orientation", "divider_size",
    "divider_color", "divider_padding_left",
    "divider_padding_right", "divider_padding_top",
    "divider_padding_bottom", "divider_addItemDecoration"], requireAll = false)
fun RecyclerView.setDivider(
    orientation: Int?, size: Float?, color: Int?,
    left: Float?, right: Float?,
    top: Float?, bottom: Float?,
    list: List<RecyclerView.ItemDecoration>?){
    // When no styling attribute is bound, no divider is built and only the given decoration list
    // is applied.
    if (orientation == null && size == null && color == null &&
        left == null && right == null &&
        top == null && bottom == null
    ){
        handItemDecoration(list)
    }else{
        // A missing orientation defaults to a vertical divider.
        val horizontal = orientation ?: LinearLayoutManager.VERTICAL

        val drawable = DividerItemDecoration(context,horizontal)
        // mutate() keeps the color and size changes below from leaking into other drawables loaded
        // from the same resource.
        val tempDrawable = context.resources.getDrawable(R.drawable.recyclerview_divider, null).mutate()
        val newDrawable =
            if (tempDrawable is InsetDrawable){
                val drawable1 = tempDrawable.drawable
                when(drawable1){
                    is GradientDrawable -> {
                        with(drawable1) {
                        this.setColor(color?:context.resources.getColor(R.color.ardf_recyclerview_divider_color))
                        // Only the dimension across the list uses size, and the other becomes -1.
                        // For example, VERTICAL with size 2.5f gives setSize(-1, 2). Any other
                        // orientation value gives -1 for both.
                        val width = when(horizontal){
                            LinearLayoutManager.HORIZONTAL -> size?: context.resources.getDimensionPixelSize(R.dimen.ardf_recyclerview_divider_size)
                            LinearLayoutManager.VERTICAL -> -1
                            else -> -1
                        }
                        val height = when(horizontal){
                            LinearLayoutManager.HORIZONTAL -> -1
                            LinearLayoutManager.VERTICAL -> size?: context.resources.getDimensionPixelSize(R.dimen.ardf_recyclerview_divider_size)
                            else -> -1
                        }
                        this.setSize(width.toInt(),height.toInt())
                        }
                    }
                }
                // The inner drawable is re-wrapped using only the bound paddings, truncated to
                // whole pixels (3.9f becomes 3), so the resource's own insets are not kept.
                InsetDrawable(drawable1,left?.toInt()?:0,top?.toInt()?:0,right?.toInt()?:0,bottom?.toInt()?:0)
            }else{
                tempDrawable
            }
        drawable
            .setDrawable(newDrawable)
        if (null == list) {
            // put returns the divider previously stored for this view, and it is removed so
            // repeated bindings keep a single divider.
            dividerDecorations.put(this, drawable)?.let { removeItemDecoration(it) }
            addItemDecoration(drawable)
        } else{
            // The divider is placed after the given decorations, and handItemDecoration replaces
            // everything else on the view.
            dividerDecorations[this] = drawable
            with(list.toMutableList()){
                add(drawable)
                handItemDecoration(this)
            }
        }

    }

}
