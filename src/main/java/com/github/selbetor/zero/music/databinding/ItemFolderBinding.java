/*
 * Base binding for a file-browser row. It holds a name label, an info label and the File that the
 * implementation renders, and registers no observable fields.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.io.File;

public abstract class ItemFolderBinding extends ViewDataBinding {

    // ==========================================
    // UI 组件与数据属性声明
    // ==========================================

    public final TextView infoText;

    public final TextView nameText;

    /**
     * Public so the implementation's setVariable can assign it directly before requesting a
     * rebind.
     */
    public File file;

    // ==========================================
    // 构造函数与初始化
    // ==========================================

    public ItemFolderBinding(DataBindingComponent bindingComponent, View root,
                             TextView infoText, TextView nameText) {
        super(bindingComponent, root, 0);
        this.infoText = infoText;
        this.nameText = nameText;
    }
}
