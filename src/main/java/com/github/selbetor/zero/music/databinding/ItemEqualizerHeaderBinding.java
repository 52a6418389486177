/*
 * Abstract base for the equalizer header row, holding the parent binding, header data model and
 * activity as bindable variables, plus the title text view passed in. It reserves four observer
 * slots in ViewDataBinding.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.equalizer.EqualizerActivity;

import com.github.selbetor.zero.music.ui.equalizer.EqualizerViewModel;

public abstract class ItemEqualizerHeaderBinding extends ViewDataBinding {
   public ViewDataBinding binding;
   public EqualizerViewModel headerData;
   public EqualizerActivity activity;
   public final TextView titleView;

   public ItemEqualizerHeaderBinding(DataBindingComponent bindingComponent, View root, TextView titleView) {
      super(bindingComponent, root, 4);
      this.titleView = titleView;
   }
}
