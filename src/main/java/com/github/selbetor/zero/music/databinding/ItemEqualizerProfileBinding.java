package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.EqualizerProfile;

/**
 * 均衡器Profile列表项的数据绑定基类。
 * 用于管理Profile列表项的视图绑定。
 */
public abstract class ItemEqualizerProfileBinding extends ViewDataBinding {

    /**
     * 当前Profile的数据对象
     */
    public EqualizerProfile profileItem;

    /**
     * 构造函数
     * @param bindingComponent DataBinding组件
     * @param root 布局根视图
     * @param localFieldCount 本地字段数量
     */
    public ItemEqualizerProfileBinding(Object bindingComponent, View root, int localFieldCount) {
        // The implementation passes 0 here. The profile item is not observed, so a changed label
        // shows only after the item is set again.
        super(bindingComponent, root, localFieldCount);
    }
}
