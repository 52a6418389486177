@file:JvmName("ViewBindKt")

package valbevel.databinding.recycler

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

/**
 * A list header's own binding follows the screen's lifecycle ([ViewKt.bind]) once both are set;
 * the header binds with either still null at first.
 */
fun View.bind(lifecycleOwner: LifecycleOwner?, binding: ViewDataBinding?) {
    if (lifecycleOwner != null && binding != null) ViewKt.bind(this, lifecycleOwner, binding)
}
