/*
 * Binds the store detail screen: a recycler view filled from the activity's lazily provided list,
 * and a title bar showing the title of the view model's item. Bits in mDirtyFlags are 1 for the
 * activity, 2 for the view model and 4 for a full rebind. executeBindings clears them and
 * refreshes only the views they touch. No LiveData is observed, so the title and the list change
 * only when a variable is set again or everything is invalidated.
 */
package com.github.selbetor.zero.music.databinding;

import android.support.v4.media.u52a_2;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.store.detail.StoreDetailActivity;
import com.github.selbetor.zero.widget.ZeroTitleBar;

import java.util.List;

import valbevel.databinding.recycler.RecycleViewBindingAdapterKt;
import valbevel.wear.recycler.SmoothGridRecyclerView;

import ml.sky233.zero.music.R;

import app.model.MusicInfo;
import ui.dialogs.StoreDetailViewModel;

public class ActivityStoreDetailBindingImpl extends ActivityStoreDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    public final SmoothGridRecyclerView recyclerView;
    @NonNull
    public final ZeroTitleBar titleBar;
    public long mDirtyFlags;

    public ActivityStoreDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root2) {
        // Three views are collected: the root FrameLayout, the recycler view and the title bar, in
        // that order.
        this(bindingComponent, root2, mapBindings(bindingComponent, root2, 3, sIncludes, sViewsWithIds));
    }

    private ActivityStoreDetailBindingImpl(DataBindingComponent bindingComponent, View root2, Object[] objArr) {
        // Zero observed-field slots, which is why onFieldChange returns false for every callback.
        super(bindingComponent, root2, 0);
        this.mDirtyFlags = -1;
        ((FrameLayout) objArr[0]).setTag(null);
        this.recyclerView = (SmoothGridRecyclerView) objArr[1];
        this.recyclerView.setTag(null);
        this.titleBar = (ZeroTitleBar) objArr[2];
        this.titleBar.setTag(null);
        setRootTag(root2);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        List list;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StoreDetailActivity Activity2 = this.activity;
        StoreDetailViewModel viewModel2 = this.viewModel;
        // Mask 5 is bits 1 and 4. For example, setting only the view model sets bit 2; 2 & 5 is 0,
        // so the list stays as it is and only the title updates.
        if ((dirtyFlags & 5) == 0 || Activity2 == null) {
            list = null;
        } else {
            // Reading the Lazy builds the provider list on first use and returns that same list
            // afterwards.
            list = (List) Activity2.providerLazy.getValue();
        }
        String str2 = null;
        // Mask 6 is bits 2 and 4; a missing view model or item leaves the title null.
        if ((dirtyFlags & 6) != 0) {
            MusicInfo item;
            if (viewModel2 != null) {
                item = viewModel2.item;
            } else {
                item = null;
            }
            if (item != null) {
                str2 = item.title;
            }
        }
        if ((dirtyFlags & 4) != 0) {
            // Runs only on a full rebind (bit 4).
            u52a_2.އ(this.recyclerView, R.dimen.item_bottom_margin, this.recyclerView);
        }
        if ((dirtyFlags & 5) != 0) {
            RecycleViewBindingAdapterKt.setData(this.recyclerView, list, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 6) != 0) {
            this.titleBar.setTitle(str2);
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
            this.activity = (StoreDetailActivity) value;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else if (10 == variableId) {
            setViewModel((StoreDetailViewModel) value);
        } else {
            return false;
        }
        return true;
    }

    public final void setViewModel(@Nullable StoreDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
