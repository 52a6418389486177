/*
 * Concrete binding for base_item, whose only view is a root LinearLayout. The setters and
 * setVariable just store values in the base fields. executeBindings pushes nothing to the view and
 * only clears the dirty flags, so the flags control nothing but what hasPendingBindings reports.
 */
package valbevel.databinding.recycler.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import valbevel.databinding.recycler.BR;

public class BaseItemBindingImpl extends BaseItemBinding {
   private static final IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = null;
   private long mDirtyFlags = -1L;
   private final LinearLayout mboundView0;

   public BaseItemBindingImpl(DataBindingComponent component, View view) {
      // mapBindings collects one view, the root, into the array. Both tables are null, so there
      // are no included layouts or child views with ids.
      this(component, view, ViewDataBinding.mapBindings(component, view, 1, sIncludes, sViewsWithIds));
   }

   private BaseItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, 0);
      LinearLayout boundView = (LinearLayout)bindings[0];
      this.mboundView0 = boundView;
      // Clears the tag the layout set on the root, then setRootTag links the view to this binding.
      this.mboundView0.setTag((Object)null);
      this.setRootTag(view);
      // Runs last so that every field is set before everything is marked dirty and the first
      // rebind is scheduled.
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // No expressions are bound, so a rebind only resets the flags to 0, which makes
         // hasPendingBindings return false.
         this.mDirtyFlags = 0L;
         return;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // 256 is 1 << 8, a nonzero value, so hasPendingBindings reports true until
         // executeBindings runs.
         this.mDirtyFlags = 256L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // With a local field count of 0, no observable is registered, so no change is ever handled.
      return false;
   }

   /**
    * Only stores the value. It sets no dirty bit and requests no rebind, and the other setters
    * here behave the same way.
    */
   @Override
   public void setActivity(Object activity) {
      this.mActivity = activity;
   }

   @Override
   public void setBinding(Object binding) {
      this.mBinding = binding;
   }

   @Override
   public void setFragment(Object fragment) {
      this.mFragment = fragment;
   }

   @Override
   public void setHandler(Object handler) {
      this.mHandler = handler;
   }

   @Override
   public void setHelper(Object helper) {
      this.mHelper = helper;
   }

   @Override
   public void setItem(Object item) {
      this.mItem = item;
   }

   @Override
   public void setPosition(int position) {
      this.mPosition = position;
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      // Maps a generated BR id to its setter and returns true when handled. An id this layout does
      // not declare returns false.
      if (BR.handler == variableId) {
         this.setHandler(value);
         return true;
      } else if (BR.item == variableId) {
         this.setItem(value);
         return true;
      } else if (BR.helper == variableId) {
         this.setHelper(value);
         return true;
      } else if (BR.position == variableId) {
         // Unboxes value as an Integer: a null value throws NullPointerException and a non-Integer
         // throws ClassCastException.
         this.setPosition((Integer)value);
         return true;
      } else if (BR.fragment == variableId) {
         this.setFragment(value);
         return true;
      } else if (BR.activity == variableId) {
         this.setActivity(value);
         return true;
      } else if (BR.binding == variableId) {
         this.setBinding(value);
         return true;
      } else if (BR.viewModel == variableId) {
         this.setViewModel(value);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void setViewModel(Object viewModel) {
      this.mViewModel = viewModel;
   }
}
