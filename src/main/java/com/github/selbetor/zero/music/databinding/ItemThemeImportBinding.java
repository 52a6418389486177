/*
 * Abstract base for the theme import row binding, holding the ThemeActivity whose launcher the
 * click handler uses.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.theme.ThemeActivity;

public abstract class ItemThemeImportBinding extends ViewDataBinding {
    public ThemeActivity activity;

    public ItemThemeImportBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }
}
