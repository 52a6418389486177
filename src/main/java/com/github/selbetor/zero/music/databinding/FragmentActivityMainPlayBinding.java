/*
 * Base binding for the play fragment layout. It holds a TextView, six control buttons, a seek bar,
 * a circular progress bar and a RollTextView, plus the fragment and state variables. It passes 4
 * to the superclass as the count of observed local fields.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.main.fragment.PlayFragment;
import com.github.selbetor.zero.music.widget.RollTextView;
import com.github.selbetor.zero.music.widget.ZeroCircularProgressBar;
import com.github.selbetor.zero.music.widget.ZeroPlaySeekBar;
import com.github.selbetor.zero.widget.ZeroMusicButton;

import main.MainViewModel;

public abstract class FragmentActivityMainPlayBinding extends ViewDataBinding {

    public final RollTextView rollTextView;

    public final ZeroCircularProgressBar progressBar;

    public final ZeroPlaySeekBar seekBar;

    public final ZeroMusicButton listButton;

    public final ZeroMusicButton modeButton;

    public final ZeroMusicButton nextButton;

    public final ZeroMusicButton favoriteButton;

    public final ZeroMusicButton playButton;

    public final ZeroMusicButton previousButton;

    public final TextView textView;
    public static final int ID = 0;

    /**
     * Bound variables, null until a subclass assigns them.
     */
    public PlayFragment fragment;

    public MainViewModel state;

    /**
     * The argument order differs from the field order. By the layout (both Impls), the six buttons
     * hold: previousButton the menu button, playButton the play-mode button, nextButton next,
     * modeButton play/pause, listButton previous and favoriteButton the volume button; PlayFragment
     * and the Impls use them so.
     */
    public FragmentActivityMainPlayBinding(DataBindingComponent component, View root, TextView textView, ZeroMusicButton zeroMusicButton, ZeroMusicButton zeroMusicButton2, ZeroMusicButton zeroMusicButton3, ZeroMusicButton zeroMusicButton4, ZeroMusicButton zeroMusicButton5, ZeroPlaySeekBar zeroPlaySeekBar, ZeroCircularProgressBar zeroCircularProgressBar, RollTextView rollTextView, ZeroMusicButton zeroMusicButton6) {
        // The 4 reserves four observable local field slots in ViewDataBinding.
        super(component, root, 4);
        this.textView = textView;
        // Each button field takes the constructor argument at the same position, so callers must
        // pass the buttons in parameter order, not field order.
        this.previousButton = zeroMusicButton;
        this.playButton = zeroMusicButton2;
        this.nextButton = zeroMusicButton3;
        this.modeButton = zeroMusicButton4;
        this.listButton = zeroMusicButton5;
        this.seekBar = zeroPlaySeekBar;
        this.progressBar = zeroCircularProgressBar;
        this.rollTextView = rollTextView;
        // The last parameter fills favoriteButton, after the seek bar, progress bar and
        // RollTextView.
        this.favoriteButton = zeroMusicButton6;
    }
}
