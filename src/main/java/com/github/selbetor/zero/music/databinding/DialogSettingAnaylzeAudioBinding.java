/*
 * Base binding for the audio-analysis dialog, holding the ScanViewModel in mViewModel; the
 * subclass chooses how many observable slots to register with ViewDataBinding.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.media.scan.ScanViewModel;

public abstract class DialogSettingAnaylzeAudioBinding extends ViewDataBinding {

    public static final int defaultId = 0;

    public ScanViewModel mViewModel;

    public DialogSettingAnaylzeAudioBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
