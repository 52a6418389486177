/*
 * Abstract binding base for the today play count header, holding the child binding, the
 * TodayFragment and the PlayCountViewModel that the implementation binds.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.pc.fragment.TodayFragment;

import app.playback2.PlayCountViewModel;

public abstract class ItemPlayCountHeaderTodayBinding extends ViewDataBinding {

    public ViewDataBinding mChildBinding;
    public TodayFragment mFragment;
    public PlayCountViewModel mViewModel;

    public ItemPlayCountHeaderTodayBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
