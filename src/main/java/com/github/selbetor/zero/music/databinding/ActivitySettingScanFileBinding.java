/*
 * Declares the two bindable values a file-picking layout works with, a picker view model and its
 * activity, as public fields read when the binding rebinds.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.setting.scan.file.FileActivity;

import app.filepicker.FilePickerViewModel;

public abstract class ActivitySettingScanFileBinding extends ViewDataBinding {

    // bindables
    public FilePickerViewModel viewModel;
    public FileActivity activity;
    public static final int INDEX_DEFAULT = 0;

    public ActivitySettingScanFileBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
