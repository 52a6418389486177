/*
 * Declares the abstract disc-divider binding, holding the disc number variable and the label view
 * that the subclass fills; the 0 passed up means no observable fields are tracked.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAlbumDividerBinding extends ViewDataBinding {
    public int discNumber;
    public final TextView discLabel;

    public ItemAlbumDividerBinding(DataBindingComponent dataBindingComponent, View view, TextView textView) {
        super(dataBindingComponent, view, 0);
        this.discLabel = textView;
    }
}
