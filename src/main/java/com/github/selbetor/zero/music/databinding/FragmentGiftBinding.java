/*
 * Abstract data binding base for the gift layout. It holds only a ProPayViewModel variable, passes
 * the caller's slot count straight to ViewDataBinding, and sets DEFAULT_FLAGS to 0.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.flow.ProPayViewModel;

public abstract class FragmentGiftBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    public ProPayViewModel viewModel;

    static {
        DEFAULT_FLAGS = 0;
    }

    public FragmentGiftBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
