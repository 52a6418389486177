/*
 * Binds the store menu screen's recycler view to the list that the activity provides lazily, and
 * also passes the activity itself to setData. Bits in mDirtyFlags are 1 for the activity and 4 for
 * a full rebind. No LiveData is observed, and the view model variable is ignored.
 */
package com.github.selbetor.zero.music.databinding;

import android.support.v4.media.u52a_2;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.github.selbetor.zero.music.ui.store.menu.StoreMenuActivity;

import java.util.List;

import valbevel.databinding.recycler.RecycleViewBindingAdapterKt;
import valbevel.wear.recycler.SmoothGridRecyclerView;

import ml.sky233.zero.music.R;

import storemenu.StoreMenuViewModel;

public class ActivityStoreMenuBindingImpl extends ActivityStoreMenuBinding {

    public long mDirtyFlags;

    public ActivityStoreMenuBindingImpl(DataBindingComponent bindingComponent, View root2, SmoothGridRecyclerView recyclerView) {
        // The recycler view arrives from the caller instead of from mapBindings. The constructor
        // sets no dirty bits, so nothing is bound until invalidateAll or setVariable runs.
        super(bindingComponent, root2, recyclerView);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        List list;
        StoreMenuActivity Activity;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StoreMenuActivity Activity2 = this.activity;
        // Mask 5 is bits 1 and 4; without an activity the list is null.
        if ((dirtyFlags & 5) == 0 || Activity2 == null) {
            list = null;
        } else {
            list = (List) Activity2.lazyProvider.getValue();
        }
        if ((dirtyFlags & 4) != 0) {
            // Runs only when invalidateAll has set bit 4.
            u52a_2.އ(this.recyclerView, R.dimen.item_bottom_margin, this.recyclerView);
        }
        if ((dirtyFlags & 5) != 0) {
            Activity = Activity2;
            // The activity fills the ninth argument position; when no activity is set, null goes
            // there.
            RecycleViewBindingAdapterKt.setData(this.recyclerView, list, null, null, null, null, null, null, null, Activity, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        if (1 == variableId) {
            this.activity = (StoreMenuActivity) value;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else if (10 == variableId) {
            // The view model is accepted but not used by this layout
            StoreMenuViewModel ViewModel = (StoreMenuViewModel) value;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so change callbacks are never consumed here.
        return false;
    }
}
