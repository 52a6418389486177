/*
 * Binds the pro features grid: the view model's uiState list, the view model and the activity are
 * handed to the recycler's data adapter whenever either variable is set or a full rebind runs. A
 * full rebind also makes one more call on the recycler view with R.dimen.item_bottom_margin. No
 * fields are observed; every update comes from setVariable or setViewModel marking a bit and
 * requesting a rebind.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.pro2.ProFeaturesViewModel;

import com.github.selbetor.zero.music.ui.pro.feature.ProFeaturesActivity;

import java.util.List;

import valbevel.databinding.recycler.RecycleViewBindingAdapterKt;
import valbevel.wear.recycler.SmoothGridRecyclerView;

import ml.sky233.zero.music.R;

public class ActivityProFeaturesBindingImpl extends ActivityProFeaturesBinding {

    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProFeaturesActivity proFeaturesActivity = this.activity;
        ProFeaturesViewModel proFeaturesViewModel = this.viewModel;
        // 7 is 4|2|1: a full rebind, a new activity or a new view model, and any one of them
        // resends the data.
        long j2 = j & 7;
        // With no view model, the list is null and the adapter call below still receives that
        // null.
        List list = j2 != 0 && proFeaturesViewModel != null ? (List) proFeaturesViewModel.uiState$delegate.getValue() : null;
        // Runs only when bit 4, the full-rebind bit, is set.
        if ((j & 4) != 0) {
            SmoothGridRecyclerView recyclerView = this.featuresList;
            android.support.v4.media.u52a_2.އ(recyclerView, R.dimen.item_bottom_margin, recyclerView);
        }
        if (j2 != 0) {
            RecycleViewBindingAdapterKt.setData(this.featuresList, list, null, null, null, null, null, null, proFeaturesViewModel, proFeaturesActivity, null);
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change is ever handled here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The activity is also passed to the adapter, so its bit 1 is part of mask 7 and a new
        // activity resends the data.
        if (1 == variableId) {
            this.activity = (ProFeaturesActivity) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        if (10 == variableId) {
            setViewModel((ProFeaturesViewModel) variable);
            return true;
        }
        return false;
    }

    public final void setViewModel(ProFeaturesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public ActivityProFeaturesBindingImpl(DataBindingComponent bindingComponent, View root, SmoothGridRecyclerView featuresList) {
        super(bindingComponent, root, featuresList);
    }
}
