/*
 * Declares the position dialog's binding: the time text, seek bar and confirm button found in the
 * layout, plus the PositionDialog variable that the implementation reads.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public abstract class DialogPositionBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_ID;
    // views
    public final com.github.selbetor.zero.widget.ZeroMusicButton confirmButton;
    public final com.github.selbetor.zero.music.widget.ZeroPlaySeekBar seekBar;
    // variables
    public com.github.selbetor.zero.music.ui.main.dialog.PositionDialog mDialog;

    public final android.widget.TextView positionText;

    static {
        DEFAULT_ID = 0;
    }

    public DialogPositionBinding(DataBindingComponent _bindingComponent, View _root
        , android.widget.TextView positionText
        , com.github.selbetor.zero.widget.ZeroMusicButton confirmButton
        , com.github.selbetor.zero.music.widget.ZeroPlaySeekBar seekBar
        ) {
        // 2 is the count of observed LiveData slots, position and time text, that the
        // implementation registers.
        super(_bindingComponent, _root, 2);
        this.positionText = positionText;
        this.confirmButton = confirmButton;
        this.seekBar = seekBar;
    }
}
