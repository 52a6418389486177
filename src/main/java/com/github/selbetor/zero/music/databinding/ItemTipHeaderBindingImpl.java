/*
 * Binds the tip header, whose single ZeroSwitchItem is paired with the dailyTipEnabled field of
 * the bound HelperViewModel's setting. setVariable with id 10 stores the view model and marks
 * value 2. executeBindings then reads item.setting.dailyTipEnabled and passes it, with the switch,
 * to u52a_2.ޓ.
 */
package com.github.selbetor.zero.music.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.u52a_2;
import com.github.selbetor.zero.music.ui.helper.HelperActivity;
import com.github.selbetor.zero.widget.ZeroSwitchItem;

import valbevel.setting.preferences.PreferencesSettingField;

import helper.HelperViewModel;

import app.setting.AppSetting;

public class ItemTipHeaderBindingImpl extends ItemTipHeaderBinding {
    public long dirtyFlags = -1;
    public final ZeroSwitchItem switchItem;

    public ItemTipHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The two-slot array holds the root LinearLayout at 0 and the switch at 1; the root only
        // has its tag cleared and is not kept in a field.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null);
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag((Object) null);
        this.switchItem = (ZeroSwitchItem) bindings[1];
        this.switchItem.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        AppSetting appSetting;
        PreferencesSettingField preferencesSettingField;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HelperViewModel helperViewModel = this.item;
        // Mask 6 keeps values 2 and 4, so the switch is rebound when the item changes or on a full
        // rebind; for example, the constructor's dirty 4 gives 4 and binds it.
        long itemDirty = dirty & 6;
        // Each step falls back to null: a missing item or setting gives a null field, and that
        // null is still passed on.
        if (itemDirty == 0 || helperViewModel == null) {
            appSetting = null;
        } else {
            appSetting = helperViewModel.setting;
        }
        if (itemDirty == 0 || appSetting == null) {
            preferencesSettingField = null;
        } else {
            preferencesSettingField = appSetting.dailyTipEnabled;
        }
        if (itemDirty != 0) {
            u52a_2.ޓ(this.switchItem, preferencesSettingField);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 10 is the view model; any id other than 1 and 10 returns false.
        if (1 == variableId) {
            HelperActivity helperActivity = (HelperActivity) variable;
            return true;
        } else if (10 != variableId) {
            return false;
        } else {
            this.item = (HelperViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
            return true;
        }
    }
}
