/*
 * Renders one preset row: the label comes from the preset, and the colour shows whether this row
 * is the view model's selected one. Each setter sets a dirty bit (0x1 viewModel, 0x2 preset, 0x4
 * position, 0x8 full invalidate) and requests a rebind. executeBindings then updates only what
 * those bits affect.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import valbevel.equalizer.Preset;

import ml.sky233.zero.music.R;

import com.github.selbetor.zero.music.ui.equalizer.EqualizerViewModel;

import binding.ViewBindingUtils;

public class ItemEqualizerPresetBindingImpl extends ItemEqualizerPresetBinding {

    // ==========================================
    // 成员变量
    // ==========================================

    public long dirtyFlags;

    // ==========================================
    // 构造函数与生命周期
    // ==========================================

    public ItemEqualizerPresetBindingImpl(DataBindingComponent bindingComponent, View root, TextView nameText) {
        super(bindingComponent, root, nameText);
    }

    // ==========================================
    // DataBinding 抽象方法实现
    // ==========================================

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change to selectedIndex inside the view model
        // does not rebind the row by itself. The colour refreshes only when viewModel or position
        // is set again.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            this.viewModel = (EqualizerViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        } else if (7 == variableId) {
            setPreset((Preset) variable);
        } else if (9 == variableId) {
            // The Integer is unboxed here, so a null position throws a NullPointerException.
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // ==========================================
        // 变量提取
        // ==========================================
        EqualizerViewModel viewModelVal = this.viewModel;
        Preset presetVal = this.preset;
        int nameTextColor = 0;
        int positionVal = this.position;

        // ==========================================
        // 逻辑计算区
        // ==========================================
        if ((dirtyFlags & 0xDL) != 0) {
            // 0xD covers viewModel, position and invalidate, which are the inputs of this test.
            // Without a view model the selected index counts as 0. For example, position 0 turns
            // blue and position 3 stays white.
            boolean isSelected = positionVal == (viewModelVal != null ? viewModelVal.selectedIndex : 0);

            if ((dirtyFlags & 0xDL) != 0) {
                dirtyFlags |= isSelected ? 32L : 16L;
            }

            nameTextColor = isSelected ?
                    getColorFromResource(nameText, R.color.blue) :
                    getColorFromResource(nameText, R.color.white);
        }

        // ==========================================
        // UI 绑定区
        // ==========================================
        if ((dirtyFlags & 0xDL) != 0) {
            this.nameText.setTextColor(nameTextColor);
        }
        // 0xA covers preset and invalidate, so a new preset relabels the row without recolouring
        // it.
        if ((dirtyFlags & 0xAL) != 0) {
            ViewBindingUtils.setPresetLabel(nameText, presetVal);
        }
    }

    // ==========================================
    // 数据 Setter 方法
    // ==========================================

    public final void setPosition(int position) {
        // Bit 0x4 only triggers the colour check; the label is left alone.
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public final void setPreset(Preset preset) {
        this.preset = preset;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
}
