/*
 * Base binding for the music-scan dialog, holding the ScanMusicDialog in mViewModel; the
 * observable slot count comes from the subclass.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.media.scan.ScanMusicDialog;

public abstract class DialogSettingScanMusicBinding extends ViewDataBinding {

    public static final int defaultId = 0;

    public ScanMusicDialog mViewModel;

    public DialogSettingScanMusicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
