/*
 * Declares the binding base for the pro-support dialog, which holds only the ProSupportDialog
 * variable and passes the local field count straight to ViewDataBinding.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import app.ui.pro.ProSupportDialog;

public abstract class DialogProSupportBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_ID;
    // variables
    public ProSupportDialog supportHelper;

    static {
        DEFAULT_ID = 0;
    }

    public DialogProSupportBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
