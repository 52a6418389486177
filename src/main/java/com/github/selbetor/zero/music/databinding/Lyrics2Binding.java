/*
 * A ViewBinding that holds no views and whose getRoot returns null.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class Lyrics2Binding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
