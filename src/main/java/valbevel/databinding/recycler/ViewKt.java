package valbevel.databinding.recycler;

import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import uf51.u780_2;

public final class ViewKt {
    @BindingAdapter
    public static final void bind(View $this$bind, LifecycleOwner lifecycleOwner, androidx.databinding.ViewDataBinding binding) {
        u780_2.ԫ($this$bind, "<this>");
        u780_2.ԫ(lifecycleOwner, "lifecycleOwner");
        u780_2.ԫ(binding, "binding");
        try {
            binding.setLifecycleOwner(lifecycleOwner);
        } catch (Exception ignored) {
        }
    }
}
