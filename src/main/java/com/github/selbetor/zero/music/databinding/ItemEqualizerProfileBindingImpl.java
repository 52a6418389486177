/*
 * Binds one equalizer profile row by putting the profile's label into its title text. Setting the
 * profile (variable 7) marks bit 0x1 and a full invalidate marks 0x2. Either bit makes
 * executeBindings rewrite the text, and no observable data is watched.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.EqualizerProfile;

import com.github.selbetor.zero.widget.ZeroLineLayout;

public class ItemEqualizerProfileBindingImpl extends ItemEqualizerProfileBinding {

    // ==========================================
    // 成员变量
    // ==========================================

    public final TextView titleText;

    /**
     * Stays -1 until invalidateAll in the constructor replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    // ==========================================
    // 构造函数与生命周期
    // ==========================================

    public ItemEqualizerProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: the root ZeroLineLayout at index 0 and the title at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemEqualizerProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        ((ZeroLineLayout) bindings[0]).setTag(null);

        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so a label changed inside the same EqualizerProfile object is not
        // shown until the profile is set again.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            this.profileItem = (EqualizerProfile) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        else {
            // Other ids return false, so the caller knows this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    // ==========================================
    // 数据绑定执行
    // ==========================================

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // 局部变量赋值
        EqualizerProfile profileItem = this.profileItem;
        String profileItemLabelText = null;

        // 拆分状态判断与条件分支
        boolean isDirtyFlagMatched = (dirtyFlags & 0x3L) != 0;

        if (isDirtyFlagMatched) {
            if (profileItem != null) {
                // A null profile leaves the text null, so the title is set to null.
                profileItemLabelText = profileItem.label;
            }
        }

        // UI 属性绑定
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            TextViewBindingAdapter.setText(this.titleText, profileItemLabelText);
        }
    }
}
