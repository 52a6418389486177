/*
 * Shows the view model's helpers LiveData in the helper list. Setting the activity or view model,
 * or a change in that LiveData, sets a dirty bit and requests a rebind. executeBindings then
 * re-registers helpers in slot 0, reads its current list and passes it to setData with the
 * activity and view model. On a full rebind it also applies the item_bottom_margin call to the
 * list.
 */
package com.github.selbetor.zero.music.databinding;

import android.support.v4.media.u52a_2;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.github.selbetor.zero.music.ui.helper.HelperActivity;

import java.util.List;

import valbevel.databinding.recycler.RecycleViewBindingAdapterKt;
import valbevel.wear.recycler.SmoothGridRecyclerView;

import ml.sky233.zero.music.R;

import helper.HelperViewModel;

public class ActivityHelperBindingImpl extends ActivityHelperBinding {

    /**
     * Bits: 0x1 helpers changed, 0x2 activity set, 0x4 view model set, 0x8 full rebind. The field
     * starts at 0, so nothing is pending until a setter or invalidateAll runs.
     */
    public long mDirtyFlags;

    public ActivityHelperBindingImpl(final DataBindingComponent component, final View view) {
        // Maps two views once and forwards the array, so the list handed to the superclass and the
        // root come from a single mapping.
        this(component, view, mapBindings(component, view, 2, null, null));
    }

    // Slot 0 is the root frame, slot 1 the list.
    private ActivityHelperBindingImpl(final DataBindingComponent component, final View view, final Object[] bindings) {
        super(component, view, (SmoothGridRecyclerView) bindings[1]);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.helperList.setTag(null);
        setRootTag(view);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 covers both branches of executeBindings, since 0xf includes 0x8.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return switch (localFieldId) {
            case 0 -> onChangeViewModelHelpers((LiveData) object, fieldId);
            default -> false;
        };
    }

    /**
     * Only fieldId 0, a whole-value change, marks the list dirty; other ids return false.
     */
    private boolean onChangeViewModelHelpers(final LiveData localizedData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock the setters share, so bits set mid-pass trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        final HelperActivity localActivity = this.activity;
        final HelperViewModel localViewModel = this.viewModel;

        final long dirtyFlagsVmHelperLS = (dirtyFlags & 0xfL);

        List observerVmHelperData = null;
        LiveData<?> vmHelper = null;

        if (dirtyFlagsVmHelperLS != 0L) {
            if (localViewModel != null) {
                vmHelper = localViewModel.helpers;
            }

            // Null is registered when no view model is set, which stops observing any earlier
            // helpers LiveData.
            updateLiveDataRegistration(0, vmHelper);

            if (vmHelper != null) {
                // May still be null before the LiveData has a value; setData then receives null.
                observerVmHelperData = (List) vmHelper.getValue();
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
            final SmoothGridRecyclerView helperListViewTyping = this.helperList;
            // Only on a full rebind. Unlike the other lists, no item cache size is set here.
            u52a_2.އ(helperListViewTyping, R.dimen.item_bottom_margin, helperListViewTyping);
        }
        if (dirtyFlagsVmHelperLS != 0L) {
            final Integer bindingItemLayout = null;

            // No item layout is given, and the activity is passed in two argument positions along
            // with the view model.
            RecycleViewBindingAdapterKt.setData(helperList, observerVmHelperData, bindingItemLayout, null, null, null, localActivity, null, localViewModel,localActivity, null);
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        if (1 == variableId) {
            // Id 1 carries the activity and id 10 the view model; other ids are reported as
            // unhandled.
            this.activity = (HelperActivity) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        } else if (10 == variableId) {
            setViewModel((HelperViewModel) variable);
            return true;
        } else {
            return false;
        }
    }

    public void setViewModel(final HelperViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

}
