/*
 * Keeps dirty-flag bookkeeping for a header item that binds no views. Variables are accepted, a
 * change in the observed child binding marks it dirty, and executeBindings only clears the flags.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.setting.scan.blacklist.BlacklistActivity;

import blacklist.BlacklistViewModel;

public class ItemBlacklistHeaderBindingImpl extends ItemBlacklistHeaderBinding {
   public long dirtyFlags;

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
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
         // Bit 8 marks a full refresh, but executeBindings clears it without touching any view.
         this.dirtyFlags = 8L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object object, int localFieldId) {
      // The first argument is the observer slot. Slot 0 is the only one handled, and only a third
      // argument of 0 sets bit 1.
      if (fieldId != 0) {
         return false;
      } else {
         ViewDataBinding child = (ViewDataBinding)object;
         if (localFieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1L;
            }
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Ids 2, 1 and 10 return true after the cast alone. A value of the wrong type still throws
      // ClassCastException, but no flag changes and no rebind is requested.
      if (2 == variableId) {
         ViewDataBinding binding = (ViewDataBinding)value;
         return true;
      } else if (1 == variableId) {
         BlacklistActivity activity = (BlacklistActivity)value;
         return true;
      } else if (10 == variableId) {
         BlacklistViewModel viewModel = (BlacklistViewModel)value;

         return true;
      } else {
         return false;
      }
   }

   public ItemBlacklistHeaderBindingImpl(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }
}
