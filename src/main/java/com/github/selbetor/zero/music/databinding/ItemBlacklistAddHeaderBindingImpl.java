/*
 * Binds the header of the blacklist screen. It hosts a child binding inside the root LinearLayout
 * through ViewKt.bind and makes the ZeroLineLayout start FileActivity in folder mode for a result.
 * Dirty bits are 0x1 child binding, 0x2 activity and 0x8 full refresh. executeBindings rebinds the
 * child for any of them and attaches the click listener only on a full refresh. The click comes
 * back through ViewActionCallback.onAction, which reads whatever activity is set at that moment.
 */
package com.github.selbetor.zero.music.databinding;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;


import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewActionCallback;
import app.ui.binding.ViewClickListener;

import com.github.selbetor.zero.music.ui.setting.scan.blacklist.BlacklistActivity;
import com.github.selbetor.zero.music.ui.setting.scan.file.FileActivity;
import com.github.selbetor.zero.widget.ZeroLineLayout;

import app.filepicker.FilePickerConfig;
import app.filepicker.SelectionMode;

import valbevel.databinding.recycler.ViewKt;

import androidx.activity.result.ActivityResultLauncher;

public class ItemBlacklistAddHeaderBindingImpl extends ItemBlacklistAddHeaderBinding implements ViewActionCallback {

    public final ViewClickListener mCallback45;
    public final LinearLayout mboundView0;
    public final ZeroLineLayout mboundView1;
    public long mDirtyFlags = -1L;

    public ItemBlacklistAddHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemBlacklistAddHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field is reserved: slot 0, for the child binding.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ZeroLineLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        mCallback45 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            ViewDataBinding ChildBinding = (ViewDataBinding) variable;
            // Watching the child in slot 0 routes its change notices to onFieldChange, which marks
            // bit 0x1 for a rebind.
            updateRegistration(0, ChildBinding);
            this.mChildBinding = ChildBinding;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        } else if (1 == variableId) {
            setActivity((BlacklistActivity) variable);
        } else if (10 == variableId) {
            // the view model (BR.viewModel) is accepted but not bound in this layout
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setActivity(BlacklistActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        ViewDataBinding childBinding = (ViewDataBinding) object;
        // Field id 0 signals a whole-object change of the child; other ids are ignored and return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewDataBinding childBinding = mChildBinding;
        BlacklistActivity activity = mActivity;

        // 0xb is full refresh, activity or child. Bit 0x4 is never set in this class, so any
        // pending bit here triggers ViewKt.bind.
        long dirtyFlagsAndTokenChildBinding = dirtyFlags & 0xbL;
        if (dirtyFlagsAndTokenChildBinding != 0) {
            ViewKt.bind(this.mboundView0, activity, childBinding);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback45);
        }
    }

    /**
     * The listener id is not checked, because mCallback45 is the only listener this binding
     * creates.
     */
    @Override
    public final void onAction(int listener, View view) {
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        BlacklistActivity activity = mActivity;


        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            // The folder result comes back through activity.resultLauncher, so that field must be
            // set before the first click.
            ActivityResultLauncher launcher = activity.resultLauncher;
            // The intent carries a FilePickerConfig in FOLDER selection mode under the extra key
            // "file_picker_config".
            Intent intent = new Intent(activity, FileActivity.class);
            intent.putExtra("file_picker_config", new FilePickerConfig(SelectionMode.FOLDER));
            launcher.launch(intent);
        }
    }
    /* flag mapping
        flag 0 (0x1L): childBinding
        flag 1 (0x2L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
