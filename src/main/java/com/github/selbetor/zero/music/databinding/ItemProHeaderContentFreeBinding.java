/*
 * Abstract base binding for the free-tier content layout that the pro header includes; it adds
 * nothing beyond the constructor.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemProHeaderContentFreeBinding extends ViewDataBinding {
    public ItemProHeaderContentFreeBinding(Object ctx, View root, int localFieldCount) {
        super(ctx,root, localFieldCount);
    }
}
