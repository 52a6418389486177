/*
 * Binds the row that imports a theme: the row shows no data and only attaches a click listener on
 * the first full rebind. A click with an activity bound starts FileActivity through that
 * activity's launcher. It passes a FilePickerConfig under the extra key file_picker_config, whose
 * FileExtensionFilter lists the zip extension. The picked result returns through the callback that
 * launcher was registered with. setVariable stores the activity and marks value 2, which changes
 * no view.
 */
package com.github.selbetor.zero.music.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.setting.scan.file.FileActivity;
import com.github.selbetor.zero.music.ui.theme.ThemeActivity;
import com.github.selbetor.zero.widget.ZeroLineLayout;

import app.filepicker.FileExtensionFilter;
import app.filepicker.FilePickerConfig;

import kotlin.collections.CollectionsKt;

import app.ui.binding.ViewActionCallback;
import app.ui.binding.ViewClickListener;

public class ItemThemeImportBindingImpl extends ItemThemeImportBinding implements ViewActionCallback {
    public final ViewClickListener clickListener;
    /**
     * Starts as -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 4.
     */
    public long dirtyFlags = -1;
    public final ZeroLineLayout lineLayout;

    public ItemThemeImportBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null);
        this.lineLayout = (ZeroLineLayout) bindings[0];
        this.lineLayout.setTag((Object) null);
        setRootTag(root);
        this.clickListener = new ViewClickListener((ViewActionCallback) this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The listener never changes, so it is set only on the full-rebind pass; the activity is
        // read when the click happens.
        if ((dirty & 4) != 0) {
            this.lineLayout.setOnClickListener(this.clickListener);
            this.lineLayout.setClickable(true);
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
        if (7 == variableId) {
            Boolean value = (Boolean) variable;
            return true;
        } else if (1 != variableId) {
            return false;
        } else {
            // Storing the activity is what makes later clicks work; before this, onAction does
            // nothing.
            this.activity = (ThemeActivity) variable;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
    }

    @Override
    public final void onAction(int i, View view) {
        ThemeActivity fragmentActivity = this.activity;
        if (fragmentActivity != null) {
            // open the file picker limited to zip files
            fragmentActivity.launcher.launch(new Intent(fragmentActivity, FileActivity.class).putExtra("file_picker_config", new FilePickerConfig(new FileExtensionFilter(CollectionsKt.listOf("zip")))));
        }
    }
}
