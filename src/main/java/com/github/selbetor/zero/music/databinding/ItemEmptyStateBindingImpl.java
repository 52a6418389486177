/*
 * Empty-state binding with no views to update: invalidateAll sets bit 1 and requests a rebind, and
 * executeBindings just clears the flag.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

public class ItemEmptyStateBindingImpl extends ItemEmptyStateBinding {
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
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object object, int localFieldId) {
      // Nothing is registered for observation, so no field change can mark this binding dirty.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Any id returns true and the value is ignored, so setting variables never triggers a
      // rebind.
      return true;
   }

   public ItemEmptyStateBindingImpl(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }
}
