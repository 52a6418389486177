/*
 * Binds the onboarding permission page, a scroll view with one button, to a PermissionFragment.
 * The constructor maps both views, and the first binding pass gives the button a listener that
 * leads to onAction. At click time onAction checks the fragment's permissions. It moves to the
 * next onboarding page when all of them are granted and asks for them otherwise. Bit 1 of
 * dirtyFlags marks a new fragment and bit 2 a full rebind.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.oobe.fragment.PermissionFragment;
import com.github.selbetor.zero.widget.ZeroButton;

import app.splash.SplashPermissionKt;
import app.onboarding.PagePermissions;

import app.ui.binding.ViewActionCallback;
import app.ui.binding.ViewClickListener;

import oobe.OOBEPageSwitcher;

import kotlin.jvm.internal.Intrinsics;

public class FragmentOobePermissionBindingImpl extends FragmentOobePermissionBinding implements ViewActionCallback {

    /**
     * The initializer runs before the constructor body, so every bit is set until invalidateAll,
     * at the end of the constructor, replaces it with 2.
     */
    public long dirtyFlags = -1L;
    public final ZeroButton button;
    public final ViewClickListener clickCallback;

    public FragmentOobePermissionBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
        ((ScrollView) bindings[0]).setTag(null);
        this.button = (ZeroButton) bindings[1];
        this.button.setTag(null);
        this.setRootTag(root);
        this.clickCallback = new ViewClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            this.fragment = (PermissionFragment) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 2 attaches the listener; a new fragment needs no rewiring because onAction
            // reads the field on each click.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsCopy = 0;
        synchronized (this) {
            dirtyFlagsCopy = dirtyFlags;
            dirtyFlags = 0L;
        }
        // After the constructor the flags are 2, so the button gets the listener; a pass caused
        // only by setVariable (flags 1) skips it.
        if ((dirtyFlagsCopy & 0x2L) != 0) {
            button.setOnClickListener(clickCallback);
        }
    }

    @Override
    public final void onAction(int actionId, View hostView) {
        // actionId is not checked, since the only listener is created with id 1; a click before
        // the fragment is set does nothing.
        var frag = fragment;
        if (frag == null) return;
        var context = frag.requireContext();
        var permissions = frag.permissions;
        // The check is repeated on every click, so after the permissions are granted, a later tap
        // moves on instead of asking again.
        if (SplashPermissionKt.allGranted(context, permissions)) {
            var navigator = frag.navigator;
            // The fragment's navigator must be set by then, or checkNotNull throws; the field it
            // holds is cast to OOBEPageSwitcher and invoked.
            Intrinsics.checkNotNull(navigator);
            ((OOBEPageSwitcher) navigator.ހ).invoke();
            return;
        }
        PagePermissions.requestPagePermissions(frag);
    }
}
