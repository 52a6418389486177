/*
 * Binds two texts from the activity to the layout: the value of activity.licenseSection1 becomes
 * the ZeroTitleBar's title, and the value of activity.licenseSection2 becomes the TextView's text.
 * Both are ObservableFields registered as local fields 0 and 1, so their changes return through
 * onFieldChange and set dirty bits 0x1 and 0x2. Setting the activity sets 0x4, and a full
 * invalidation sets 0x10. executeBindings takes and clears the bits under the lock, then re-reads
 * and reapplies only the sections whose masks match.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import text.TextBinder;

import app.ui.license.LicenseViewModel;

@SuppressWarnings("unchecked")
public class ActivityUserLicenseBindingImpl extends ActivityUserLicenseBinding  {

    /**
     * Receives licenseSection2 through TextBinder.setText.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    /**
     * Receives licenseSection1 as its title.
     */
    @NonNull
    public final com.github.selbetor.zero.widget.ZeroTitleBar mboundView2;

    public ActivityUserLicenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ActivityUserLicenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per ObservableField section; ids 0 and 1 are the ones used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.github.selbetor.zero.widget.ZeroTitleBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x10 lies in both masks 0x15 and 0x16, so a full invalidation re-reads and reapplies both
     * sections.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the activity. Setting it marks 0x4, which is in both section masks, and
        // schedules a rebind so the new activity's fields get registered.
        if (1 == variableId) {
            this.activity = (com.github.selbetor.zero.music.ui.setting.license.UserLicenseActivity) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (10 == variableId) {
            // the view model is accepted but not bound to any view
            LicenseViewModel licenseViewModel = (LicenseViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Local field 0 is the licenseSection1 field and 1 is the licenseSection2 field. Only fieldId
     * 0, a change of the whole observable, marks a bit, and returning true makes ViewDataBinding
     * request a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLicenseFieldChange(fieldId);
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Marks bit 0x1 so the next executeBindings refreshes only the title.
     */
    public final boolean onLicenseFieldChange(int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * For example, after licenseSection2 changes the flags are 0x2. 0x2 & 0x17 is nonzero, 0x2 &
     * 0x15 is zero and 0x2 & 0x16 is 0x2, so only section 2 is re-read and only the TextView is
     * updated while the title stays unchanged.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String licenseSection1 = null;
        java.lang.String licenseSection2 = null;
        com.github.selbetor.zero.music.ui.setting.license.UserLicenseActivity activity = this.activity;
        androidx.databinding.ObservableField<java.lang.String> licenseSection1BoundFiled = null;
        androidx.databinding.ObservableField<java.lang.String> licenseSection2BoundFiled = null;

        // 0x17 is the union of every bit this method reacts to; with none set, nothing is read or
        // written.
        if ((dirtyFlags & 0x17L) != 0) {
                if ((dirtyFlags & 0x15L) != 0) {
                    if (activity != null) {
                        licenseSection1BoundFiled = (androidx.databinding.ObservableField<java.lang.String>) activity.licenseSection1.getValue();
                    }
                    // Replaces any earlier listener on local field 0 with one on the current
                    // field, or removes it when the field is null because there is no activity.
                    updateRegistration(0, licenseSection1BoundFiled);

                    if (licenseSection1BoundFiled != null) {
                        licenseSection1 = licenseSection1BoundFiled.get();
                    }
                }
                if ((dirtyFlags & 0x16L) != 0) {
                    if (activity != null) {
                        licenseSection2BoundFiled = (androidx.databinding.ObservableField<java.lang.String>) activity.licenseSection2.getValue();
                    }
                    // Does the same for local field 1, so later changes to section 2 arrive as bit
                    // 0x2.
                    updateRegistration(1, licenseSection2BoundFiled);

                    if (licenseSection2BoundFiled != null) {
                        licenseSection2 = licenseSection2BoundFiled.get();
                    }
                }
        }
        // With no activity or no field, the TextView receives null.
        if ((dirtyFlags & 0x16L) != 0) {
            TextBinder.setText(this.mboundView1, licenseSection2);
        }
        // A missing section 1 is passed to setTitle as null.
        if ((dirtyFlags & 0x15L) != 0) {
            this.mboundView2.setTitle(licenseSection1);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
