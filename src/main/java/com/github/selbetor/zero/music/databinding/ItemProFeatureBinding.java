/*
 * Abstract pro-feature row binding that keeps the icon ImageView given by the implementation and
 * the ProFeature whose resource ids fill the row.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.pro2.ProFeature;

public abstract class ItemProFeatureBinding extends ViewDataBinding {
    public ItemProFeatureBinding(DataBindingComponent ctx, View root, ImageView iconView) {
        super(ctx, root, 0);
        this.iconView = iconView;
    }
    public final ImageView iconView;
    public ProFeature feature;
}
