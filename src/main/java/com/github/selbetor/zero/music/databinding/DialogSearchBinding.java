package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import search.SearchDialog;

/**
 * Abstract binding for the search dialog. The subclass sets viewModel and supplies the observable
 * slot count.
 */
public abstract class DialogSearchBinding extends ViewDataBinding {

    public static final int defaultId = 0;

    public SearchDialog viewModel;

    public DialogSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
