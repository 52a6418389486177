/*
 * Declares the base binding for a tip dialog layout, holding the TipDialog variable that the Impl
 * reads and exposing no child view fields.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ui.tip.TipDialog;

public abstract class DialogTipBinding extends ViewDataBinding {

    public static final int ID = 0;

    public TipDialog fragment;

    public DialogTipBinding(Object component, View root, int count) {
        super(component, root, count);
    }
}
