/*
 * Abstract binding base for the scan blacklist screen: exposes BlacklistActivity and
 * BlacklistViewModel fields and passes the local field count through to ViewDataBinding.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.setting.scan.blacklist.BlacklistActivity;

import blacklist.BlacklistViewModel;

public abstract class ActivitySettingScanBlacklistBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;

    public BlacklistActivity activity;
    public BlacklistViewModel viewModel;

    public ActivitySettingScanBlacklistBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }
}
