/*
 * Binds one icon menu row. The IconMenuItem's position becomes the title, its icon is drawn in one
 * of three ways, and click and long click on the root layout are forwarded to the item's
 * callbacks. Setting the item marks bit 0x1 and requests a rebind. executeBindings takes and
 * clears the bits, redraws icon and title when the item changed or a full rebind (0x2) is pending,
 * and attaches both listeners only on a full rebind. Two tags on the icon view record which kind
 * of icon it shows.
 */
package com.github.selbetor.zero.music.databinding;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import app.ui.binding.ViewActionCallback;
import app.ui.binding.ViewClickListener;

import com.bumptech.glide.request.RequestOptions;

import java.util.Map;

import app.menu.IconMenuItem;

import ml.sky233.zero.music.R;

import app.layout.schema.IntLabel;
import app.layout.schema.Node2;
import app.layout.schema.StringLabel;

import shape.ShapeDefaults;

import app.theme2.NavigationIconDefaults;

import app.ui.ImageViewKt;


public class ItemMenuBindingImpl extends ItemMenuBinding implements ViewActionCallback {

    /**
     * 0x1 marks the item changed and 0x2 a full rebind. The constructor's invalidateAll replaces
     * the all-ones start with 0x2.
     */
    public long mDirtyFlags = -1L;
    public final com.github.selbetor.zero.widget.ZeroLineLayout mboundView0;
    /**
     * Source id 1, used for the click.
     */
    public final ViewClickListener mCallback1;
    /**
     * Source id 2, used for the long click.
     */
    public final ViewClickListener mCallback2;

    public ItemMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three tagged views: index 0 is the root layout, 1 the icon and 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
  private ItemMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (com.github.selbetor.zero.widget.ZeroLineLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        mCallback1 = new ViewClickListener(this, 1);
        mCallback2 = new ViewClickListener(this, 2);
        invalidateAll();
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 7 is accepted; any other id returns false.
        if (7 == variableId) {
            this.mMenu = (IconMenuItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IconMenuItem menu = mMenu;
        long menuDirtyFlags = 3L & dirtyFlags;
        GradientDrawable background = null;
        int menuTitle;
        Node2 menuIcon;

        // With no pending change or a null item, the icon is null and the title id is 0.
        if (menuDirtyFlags != 0 && menu != null) {
            menuTitle = menu.position;
            menuIcon = menu.icon;
        } else {
            menuIcon = null;
            menuTitle = 0;
        }
        if (menuDirtyFlags != 0) {
            android.widget.ImageView iconView = this.iconView;
            RequestOptions roundedCornerOptions = ImageViewKt.roundedCornerOptions;
            // Clears any tint or color filter left from an earlier binding of this view before a
            // branch below sets the new icon.
            iconView.setImageTintList(null);
            iconView.clearColorFilter();
            IntLabel castResult;
            // Only an IntLabel carries a code that can name a built-in icon; any other kind
            // continues as null.
            if (menuIcon instanceof IntLabel) {
                castResult = (IntLabel) menuIcon;
            } else {
                castResult = null;
            }
            // Built-in icons are looked up by code; anything else is loaded as a custom icon.
            java.lang.Integer iconResource;
            if (castResult != null) {
                // A code that is missing from the foreground icon table gives null here. The icon then falls through
                // to the branches below like any other non-built-in icon.
                iconResource = (java.lang.Integer) ((Map) NavigationIconDefaults.defaultForegroundIcons).get(castResult.code);
            } else {
                iconResource = null;
            }
            // Built-in branch: the icon view is made visible, tagged as a theme menu icon, given a
            // circle background from ShapeDefaults and loaded from the resource id found in the
            // table.
            if (iconResource != null) {
                iconView.setVisibility(View.VISIBLE);
                iconView.setTag(R.id.tag_theme_menu_icon, Boolean.TRUE);
                iconView.setTag(R.id.tag_theme_custom_menu_icon, Boolean.FALSE);
                int backgroundColor = ShapeDefaults.accentColor;
                Context context = iconView.getContext();
                iconView.setBackground(ShapeDefaults.createCircleDrawable(context));
                iconView.setImageResource(iconResource);
            } else if (menuIcon instanceof StringLabel) {
                iconView.setTag(R.id.tag_theme_menu_icon, Boolean.FALSE);
                iconView.setTag(R.id.tag_theme_custom_menu_icon, Boolean.TRUE);
                if (ShapeDefaults.enabled) {
                    Context context = iconView.getContext();
                    background = ShapeDefaults.createCircleDrawable(context);
                }
                iconView.setBackground(background);
                ImageViewKt.bindImageSource(iconView, menuIcon);
            } else {
                Boolean falseTag = Boolean.FALSE;
                iconView.setTag(R.id.tag_theme_menu_icon, falseTag);
                iconView.setTag(R.id.tag_theme_custom_menu_icon, falseTag);
                iconView.setBackground(null);
                ImageViewKt.bindImageSource(iconView, menuIcon);
            }
            // position is passed to TextView.setText(int), so it is read as a string resource id.
            this.titleView.setText(menuTitle);
        }
        // The listeners never change with the item, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
                this.mboundView0.setOnClickListener(mCallback1);
                com.github.selbetor.zero.widget.ZeroLineLayout layout = this.mboundView0;
                // Returning true consumes the long press, so no click follows it.
                layout.setOnLongClickListener(view -> {
                    mCallback2.onClick(view);
                    return true;
                });
        }
    }

    // Callback 1 is the click, callback 2 the long click.
    @Override
    public final void onAction(int sourceId , android.view.View callbackArg_0) {
        // Any other source id, or a null item, does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                IconMenuItem menu = mMenu;
                if (menu != null) {
                    menu.onLongClick.invoke();
                    return;
                }
            }
        } else {
            IconMenuItem menu = mMenu;
            if (menu != null) {
                menu.onClick.invoke();
            }
        }
    }
}
