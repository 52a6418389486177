/*
 * Binds a SmoothGridRecyclerView to the view model's groups LiveData: executeBindings hands the
 * current list, the view model and the activity to RecycleViewBindingAdapterKt.setData whenever
 * anything changes. Four dirty bits drive it, 0x1 for the groups value, 0x2 the activity, 0x4 the
 * view model and 0x8 a full invalidate; the setters and the change callback set them under the
 * lock, and executeBindings takes a snapshot and clears them.
 */
package com.github.selbetor.zero.music.databinding;

import android.support.v4.media.u52a_2;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.github.selbetor.zero.music.ui.setting.about.qqgroups.QqGroupsActivity;

import qqgroup.QqGroupsViewModel;

import java.util.List;

import valbevel.databinding.recycler.RecycleViewBindingAdapterKt;
import valbevel.wear.recycler.SmoothGridRecyclerView;

import ml.sky233.zero.music.R;

public class ActivityQqGroupsBindingImpl extends ActivityQqGroupsBinding {

    public final SmoothGridRecyclerView recyclerView;
    public long mDirtyFlags = -1L;

    public ActivityQqGroupsBindingImpl(DataBindingComponent bindingComponent,
            View root
        ) {
        // One local field, the groups LiveData registered with id 0.
        super(bindingComponent, root, 1
        );
        Object[] packedBindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null
        );
        FrameLayout frameLayout0 = (FrameLayout) packedBindings[0];
        frameLayout0.setTag(null);
        recyclerView = (SmoothGridRecyclerView) packedBindings[1];
        recyclerView.setTag(null);
        setRootTag(root
        );
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QqGroupsActivity activity = this.activity;
        QqGroupsViewModel viewModel = this.viewModel;
        // 0xf covers every bit, so a change to the list, the activity or the view model all set
        // the list data again.
        long itemsDirty = dirtyFlags & 0xfL;
        List groupItems = null;

        if (itemsDirty != 0) {
            LiveData groups = viewModel != null ? viewModel.groups : null;
            // Registering under id 0 sends later list changes to onFieldChange; a null view model
            // leaves groupItems null.
            updateLiveDataRegistration(0, groups);
            if (groups != null) {
                groupItems = (List) groups.getValue();
            }
        }
        // Runs only when invalidateAll has set 0x8, as it does in the constructor.
        if ((dirtyFlags & 0x8L) != 0) {
            SmoothGridRecyclerView view = this.recyclerView;
            u52a_2.އ(view, R.dimen.item_bottom_margin, view);
        }
        if (itemsDirty != 0) {
            RecycleViewBindingAdapterKt.setData(this.recyclerView, groupItems, null, null, null, null, null, null, viewModel, activity, null);
        }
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
                // Replaces all pending bits with 0x8, which the 0xf mask also covers, so the list
                // is set again as well.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; fieldId 0 marks a new list value, and returning true lets the
        // base class schedule a rebind.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Variable id 1 is the activity and 10 the view model; other ids return false.
        if (1 == variableId) {
            this.activity = (QqGroupsActivity) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        if (10 == variableId) {
            setViewModel((QqGroupsViewModel) variable);
            return true;
        }
        return false;
    }

    public final void setViewModel(QqGroupsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
