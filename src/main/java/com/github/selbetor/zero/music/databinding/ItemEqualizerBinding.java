/*
 * Abstract base for one equalizer band row, holding the parent binding, the equalizer, the owning
 * activity and the wrapper for the band and its setting.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.equalizer.EqualizerActivity;

import valbevel.equalizer.Equalizer;

import eq.EqualizerWrapper;

public abstract class ItemEqualizerBinding extends ViewDataBinding {
    public ViewDataBinding binding;
    public Equalizer equalizer;
    public EqualizerActivity activity;
    public EqualizerWrapper wrapper;

    public ItemEqualizerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
