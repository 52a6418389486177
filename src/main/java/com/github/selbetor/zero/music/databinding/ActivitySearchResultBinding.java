/*
 * Abstract data-binding base for the search result screen: it holds the activity and view model
 * variables that ActivitySearchResultBindingImpl assigns and reads when it binds the views.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.store.result.SearchResultActivity;

import com.github.selbetor.zero.music.ui.store.result.SearchResultViewModel;
public abstract class ActivitySearchResultBinding extends ViewDataBinding {
  public static final int INDEX_DEFAULT = 0;

  public SearchResultActivity mActivity;

  public SearchResultViewModel mViewModel;

  public ActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
