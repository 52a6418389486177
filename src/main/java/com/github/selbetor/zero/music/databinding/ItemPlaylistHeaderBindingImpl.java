/*
 * Binds a playlist list header with two buttons. The add button starts PlaylistAddActivity, and
 * the import button sends a FileActivity intent limited to json files through the activity's
 * result launcher. executeBindings only attaches the two listeners on a full invalidation. The
 * activity is read when a click arrives, so setting it later takes effect with no view update.
 */
package com.github.selbetor.zero.music.databinding;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.playlist.PlaylistActivity;
import com.github.selbetor.zero.music.ui.playlist.add.PlaylistAddActivity;
import com.github.selbetor.zero.music.ui.setting.scan.file.FileActivity;
import com.github.selbetor.zero.widget.ZeroLineLayout;

import app.ui.binding.ViewActionCallback;
import app.ui.binding.ViewClickListener;

import com.github.selbetor.zero.music.ui.playlist.PlaylistViewModel;

import app.filepicker.FileExtensionFilter;
import app.filepicker.FilePickerConfig;

import kotlin.collections.CollectionsKt;

import androidx.activity.result.ActivityResultLauncher;

public class ItemPlaylistHeaderBindingImpl extends ItemPlaylistHeaderBinding implements ViewActionCallback {

    /**
     * Bits: 0x1 slot 0 change, 0x2 activity set, 0x8 full invalidation. Starts as all ones until
     * the constructor's invalidateAll sets 0x8.
     */
    public long dirtyFlags = -1L;
    public final ZeroLineLayout btnLayoutAdd;
    public final ZeroLineLayout btnLayoutImport;
    public final ViewClickListener importListener;
    public final ViewClickListener addListener;

    public ItemPlaylistHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three views: index 0 the root LinearLayout, 1 the add layout and 2 the import layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemPlaylistHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        ((LinearLayout) bindings[0]).setTag(null);
        this.btnLayoutAdd = (ZeroLineLayout) bindings[1];
        btnLayoutAdd.setTag(null);
        this.btnLayoutImport = (ZeroLineLayout) bindings[2];
        btnLayoutImport.setTag(null);
        setRootTag(root);
        // onAction source ids: 2 for import, 1 for add.
        this.importListener = new ViewClickListener(this, 2);
        this.addListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 0x8 leads to work here; a pass triggered by bit 0x1 or 0x2 clears the flags
        // without touching any view.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnLayoutAdd.setOnClickListener(this.addListener);
            this.btnLayoutImport.setOnClickListener(this.importListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit executeBindings tests, so a full invalidation reattaches
                // both listeners.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 10 are accepted and return true, but the cast values are dropped and nothing
        // is marked dirty.
        if (2 == variableId) {
            ViewDataBinding content = (ViewDataBinding) variable;
        }
        else if (1 == variableId) {
            // Stored straight into the inherited field; onAction reads it when a click arrives.
            this.activity = (PlaylistActivity) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (10 == variableId) {
            PlaylistViewModel viewModel = (PlaylistViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled. A whole-object change there sets bit 0x1, which schedules a pass
        // that changes no views.
        if (localFieldId != 0) {
            return false;
        }
        ViewDataBinding content = (ViewDataBinding) object;
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void onAction(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The activity is used as a plain Context; before setVariable(1, ...) it is null
                // and the click does nothing.
                Context context = activity;
                if (context != null) {
                    context.startActivity(new Intent(context, PlaylistAddActivity.class));
                }
                break;
            }
            case 2: {
                PlaylistActivity activity = this.activity;
                if (activity != null) {
                    ActivityResultLauncher launcher = activity.resultLauncher;
                    Intent intent = new Intent(activity, FileActivity.class);
                    // The picker config goes under the key "file_picker_config" and carries an
                    // extension filter that lists only "json".
                    intent.putExtra("file_picker_config",
                            new FilePickerConfig(new FileExtensionFilter(CollectionsKt.listOf("json"))));
                    // Started through the activity's resultLauncher rather than startActivity.
                    launcher.launch(intent);
                }
                break;
            }
        }
    }
}
