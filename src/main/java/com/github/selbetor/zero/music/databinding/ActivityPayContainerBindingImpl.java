/*
 * Data binding for the pay container layout, which binds no expressions. A view model is accepted
 * through setVariable but only cast, so executeBindings has nothing to compute and just clears the
 * pending bits. invalidateAll and hasPendingBindings still keep the dirty-bit state under the lock
 * on this binding.
 */
package com.github.selbetor.zero.music.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.github.selbetor.zero.widget.ZeroTitleBar;

import ml.sky233.zero.music.R;

import app.flow.ProPayViewModel;

public class ActivityPayContainerBindingImpl extends ActivityPayContainerBinding  {

    /**
     * Pairs the fragment container and the title bar ids with slot indexes 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
    }

    /**
     * Starts at 0. Only invalidateAll sets a bit here, 0x2.
     */
    public long mDirtyFlags;
    public ActivityPayContainerBindingImpl(DataBindingComponent bindingComponent, View root, ZeroTitleBar titleBar) {
        super(bindingComponent, root, titleBar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 10 is accepted, so the call returns true, but nothing is stored or rebound. Any other
        // id returns false.
        if (10 == variableId) {
            // the view model is accepted but not bound by this layout
            ProPayViewModel viewModel = (ProPayViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No expressions exist, so clearing the bits is the whole pass and makes
        // hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
