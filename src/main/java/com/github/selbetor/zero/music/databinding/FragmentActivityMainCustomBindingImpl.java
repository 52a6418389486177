/*
 * Binding for the custom fragment layout that maps no views and binds no data. setVariable accepts
 * ids 4 (CustomFragment) and 10 (MainViewModel) by casting and returning true, without storing
 * either. executeBindings only clears the dirty bits, so hasPendingBindings is true only between
 * invalidateAll and the next pass.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.github.selbetor.zero.music.ui.main.fragment.CustomFragment;

import main.MainViewModel;

public class FragmentActivityMainCustomBindingImpl extends FragmentActivityMainCustomBinding {

    public long mDirtyFlags;

    public FragmentActivityMainCustomBindingImpl(DataBindingComponent component, View root, FrameLayout frameLayout) {
        super(component, root, frameLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 4, which nothing here reads except hasPendingBindings.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            // The cast throws ClassCastException if something other than a CustomFragment is
            // passed for id 4.
            CustomFragment fragment = (CustomFragment) variable;
            return true;
        }
        if (10 == variableId) {
            MainViewModel viewModel = (MainViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
