/*
 * A ViewBinding with no view fields whose getRoot returns null.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ViewLyricBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
