/*
 * Fills one pro-feature row from a ProFeature. setVariable with id 7 stores the feature and sets
 * bit 0x2. executeBindings then copies the feature's icon, name and description resource ids into
 * the icon view and the two text views. Id 5 is accepted but not stored. No fields are observed,
 * so onFieldChange always returns false.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.pro.feature.ProFeaturesActivity;
import com.github.selbetor.zero.widget.ZeroLineLayout;

import app.ui.pro2.ProFeature;

public class ItemProFeatureBindingImpl extends ItemProFeatureBinding {

    /**
     * Bits: 0x2 feature set, 0x4 full invalidation. Starts as all ones until the constructor's
     * invalidateAll sets 0x4.
     */
    public long dirtyFlags = -1L;
    public final TextView titleView;
    public final TextView subtitleView;

    public ItemProFeatureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four views: index 0 the root ZeroLineLayout, 1 the icon, 2 the title and 3 the subtitle.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemProFeatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The icon is handed to the base constructor because the base holds it as a final field; 0
        // means there are no observable slots.
        super(bindingComponent, root, (ImageView) bindings[1]);
        this.iconView.setTag(null);
        ((ZeroLineLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[2];
        titleView.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProFeature feature = this.feature;
        int featureSubtitleResId = 0;
        int featureTitleResId = 0;
        // 0x6 is 0x2 | 0x4, so a new feature or a full invalidation rebinds all three views
        // together.
        boolean viewDataBindingFeatureNotNull = (dirtyFlags & 0x6L) != 0;
        int featureIconResId = 0;
        // With a null feature all three ids stay 0 and are still passed to the views below.
        if (viewDataBindingFeatureNotNull && feature != null) {
            featureSubtitleResId = feature.descResId;
            featureTitleResId = feature.nameResId;
            featureIconResId = feature.iconResId;
        }

        if (viewDataBindingFeatureNotNull) {
            this.iconView.setImageResource(featureIconResId);
            this.titleView.setText(featureTitleResId);
            this.subtitleView.setText(featureSubtitleResId);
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
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 5 is accepted and returns true, but the activity is not kept.
        if (5 == variableId) {
            ProFeaturesActivity activity = (ProFeaturesActivity) variable;
        }
        else if (7 == variableId) {
            this.feature = (ProFeature) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
