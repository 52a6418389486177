/*
 * Base binding for a helper list row. It holds the title and description text views along with the
 * HelperItem and HelperActivity that an implementation renders from.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.helper.HelperActivity;

import helper.HelperItem;

public abstract class ItemHelperBinding extends ViewDataBinding {

    // ==========================================
    // UI 控件变量
    // ==========================================

    public final TextView descriptionText;

    public final TextView titleText;

    // ==========================================
    // 业务模型与上下文变量
    // ==========================================

    public HelperItem mItem;

    public HelperActivity mActivity;

    // ==========================================
    // 构造函数
    // ==========================================

    public ItemHelperBinding(DataBindingComponent bindingComponent, View root,
                             TextView descriptionText, TextView titleText) {
        // Passing zero local fields leaves this binding with no slots for observable
        // registrations, so any update comes through its variables.
        super(bindingComponent, root, 0);
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }
}
