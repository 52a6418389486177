/*
 * Binds the row that restores the default theme: the row shows no data and only gets a click
 * listener on the first full rebind. A click with an activity bound takes the theme state holder
 * from the activity's lazy view model and sets NavigationItemDefaults as the current theme. It
 * then applies that theme to the context, publishes it through themeState and writes the stored
 * theme package setting. setVariable stores the activity and marks value 2, which only requests a
 * rebind.
 */
package com.github.selbetor.zero.music.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.theme.ThemeActivity;
import com.github.selbetor.zero.widget.ZeroLineLayout;

import app.theme.ThemeViewModel;

import app.setting.InterfaceSetting;

import app.theme2.NavigationItemDefaults;
import app.theme2.ThemeApplier;

import app.ui.binding.ViewActionCallback;
import app.ui.binding.ViewClickListener;

import kotlin.Lazy;

public class ItemThemeDefaultBindingImpl extends ItemThemeDefaultBinding implements ViewActionCallback {
    public final ViewClickListener clickListener;
    public long dirtyFlags = -1;
    public final ZeroLineLayout lineLayout;

    public ItemThemeDefaultBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The one-slot binding array holds only the root row layout.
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
        // Only the full-rebind value 4 set by invalidateAll attaches the listener; an activity
        // change with value 2 leaves the views untouched.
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
        // Without a bound activity the click is ignored.
        if (fragmentActivity != null) {
            app.theme2.ThemeViewModel themeManager = ((ThemeViewModel) ((Lazy) fragmentActivity.viewModel).getValue()).stateHolder;
            themeManager.getClass();
            NavigationItemDefaults navigationItemDefaults = NavigationItemDefaults.INSTANCE;
            // The steps run in this order: the holder's field is updated, the theme is applied to
            // the context from contextLazy, themeState receives the new value, and then the theme
            // package setting from repositoryLazy is overwritten.
            themeManager.currentTheme = navigationItemDefaults;
            ThemeApplier.applyTheme((Context) ((Lazy) themeManager.contextLazy).getValue(), navigationItemDefaults);
            themeManager.themeState.setValue(navigationItemDefaults);
            ((InterfaceSetting) ((Lazy) themeManager.repositoryLazy).getValue()).currentThemePackage.setValue("");
        }
    }
}
