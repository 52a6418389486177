/*
 * Abstract data binding base for the oobe help layout. It holds only the HelpFragment variable and
 * passes the caller's local field slot count straight to ViewDataBinding.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.oobe.fragment.HelpFragment;

public abstract class FragmentOobeHelpBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    public HelpFragment fragment;

    static {
        DEFAULT_FLAGS = 0;
    }

    public FragmentOobeHelpBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
