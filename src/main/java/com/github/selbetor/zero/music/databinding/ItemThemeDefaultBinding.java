/*
 * Abstract base for the default-theme row binding, holding the ThemeActivity that the row's click
 * handler reads.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.theme.ThemeActivity;

public abstract class ItemThemeDefaultBinding extends ViewDataBinding {
    public ThemeActivity activity;

    public ItemThemeDefaultBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }
}
