/*
 * Holds the bindable scan view model and its activity for the music-scan layout as public fields;
 * the constructor passes the root view and local field count straight to ViewDataBinding.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.setting.scan.ScanMusicActivity;

import app.media.scan.ScanViewModel;

public abstract class ActivitySettingScanMusicBinding extends ViewDataBinding {

    // bindables
    public ScanViewModel viewModel;
    public ScanMusicActivity activity;
    public static final int INDEX_DEFAULT = 0;

    public ActivitySettingScanMusicBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
