/*
 * Binds one open-source list row: the item's name, developer and license go into three text views,
 * and a click on the row opens a detail dialog for that item. Setters set bits in dirtyFlags and
 * request a rebind, and executeBindings consumes the bits under the lock. No field is observed, so
 * the row refreshes only when a variable is set again.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentManager;

import com.github.selbetor.zero.music.ui.setting.os.OpenSourceActivity;
import com.github.selbetor.zero.music.ui.setting.os.OpenSourceViewModel;
import com.github.selbetor.zero.widget.ZeroLineLayout;

import valbevel.dialog.BaseDialog;

import opensource.OpenSourceDetailDialog;

import app.ui.binding.ViewActionCallback;
import app.ui.binding.ViewClickListener;

import kotlin.jvm.internal.Intrinsics;

public class ItemOpenSourceBindingImpl extends ItemOpenSourceBinding implements ViewActionCallback {

    public final ZeroLineLayout rootLayout;
    public final TextView tvName;
    public final TextView tvDeveloper;
    public final TextView tvLicense;
    public final ViewClickListener clickListener;
    // One bit per binding that still has to be evaluated.
    public long dirtyFlags = -1L;

    public ItemOpenSourceBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private ItemOpenSourceBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // No observed-field slots are reserved, which is why onFieldChange always returns false.
        super(dataBindingComponent, view, 0);
        this.rootLayout = (ZeroLineLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvDeveloper = (TextView) bindings[2];
        this.tvDeveloper.setTag(null);
        this.tvLicense = (TextView) bindings[3];
        this.tvLicense.setTag(null);
        setRootTag(view);
        this.clickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        String name;
        String license;
        String developer;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OpenSourceViewModel.OpenSourceItem openSourceItem = this.mItem;
        // Bit 1 is the item, 2 the activity and 4 a full invalidate. Mask 5 gates the text, so
        // setting only the activity (flags 2) changes no view, because the activity is read only
        // in onAction. A null item gives null for all three texts.
        if ((flags & 5) == 0 || openSourceItem == null) {
            name = null;
            license = null;
            developer = null;
        } else {
            name = openSourceItem.getName();
            license = openSourceItem.getLicense();
            developer = openSourceItem.getDeveloper();
        }
        // The click listener is attached once, on a full invalidate.
        if ((flags & 4) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((flags & 5) != 0) {
            TextViewBindingAdapter.setText(this.tvName, name);
            TextViewBindingAdapter.setText(this.tvDeveloper, developer);
            TextViewBindingAdapter.setText(this.tvLicense, license);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 7 stores the item and id 1 the activity; any other id returns false.
        if (7 == variableId) {
            this.mItem = (OpenSourceViewModel.OpenSourceItem) variable;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        } else if (1 != variableId) {
            return false;
        } else {
            setActivity((OpenSourceActivity) variable);
            return true;
        }
    }

    public final void setActivity(OpenSourceActivity openSourceActivity) {
        this.mActivity = openSourceActivity;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onAction(int sourceId, View view) {
        OpenSourceViewModel.OpenSourceItem openSourceItem = this.mItem;
        OpenSourceActivity openSourceActivity = this.mActivity;
        // The dialog needs the host activity's FragmentManager, so a click before setActivity does
        // nothing. The item must be set by then, because checkNotNullParameter rejects null.
        if (openSourceActivity == null) {
            return;
        }
        Intrinsics.checkNotNullParameter(openSourceItem, "item");
        BaseDialog dialog = new OpenSourceDetailDialog(openSourceItem);
        FragmentManager supportFragmentManager = openSourceActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        dialog.show(supportFragmentManager);
    }
}
