/*
 * Shows a File as a list row. The name goes into nameText, and infoText gets a folder label, the
 * upper-case extension with the formatted size, or nothing. Bit 0x1 marks a new file and 0x2 a
 * full invalidate; either one redoes both labels.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.io.File;
import java.util.Locale;

import kotlin.io.FilesKt;

import app.files.FileSizes;

public class ItemFolderBindingImpl extends ItemFolderBinding {

    // ==========================================
    // 成员变量
    // ==========================================

    public long mDirtyFlags;

    // ==========================================
    // 构造函数与生命周期
    // ==========================================

    public ItemFolderBindingImpl(DataBindingComponent bindingComponent, View root, TextView infoText, TextView nameText) {
        super(bindingComponent, root, infoText, nameText);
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
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            this.file = (File) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(7);
            this.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // ==========================================
    // UI 更新与数据绑定
    // ==========================================

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        File fileVal = this.file;
        boolean isDirty = (dirtyFlags & 0x3L) != 0;

        if (isDirty) {
            String fileName = fileVal != null ? fileVal.getName() : null;

            // 目录显示"文件夹"，文件显示类型与大小
            if (fileVal != null && fileVal.isDirectory()) {
                this.infoText.setText("文件夹");
            } else if (fileVal != null && fileVal.isFile()) {
                // getExtension takes the text after the last dot, so "song.mp3" gives "MP3". A
                // name without a dot gives an empty type, and the info text then starts with a
                // space followed by the size.
                String fileType = FilesKt.getExtension(fileVal).toUpperCase(Locale.ROOT);
                this.infoText.setText(fileType + " " + FileSizes.formatFileSize(fileVal.length(), false));
            } else {
                this.infoText.setText("");
            }

            TextViewBindingAdapter.setText(this.nameText, fileName);
        }
    }
}
