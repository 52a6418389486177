/*
 * Base binding for the folder picker header. It holds the view model, a nested content binding and
 * the FileActivity as plain public fields, and passes its field count straight to ViewDataBinding.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.filepicker.FilePickerViewModel;

import com.github.selbetor.zero.music.ui.setting.scan.file.FileActivity;

public abstract class ItemFolderHeaderBinding extends ViewDataBinding {

    // ==========================================
    // 数据字段
    // ==========================================

    public FilePickerViewModel viewModel;

    public ViewDataBinding contentBinding;

    public FileActivity activity;

    // ==========================================
    // 构造函数
    // ==========================================

    public ItemFolderHeaderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
