/*
 * Binds the save item on the equalizer profile screen. A click builds a SaveProfileDialog from the
 * activity's EqualizerViewModel and shows it. Bit 0x1 marks a new activity and 0x2 a full
 * invalidate. Only 0x2 attaches the click listener, because the activity is read at click time
 * rather than bound into views.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentManager;

import app.ui.binding.ViewActionCallback;
import app.ui.binding.ViewClickListener;

import com.github.selbetor.zero.music.ui.equalizer.profile.EqualizerProfileActivity;
import com.github.selbetor.zero.widget.ZeroCard;

import valbevel.dialog.BaseDialog;

import com.github.selbetor.zero.music.ui.equalizer.EqualizerViewModel;

import kotlin.Lazy;

import ui.equalizer.SaveProfileDialog;

public class ItemEqualizerProfileActionBindingImpl extends ItemEqualizerProfileActionBinding implements ViewActionCallback {

    // ==========================================
    // 成员变量
    // ==========================================

    public final ZeroCard saveButton;

    public final ViewClickListener clickListenerAction;

    /**
     * Stays -1 until the constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    // ==========================================
    // 构造与基础生命周期方法
    // ==========================================

    /**
     * 构造函数
     * @param bindingComponent DataBinding组件
     * @param root 布局根视图
     */
    public ItemEqualizerProfileActionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings locates two views: index 0 is the root LinearLayout and index 1 is the save
        // card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    // 私有构造函数，承接 mapBindings 的结果
    private ItemEqualizerProfileActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        // 绑定子视图
        ((LinearLayout) bindings[0]).setTag(null);

        // The listener built below has id 1. It is attached to this card in executeBindings, not
        // in the constructor.
        this.saveButton = (ZeroCard) bindings[1];
        this.saveButton.setTag(null);

        // 设置根视图Tag
        setRootTag(root);

        // 初始化点击监听器
        this.clickListenerAction = new ViewClickListener(this, 1);

        // 初始化全量状态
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
            // 0x2 alone is enough because it is the only bit executeBindings checks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 此处无动态属性监听
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.activity = (EqualizerProfileActivity) variable;
            synchronized (this) {
                // Bit 0x1 is never tested in executeBindings, so no view changes. The new activity
                // simply takes effect on the next click.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // ==========================================
    // 界面动作响应与UI绘制
    // ==========================================

    @Override
    public final void onAction(int actionId, View view) {
        // actionId is ignored because only one listener exists. Without an activity the click does
        // nothing.
        EqualizerProfileActivity currentActivity = this.activity;
        boolean isActivityNotNull = currentActivity != null;
        if (isActivityNotNull) {
            // The view model comes from the activity's Kotlin Lazy delegate, which returns the
            // same instance on every call, so the dialog shares the activity's view model.
            EqualizerViewModel viewModel = (EqualizerViewModel) ((Lazy) currentActivity.viewModel$delegate).getValue();
            BaseDialog saveDialog = new SaveProfileDialog(viewModel);

            // 提取FragmentManager
            FragmentManager fm = currentActivity.getSupportFragmentManager();

            saveDialog.show(fm);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // 处理点击监听器绑定
        boolean isDirtyFlagMatched = (dirtyFlags & 0x2L) != 0;
        if (isDirtyFlagMatched) {
            this.saveButton.setOnClickListener(this.clickListenerAction);
        }
    }
}
