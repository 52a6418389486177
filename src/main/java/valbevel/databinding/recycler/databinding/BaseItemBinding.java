/*
 * Declares the data-binding base for the base_item layout. It holds eight bindable variables with
 * public getters and leaves their setters abstract for a generated subclass. Static factories
 * either bind an existing view or inflate base_item. The component-taking overloads are
 * deprecated, and the plain ones pass a null component but otherwise behave the same.
 */
package valbevel.databinding.recycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import valbevel.databinding.recycler.R;

/**
 * Subclasses must supply all eight setters. The getters only read the protected fields, so a value
 * is visible here only after a setter stores it.
 */
public abstract class BaseItemBinding extends ViewDataBinding {
   @Bindable
   protected Object mActivity;
   @Bindable
   protected Object mBinding;
   @Bindable
   protected Object mFragment;
   @Bindable
   protected Object mHandler;
   @Bindable
   protected Object mHelper;
   @Bindable
   protected Object mItem;
   /**
    * Unlike the other variables, this is a primitive int, so it has no null state and starts at 0.
    */
   @Bindable
   protected int mPosition;
   @Bindable
   protected Object mViewModel;

   /**
    * localFieldCount tells ViewDataBinding how many observable local fields to track.
    */
   public BaseItemBinding(Object component, View root, int localFieldCount) {
      super(component, root, localFieldCount);
   }

   /**
    * Binds an already inflated view against R.layout.base_item. The cast assumes the binding
    * created for that layout is a BaseItemBinding.
    */
   @Deprecated
   public static BaseItemBinding bind(View view, Object component) {
      return (BaseItemBinding)bind(component, view, R.layout.base_item);
   }

   public static BaseItemBinding bind(View view) {
      DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
      return bind(view, (Object)null);
   }

   @Deprecated
   public static BaseItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // attachToRoot decides whether the inflated base_item is added to root, and the binding is
      // returned either way.
      return (BaseItemBinding)inflateInternal(inflater, R.layout.base_item, root, attachToRoot, component);
   }

   public static BaseItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
      return inflate(inflater, root, attachToRoot, (Object)null);
   }

   @Deprecated
   public static BaseItemBinding inflate(LayoutInflater inflater, Object component) {
      // Inflates with no parent and no attachment, so the caller must add the root view itself.
      return (BaseItemBinding)inflateInternal(inflater, R.layout.base_item, (ViewGroup)null, false, component);
   }

   public static BaseItemBinding inflate(LayoutInflater inflater) {
      DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
      return inflate(inflater, (Object)null);
   }

   public Object getActivity() {
      return this.mActivity;
   }

   public Object getBinding() {
      return this.mBinding;
   }

   public Object getFragment() {
      return this.mFragment;
   }

   public Object getHandler() {
      return this.mHandler;
   }

   public Object getHelper() {
      return this.mHelper;
   }

   public Object getItem() {
      return this.mItem;
   }

   public int getPosition() {
      return this.mPosition;
   }

   public Object getViewModel() {
      return this.mViewModel;
   }

   /**
    * Each setter stores one variable, and the matching getter above returns the value last stored.
    */
   public abstract void setActivity(Object activity);

   public abstract void setBinding(Object binding);

   public abstract void setFragment(Object fragment);

   public abstract void setHandler(Object handler);

   public abstract void setHelper(Object helper);

   public abstract void setItem(Object item);

   public abstract void setPosition(int position);

   public abstract void setViewModel(Object viewModel);
}
