/*
 * Binds the pro screen: the title, subtitle and action button text follow the view model's isPro
 * LiveData, and clicking the upgrade label opens the features screen. The activity and view model
 * arrive through setVariable. Setting the view model or a change in isPro sets a dirty bit and
 * requests a rebind. executeBindings then reads and clears the bits and updates only the affected
 * views. Bit 8 marks a full rebind, which attaches the click listener; mask 13 (8|4|1) gates the
 * text.
 */
package com.github.selbetor.zero.music.databinding;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.ui.binding.ViewActionCallback;
import app.ui.binding.ViewClickListener;
import app.ui.pro.ProViewModel;

import com.github.selbetor.zero.music.ui.pro.ProActivity;
import com.github.selbetor.zero.music.ui.pro.feature.ProFeaturesActivity;
import com.github.selbetor.zero.widget.ZeroButton;

import ml.sky233.zero.music.R;

public class ActivityProBindingImpl extends ActivityProBinding implements ViewActionCallback {

    /**
     * Layout views mapped only by id into array slots 5 to 7; none of them is bound to data.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ViewClickListener mboundField0;

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.pro_upgrade_view, 5);
        sViewsWithIds.put(R.id.iv_icon, 6);
        sViewsWithIds.put(R.id.bottom_actions, 7);
    }

    public ActivityProBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots: 0 is the root, 1 to 4 are the bound text views and button, and 5 to 7 are the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityProBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array order differs from parameter order: slot 3 is upgradeLabel, 4 the button, 2 the
        // subtitle and 1 the title.
        super(bindingComponent, root, (TextView) bindings[3], (ZeroButton) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.upgradeLabel.setTag(null);
        this.actionButton.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // onAction ignores the source id, since this is the only listener.
        this.mboundField0 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        boolean isPro;
        long j;
        String str = null;
        String resourcesExt;
        String resourcesExt2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProViewModel proViewModel = this.viewModel;
        // 13 is 8|4|1: a full rebind, a new view model or an isPro change.
        long j2 = j & 13;
        if (j2 != 0) {
            // Slot 0 now follows this view model's LiveData, which the framework observes only
            // while a lifecycle owner is set on the binding. A null view model or value unboxes to
            // false, so the non-pro texts show.
            LiveData updateLiveDataRegistration = proViewModel != null ? proViewModel.isPro : null;
            updateLiveDataRegistration(0, updateLiveDataRegistration);
            isPro = safeUnbox(updateLiveDataRegistration != null ? (Boolean) updateLiveDataRegistration.getValue() : null);
            if (j2 != 0) {
                j = isPro ? j | 32 | 128 | 512 : j | 16 | 64 | 256;
            }
            // Example: when isPro is true, the texts are pro_upgrade_active_title,
            // pro_upgrade_active_subtitle and pro_manage_short; when false, they are
            // pro_upgrade_title, pro_upgrade_subtitle and pro_upgrade_action_with_arrow.
            resourcesExt = this.titleText.getResources()
                    .getString(isPro ? R.string.pro_upgrade_active_title : R.string.pro_upgrade_title);
            resourcesExt2 = this.subtitleText.getResources()
                    .getString(isPro ? R.string.pro_upgrade_active_subtitle : R.string.pro_upgrade_subtitle);
            Resources resources;
            int i;
            if (isPro) {
                resources = this.actionButton.getResources();
                i = R.string.pro_manage_short;
            } else {
                resources = this.actionButton.getResources();
                i = R.string.pro_upgrade_action_with_arrow;
            }
            str = resources.getString(i);
        } else {
            resourcesExt = null;
            resourcesExt2 = null;
        }
        // Only bit 8 attaches the listener, so this happens once per invalidateAll; the listener
        // reads the activity at click time.
        if ((j & 8) != 0) {
            this.upgradeLabel.setOnClickListener(this.mboundField0);
        }
        if ((j & 13) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, str);
            TextViewBindingAdapter.setText(this.subtitleText, resourcesExt2);
            TextViewBindingAdapter.setText(this.titleText, resourcesExt);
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
            // Replaces any pending bits with 8. Because 8 is inside mask 13, the text is still
            // refreshed.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        LiveData liveData = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 makes the next pass re-register slot 0 on the new view model's LiveData and recompute
     * all three texts.
     */
    public final void setViewModel(ProViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The activity marks bit 2, which no mask in executeBindings includes, so no view is
        // refreshed; onAction reads the field directly.
        if (1 == variableId) {
            this.activity = (ProActivity) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        if (10 == variableId) {
            setViewModel((ProViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void onAction(int i, View view) {
        Context context = this.activity;
        if (context != null) {
            context.startActivity(new Intent(context, ProFeaturesActivity.class));
        }
    }
}
