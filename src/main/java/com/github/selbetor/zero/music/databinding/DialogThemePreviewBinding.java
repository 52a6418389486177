/*
 * Base binding for the theme preview dialog, holding a ThemeDialog in mViewModel and passing the
 * subclass's observable slot count to ViewDataBinding.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.theme.ThemeDialog;

public abstract class DialogThemePreviewBinding extends ViewDataBinding {

    public static final int defaultId = 0;

    public ThemeDialog mViewModel;

    public DialogThemePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
