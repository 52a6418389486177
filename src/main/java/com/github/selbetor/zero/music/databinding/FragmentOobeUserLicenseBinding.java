/*
 * Abstract base of the onboarding user-license binding; its only state is the LicenseFragment
 * field that a concrete binding stores and reads.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.oobe.fragment.LicenseFragment;

public abstract class FragmentOobeUserLicenseBinding extends ViewDataBinding {

    public static final int fragmentCls;

    public LicenseFragment fragment;

    static {
        fragmentCls = 0;
    }

    public FragmentOobeUserLicenseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
