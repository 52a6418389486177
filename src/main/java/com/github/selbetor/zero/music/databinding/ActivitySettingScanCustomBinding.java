/*
 * Holds the two bindable values for the custom-folder layout, a folder view model and its
 * activity, as public fields. The constructor forwards the local field count that sets how many
 * LiveData slots can be observed.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.setting.scan.custom.CustomFolderActivity;

import settings.CustomFolderViewModel;

public abstract class ActivitySettingScanCustomBinding extends ViewDataBinding {

    // bindables
    public CustomFolderViewModel viewModel;
    public CustomFolderActivity activity;
    public static final int INDEX_DEFAULT = 0;

    public ActivitySettingScanCustomBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
