/*
 * Implements ViewBinding with no views of its own, and getRoot returns null instead of an inflated
 * root.
 */
package com.github.selbetor.zero.widget.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LayoutBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
