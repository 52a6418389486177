/*
 * Data-binding mapper whose layout table is empty. While the table stays empty, SparseIntArray.get
 * returns 0 for every id, so neither tag check can throw and both getDataBinder forms return null.
 * collectDependencies lists only the base adapters mapper.
 */
package com.github.valbevel;

import androidx.annotation.NonNull;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  
    public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(0);
    
  @Override
  public final androidx.databinding.ViewDataBinding getDataBinder(
      @NonNull androidx.databinding.DataBindingComponent component,
      @NonNull android.view.View view, int layoutId) {
    // The condition only matters if entries are added: then a known layout with an untagged view
    // throws, while a tagged one still yields null.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final androidx.databinding.ViewDataBinding getDataBinder(
      @NonNull androidx.databinding.DataBindingComponent component,
      @NonNull android.view.View[] views, int layoutId) {
    // The length test comes first, so views[0] is never read from an empty array.
    if (views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final java.util.List<androidx.databinding.DataBinderMapper> collectDependencies() {
    java.util.ArrayList<androidx.databinding.DataBinderMapper> result =
        new java.util.ArrayList(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  } 
  
}
