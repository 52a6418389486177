/*
 * Base for the batch-selection music row binding. It holds the row's position, the MusicInfo it
 * shows, the BatchActivity whose selection state it reads, and the two text views; zero local
 * fields are passed, so nothing is observed.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.store.batch.BatchActivity;

import app.model.MusicInfo;

public abstract class ItemMusicBatchBinding extends ViewDataBinding {
    public int mposition;
    public MusicInfo mmusicInfo;
    public BatchActivity mactivity;
    public final TextView titleText;
    public final TextView subtitleText;

    public ItemMusicBatchBinding(DataBindingComponent bindingComponent, View root, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
