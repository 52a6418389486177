/*
 * Abstract base of the onboarding permission-page binding. It holds the PermissionFragment that
 * FragmentOobePermissionBindingImpl stores from setVariable and reads when its button is clicked.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.oobe.fragment.PermissionFragment;

public abstract class FragmentOobePermissionBinding extends ViewDataBinding {

    public static final int fragmentCls;

    public PermissionFragment fragment;

    static {
        fragmentCls = 0;
    }

    public FragmentOobePermissionBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
