/*
 * Abstract binding base for the total play count header, holding the child binding, the
 * TotalFragment and the PlayCountViewModel that an implementation binds.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.pc.fragment.TotalFragment;

import app.playback2.PlayCountViewModel;

public abstract class ItemPlayCountHeaderTotalBinding extends ViewDataBinding {

    public ViewDataBinding mChildBinding;
    public TotalFragment mFragment;
    public PlayCountViewModel mViewModel;

    public ItemPlayCountHeaderTotalBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
