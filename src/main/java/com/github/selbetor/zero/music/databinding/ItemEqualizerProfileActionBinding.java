/*
 * Base binding for the profile screen's action item. It holds the EqualizerProfileActivity that
 * the implementation uses on click, and passes its field count straight to ViewDataBinding.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.equalizer.profile.EqualizerProfileActivity;

/**
 * 均衡器Profile操作项的数据绑定基类。
 */
public abstract class ItemEqualizerProfileActionBinding extends ViewDataBinding {

    /**
     * 当前的Activity实例，用于响应点击操作
     */
    public EqualizerProfileActivity activity;

    /**
     * 构造函数
     * @param bindingComponent DataBinding组件
     * @param root 布局根视图
     * @param localFieldCount 本地字段数量
     */
    public ItemEqualizerProfileActionBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
