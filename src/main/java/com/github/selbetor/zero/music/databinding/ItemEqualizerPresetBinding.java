/*
 * Base binding for one equalizer preset row. It holds the name label and the three inputs an
 * implementation renders from: the view model, the preset and the row position. Passing 0 local
 * fields means it observes nothing, so updates arrive only through setters.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import valbevel.equalizer.Preset;

import com.github.selbetor.zero.music.ui.equalizer.EqualizerViewModel;

/**
 * 均衡器预设列表项数据绑定基类。
 */
public abstract class ItemEqualizerPresetBinding extends ViewDataBinding {

    // ==========================================
    // 字段
    // ==========================================

    public final TextView nameText;

    // ==========================================
    // 数据字段
    // ==========================================

    public EqualizerViewModel viewModel;
    public Preset preset;
    public int position;

    // ==========================================
    // 构造函数
    // ==========================================

    public ItemEqualizerPresetBinding(DataBindingComponent bindingComponent, View root, TextView nameText) {
        super(bindingComponent, root, 0);
        this.nameText = nameText;
    }
}
