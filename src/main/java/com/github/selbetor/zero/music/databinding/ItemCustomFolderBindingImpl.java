/*
 * Fills a custom-folder row from its folder variable. Id 7 sets the folder and bit 1,
 * invalidateAll sets bit 2, and executeBindings writes the path and name once either bit is
 * pending.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.CustomFolder;

import text.TextBinder;

public class ItemCustomFolderBindingImpl extends ItemCustomFolderBinding {
   /**
    * Starts at 0 because the constructor never calls invalidateAll, so nothing is pending until a
    * folder is set or a full refresh is requested.
    */
   public long dirtyFlags;

   public ItemCustomFolderBindingImpl(DataBindingComponent bindingComponent, View root, TextView pathText, TextView nameText) {
      super(bindingComponent, root, pathText, nameText);
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      CustomFolder folder = this.folder;
      long changed = dirtyFlags & 3L;
      String folderName = null;
      String path = null;
      // With a null folder both strings stay null, so the two text views are set to null rather
      // than skipped.
      if ((3L & dirtyFlags) != 0L && folder != null) {
         folderName = folder.name;
         path = folder.filePath;
      }

      if (changed != 0L) {
         // The path goes through TextBinder, while the name uses the stock data-binding text
         // adapter.
         TextBinder.bindText(this.pathText, path);
         TextViewBindingAdapter.setText(this.nameText, folderName);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object object, int localFieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      if (7 == variableId) {
         this.folder = (CustomFolder) value;
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }
         this.notifyPropertyChanged(variableId);
         super.requestRebind();
         return true;
      } else {
         return false;
      }
   }
}
