/*
 * Binds nothing. The developer screen's activity and view model are accepted by setVariable but
 * not stored, and executeBindings only clears the dirty flags. The flags still let
 * hasPendingBindings report true between invalidateAll and the next pass.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import com.github.selbetor.zero.music.ui.dev.DevActivity;

import developer.DeveloperViewModel;

public class ActivityDeveloperBindingImpl extends ActivityDeveloperBinding {

    // fields
    public long mDirtyFlags;

    public ActivityDeveloperBindingImpl(Object dataBindingComponent, View root, int localFieldCount) {
        super(dataBindingComponent, root, localFieldCount);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 1 and 10 return true after a cast, so a value of the wrong type throws
        // ClassCastException even though nothing is kept. Other ids return false.
        boolean variableSet = true;
        // neither variable is used by this layout
        if (1 == variableId) {
            DevActivity Activity = (DevActivity) variable;
        }

        else if (10 == variableId) {
            DeveloperViewModel ViewModel = (DeveloperViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
