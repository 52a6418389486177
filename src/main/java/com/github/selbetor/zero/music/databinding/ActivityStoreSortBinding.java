/*
 * Holds the sort screen's activity variable; the subclass reads the activity's store setting to
 * build the view.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.store.sort.SortActivity;

public abstract class ActivityStoreSortBinding extends ViewDataBinding {

    public static final int defaultId = 0;

    public SortActivity activity;


    public ActivityStoreSortBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
