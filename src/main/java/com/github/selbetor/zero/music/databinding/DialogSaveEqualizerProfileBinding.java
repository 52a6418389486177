/*
 * Base binding for the save-equalizer-profile dialog; it holds the SaveProfileDialog in viewModel
 * and passes the subclass's observable slot count straight to ViewDataBinding.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ui.equalizer.SaveProfileDialog;

public abstract class DialogSaveEqualizerProfileBinding extends ViewDataBinding {

    public static final int defaultId = 0;

    public SaveProfileDialog viewModel;

    public DialogSaveEqualizerProfileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
