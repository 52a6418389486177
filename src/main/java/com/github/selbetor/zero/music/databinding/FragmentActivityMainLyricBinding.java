/*
 * Base binding for the lyric fragment layout. It exposes two lyric views and a tip TextView that
 * its subclass constructor receives already resolved, and it passes 0 as the count of observed
 * local fields.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.widget.lyric.LyricView;
import com.github.selbetor.zero.music.widget.lyric.LyricView2;

public abstract class FragmentActivityMainLyricBinding extends ViewDataBinding {

    public final LyricView lyricView;

    public final LyricView2 lyricView2;

    public final TextView tipText;
    public static final int ID = 0;

    public FragmentActivityMainLyricBinding(DataBindingComponent component, View root, LyricView lyricView, LyricView2 lyricView2, TextView textView) {
        super(component, root, 0);
        this.lyricView = lyricView;
        this.lyricView2 = lyricView2;
        this.tipText = textView;
    }
}
