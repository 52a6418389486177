/*
 * Base binding for the volume dialog layout: it holds the seek bar view and the VolumeViewModel
 * variable, and passes 1 to the superclass as the count of observed local fields, which the Impl
 * uses for the volume LiveData.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.player4.VolumeViewModel;

import com.github.selbetor.zero.music.widget.ZeroPlaySeekBar;

public abstract class DialogVolumeBinding extends ViewDataBinding {

    public final ZeroPlaySeekBar seekBar;
    public static final int ID = 0;

    public VolumeViewModel viewModel;

    public DialogVolumeBinding(DataBindingComponent component, View root, ZeroPlaySeekBar zeroPlaySeekBar) {
        super(component, root, 1);
        this.seekBar = zeroPlaySeekBar;
    }
}
