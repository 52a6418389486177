/*
 * Base binding for a custom loading dialog, holding the CustomLoadingDialog in mViewModel; the
 * subclass supplies how many observable slots ViewDataBinding should track.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.media.scan.CustomLoadingDialog;

public abstract class DialogSettingCustomBinding extends ViewDataBinding {

    public static final int defaultId = 0;

    public CustomLoadingDialog mViewModel;

    public DialogSettingCustomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
