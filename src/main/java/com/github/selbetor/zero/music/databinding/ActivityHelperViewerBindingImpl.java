/*
 * Fills the helper viewer's title, image and subtitle from the bound activity. Setting the
 * activity marks bit 0x1; executeBindings then reads the title and subtitle from the activity's
 * delegated arguments and the image path from the intent extra "imageUrl". It pushes them into the
 * three views. No LiveData is observed, so the views change only when the activity is set again or
 * everything is invalidated.
 */
package com.github.selbetor.zero.music.databinding;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.selbetor.zero.music.ui.helper.viewer.HelperViewerActivity;

import helper.HelperViewModel;

import text.TextBinder;

import app.ui.ImageViewKt;

public class ActivityHelperViewerBindingImpl extends ActivityHelperViewerBinding {

    /**
     * Bits: 0x1 activity set, 0x4 full rebind. The start value -1 keeps the binding pending until
     * the first pass.
     */
    public long mDirtyFlags = -1L;
    public final TextView titleView;
    public final ImageView imageView;
    public final TextView subtitleView;

    public ActivityHelperViewerBindingImpl(final DataBindingComponent component, final View view) {
        super(component, view, 0);

        // Four views are mapped: root FrameLayout, title, image and subtitle in slots 0 to 3.
        final Object[] bindings = ViewDataBinding.mapBindings(component, view, 4,null,null);

        ((FrameLayout) bindings[0]).setTag(null);
        titleView = (TextView) bindings[1];
        titleView.setTag(null);
        imageView = (ImageView) bindings[2];
        imageView.setTag(null);
        subtitleView = (TextView) bindings[3];
        subtitleView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 is enough, since the only mask tested, 0x5, includes it.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return switch (localFieldId) {
            default -> false;
        };
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        final HelperViewerActivity localActivity = this.activity;

        // Mask 0x5 fires on an activity change or a full rebind.
        final long dirtyFlagsActivityTitle = (dirtyFlags & 0x5L);

        String activityPath = null;
        String activityTitle = null;
        String activityUrl = null;

        if (dirtyFlagsActivityTitle != 0L) {
            // With no activity the three values stay null and are still written to the views
            // below.
            if (localActivity != null) {
                activityTitle = (String) localActivity.firstArgument$delegate.getValue();
                final Intent intent = localActivity.getIntent();
                String imageUrl = intent.getStringExtra("imageUrl");
                // A missing extra becomes an empty string, so the image call gets "" rather than
                // null.
                if (imageUrl == null) {
                    imageUrl = "";
                }
                activityPath = imageUrl;
                activityUrl = (String) localActivity.secondArgument$delegate.getValue();
            }
        }
        if (dirtyFlagsActivityTitle != 0L) {
            // All three views are updated together whenever either bit is set.
            TextViewBindingAdapter.setText(this.titleView, activityTitle);
            final ImageView imageView = this.imageView;
            final String notifyPropertyChangedActivityPath = activityPath;
            ImageViewKt.loadUrlOrHide(imageView, notifyPropertyChangedActivityPath);
            final TextView subtitleView = this.subtitleView;
            TextBinder.bindText(subtitleView, activityUrl);
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        if (1 == variableId) {
            // Id 1 carries the activity. Id 10 is accepted but ignored, and other ids return
            // false.
            this.activity = (HelperViewerActivity) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        } else if (10 == variableId) {
            // the view model variable is accepted but not bound by this layout
            final HelperViewModel viewModel = (HelperViewModel) variable;
            return true;
        } else {
            return false;
        }
    }


}
