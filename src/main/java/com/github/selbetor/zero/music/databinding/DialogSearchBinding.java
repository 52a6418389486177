package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import search.LoadSlotContinuation;

/**
 * Abstract binding for the search dialog. The subclass sets mViewModel and supplies the observable
 * slot count.
 */
public abstract class DialogSearchBinding extends ViewDataBinding {

    public static final int defaultId = 0;

    public LoadSlotContinuation mViewModel;

    public DialogSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
