/*
 * Abstract base for a custom-folder list row. It keeps the path and name text views handed in by
 * the caller and the folder to show, and observes no fields.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.CustomFolder;

public abstract class ItemCustomFolderBinding extends ViewDataBinding {
   public final TextView pathText;
   public final TextView nameText;
   public CustomFolder folder;

   public ItemCustomFolderBinding(DataBindingComponent bindingComponent, View root, TextView pathText, TextView nameText) {
      super(bindingComponent, root, 0);
      this.pathText = pathText;
      this.nameText = nameText;
   }
}
