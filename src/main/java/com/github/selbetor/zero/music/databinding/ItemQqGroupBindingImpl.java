/*
 * Shows one group entry: name and description text, a frame whose visibility depends on the link,
 * and an image built from the trimmed link. setVariable and setActivity record the new value, set
 * a dirty bit and request a rebind. executeBindings later snapshots and clears the bits,
 * recomputes the values and writes only the views whose inputs changed. Image drawables come from
 * a map owned by the activity, so rows with the same link share one QrImage.
 */
package com.github.selbetor.zero.music.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.selbetor.zero.music.ui.setting.about.qqgroups.QqGroupsActivity;
import com.github.selbetor.zero.network.model.QqGroupItem;

import java.util.LinkedHashMap;

import kotlin.text.StringsKt;

import text.TextBinder;

import image.QrImage;

import util.ViewBindingUtils;

import kotlin.jvm.internal.Intrinsics;

public class ItemQqGroupBindingImpl extends ItemQqGroupBinding {

    /**
     * These are the views at slots 1 to 4 of the five-slot array from mapBindings; slot 0 is the
     * root LinearLayout.
     */
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final FrameLayout mboundView3;
    public final ImageView mboundView4;

    public ItemQqGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemQqGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means every input is stale, item changes use 0x1 and activity changes
                // use 0x2, so the masks 0x5 and 0x7 below cover these cases.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 7 carries the QqGroupItem and id 1 carries the activity; any other id
        // returns false, so the caller knows this layout has no such variable.
        if (7 == variableId) {
            this.mItem = (QqGroupItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        else if (1 == variableId) {
            setActivity((QqGroupsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setActivity(QqGroupsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared under the lock, so a setter that runs during the rebind raises
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QqGroupItem item = mItem;
        QqGroupsActivity activity = mActivity;
        boolean hasLink = false;
        Drawable iconDrawable = null;
        String itemName = null;
        String itemDescription = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Texts are only read when the item or everything changed (mask 0x5); a null item
            // leaves both texts null.
            if ((dirtyFlags & 0x5L) != 0 && item != null) {
                itemName = item.name;
                itemDescription = item.description;
            }
            String itemLink = null;
            if (item != null) {
                itemLink = item.link;
            }
            // hasLink ends false only for an empty link string. For example, link "" gives isEmpty
            // true, which is then negated to false. A non-empty link, a null link or a null item
            // all leave it true.
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemLink != null) {
                    hasLink = itemLink.isEmpty();
                }
                hasLink = !hasLink;
            }
            // The drawable needs both the activity, which owns the cache, and a link; otherwise it
            // stays null and the image is cleared.
            if (activity != null && itemLink != null) {
                Intrinsics.checkNotNull(itemLink, "link");
                String normalized = StringsKt.trim((CharSequence) itemLink).toString();
                // Whitespace-only links are skipped, and the trimmed string is the cache key, so "
                // abc " and "abc" share one drawable.
                if (!StringsKt.isBlank(normalized)) {
                    // drawables are cached per link in the activity
                    LinkedHashMap activityLinkDrawables = activity.groupCache;
                    Object cached = activityLinkDrawables.get(normalized);
                    // A missing entry is created once and stored, so later rows and rebinds with
                    // the same key reuse it.
                    if (cached == null) {
                        cached = new QrImage(activity, normalized);
                        activityLinkDrawables.put(normalized, cached);
                    }
                    iconDrawable = (Drawable) cached;
                }
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemName);
            TextBinder.setText(this.mboundView2, itemDescription);
            ViewBindingUtils.setVisible(this.mboundView3, hasLink);
        }
        // The image is rewritten on any change, including an activity change alone, because the
        // cache lookup depends on the activity.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView4.setImageDrawable(iconDrawable);
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
