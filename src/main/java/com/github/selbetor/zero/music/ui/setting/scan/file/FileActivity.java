/*
 * File-picking scan screen with no result launchers. It only supplies its binding inflater and a
 * lazily created FilePickerViewModel.
 */
package com.github.selbetor.zero.music.ui.setting.scan.file;

import androidx.lifecycle.ViewModel;

import com.github.selbetor.zero.music.databinding.ActivitySettingScanFileBinding;

import valbevel.activity.KoinViewActivityX;

import app.flow.ViewModelLazyInit;

import app.filepicker.InflateScanBinding;
import app.filepicker.FilePickerViewModel;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

public final class FileActivity
extends KoinViewActivityX<ActivitySettingScanFileBinding> {

    public final Object viewModelDelegate;

    public FileActivity() {
        super(InflateScanBinding.INFLATER);
        // Tag 26 selects which view model the shared ViewModelLazyInit builds; it is resolved on
        // first access.
        this.viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyInit(26, this));
    }

    @Override
    public final FilePickerViewModel getViewModel() {
        // The return type is narrowed to FilePickerViewModel, so callers get the concrete type
        // without casting.
        return (FilePickerViewModel) ((Lazy) this.viewModelDelegate).getValue();
    }
}
