/*
 * Binds one theme row: three text views show the name, author and version of the bound AppTheme,
 * and clicking the row opens a ThemeDialog for that theme over the bound activity. setVariable and
 * setActivity store a variable, set its bit in dirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose inputs
 * changed. The click listener is created once in the constructor and is attached only on the full
 * rebind that invalidateAll schedules.
 */
package com.github.selbetor.zero.music.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.github.selbetor.zero.music.ui.theme.ThemeActivity;
import com.github.selbetor.zero.widget.ZeroLineLayout;

import valbevel.activity.LambdaDispatcher;
import valbevel.dialog.BaseDialog;

import app.model.AppTheme;

import app.theme.ThemeDialog;

import app.ui.binding.ViewActionCallback;
import app.ui.binding.ViewClickListener;

import kotlin.jvm.internal.Intrinsics;

public class ItemThemeBindingImpl extends ItemThemeBinding implements ViewActionCallback {
    public final ViewClickListener clickListener;
    // bit 0: theme item, bit 1: activity, bit 2: full rebind
    public long dirtyFlags = -1;
    public final ZeroLineLayout lineLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public ItemThemeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Indexes 0 to 3 of the four-slot array from mapBindings are the row layout and the three
        // text views, in that order, so the casts below depend on that layout order.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null);
        this.lineLayout = (ZeroLineLayout) bindings[0];
        this.lineLayout.setTag((Object) null);
        this.firstText = (TextView) bindings[1];
        this.firstText.setTag((Object) null);
        this.secondText = (TextView) bindings[2];
        this.secondText.setTag((Object) null);
        this.thirdText = (TextView) bindings[3];
        this.thirdText.setTag((Object) null);
        setRootTag(root);
        // The listener holds this binding as its callback with id 1, and it is created before
        // invalidateAll so it already exists when executeBindings attaches it.
        this.clickListener = new ViewClickListener((ViewActionCallback) this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String author;
        long dirty;
        String name;
        String version;
        // Dirty bits are copied and cleared under the lock, so a setVariable that arrives during
        // this pass marks a new rebind instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppTheme appTheme = this.mThemeItem;
        // Mask 5 keeps values 1 and 4, so the texts refresh when the theme item changes or on a
        // full rebind but not when only the activity changed; for example, dirty 2 gives 0 and
        // skips the texts.
        long itemDirty = dirty & 5;
        if (itemDirty != 0) {
            // A null item still sets all three texts to null on a pass that touches them.
            if (appTheme != null) {
                author = appTheme.author;
                name = appTheme.name;
                version = appTheme.version;
            } else {
                author = null;
                name = null;
                version = null;
            }
        } else {
            author = null;
            name = null;
            version = null;
        }
        // Only the full-rebind value 4 attaches the listener; the activity is read when the click
        // happens, so an activity change needs no view update.
        if ((dirty & 4) != 0) {
            this.lineLayout.setOnClickListener(this.clickListener);
            this.lineLayout.setClickable(true);
        }
        if (itemDirty != 0) {
            TextViewBindingAdapter.setText(this.firstText, name);
            TextViewBindingAdapter.setText(this.secondText, author);
            TextViewBindingAdapter.setText(this.thirdText, version);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, including the initial -1 before invalidateAll runs.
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
            // Assignment replaces any other pending bits with value 4, which still refreshes the
            // texts because mask 5 includes it.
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
        // Id 7 is the theme item and id 1 is the activity; any other id returns false so the
        // caller sees this layout lacks it.
        if (7 == variableId) {
            this.mThemeItem = (AppTheme) variable;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        } else if (1 != variableId) {
            return false;
        } else {
            // setActivity marks value 2, which refreshes no view; the activity matters only when
            // the row is clicked.
            setActivity((ThemeActivity) variable);
            return true;
        }
    }

    @Override
    public final void onAction(int i, View view) {
        AppTheme appTheme = this.mThemeItem;
        FragmentActivity fragmentActivity = this.mActivity;
        // Clicks before an activity is bound do nothing, and the theme item must be set by then
        // because checkNotNullParameter throws on null.
        if (fragmentActivity != null) {
            Intrinsics.checkNotNullParameter(appTheme, "appTheme");
            BaseDialog dialog = new ThemeDialog(appTheme, new LambdaDispatcher(6, fragmentActivity, appTheme));
            // The dialog is shown on the activity's support FragmentManager, so it belongs to the
            // activity rather than to this row.
            FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            dialog.show(supportFragmentManager);
        }
    }

    public final void setActivity(ThemeActivity themeActivity) {
        this.mActivity = themeActivity;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
