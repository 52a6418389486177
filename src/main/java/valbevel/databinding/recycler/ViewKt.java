/*
 * Data binding adapter that lets a layout give a nested binding its lifecycle owner, so LiveData
 * in that binding updates while the owner is active.
 */
package valbevel.databinding.recycler;

import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class ViewKt {
    /**
     * Both attributes must be set on the same view for data binding to call this.
     */
    @BindingAdapter({"lifecycleOwner", "binding"})
    public static final void bind(View $this$bind, LifecycleOwner lifecycleOwner, androidx.databinding.ViewDataBinding binding) {
        Intrinsics.checkNotNullParameter($this$bind, "<this>");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Any exception from setLifecycleOwner is dropped, leaving the binding without an owner
        // instead of failing the layout.
        try {
            binding.setLifecycleOwner(lifecycleOwner);
        } catch (Exception ignored) {
        }
    }
}
