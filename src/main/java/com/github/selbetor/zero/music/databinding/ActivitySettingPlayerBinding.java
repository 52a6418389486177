/*
 * Abstract binding for the player settings layout that holds a PlayerActivity and a
 * LyricSettingViewModel for a subclass to bind, and only forwards construction to ViewDataBinding.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.setting.player.PlayerActivity;

import app.setting2.LyricSettingViewModel;

abstract public class ActivitySettingPlayerBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    // variables
    public PlayerActivity mActivity;
    public LyricSettingViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * localFieldCount sets how many observable slots ViewDataBinding keeps for this layout.
     */
    public ActivitySettingPlayerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
