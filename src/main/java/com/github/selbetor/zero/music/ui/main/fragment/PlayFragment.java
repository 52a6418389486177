/*
 * A fragment for the main player screen, built with PlayBindingInflater, that wires up the
 * playback controls and colors them. The constructor prepares a MainViewModel through
 * ViewModelLazyFactory and five synchronized lazies from PlayFragmentProvider, three of which are
 * kept in fields. init launches a lifecycle-scoped coroutine that receives the binding, then
 * attaches click, long-click, touch and seek listeners. execute restores the default resource
 * colors, and setThemeColor applies one color given by the caller to the same buttons, bars and
 * texts, so whichever of the two runs last decides the look.
 */
package com.github.selbetor.zero.music.ui.main.fragment;

import kotlin.LazyKt;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModel;


import kotlin.collections.CollectionsKt;

import com.github.selbetor.zero.music.databinding.FragmentActivityMainPlayBinding;
import com.github.selbetor.zero.music.widget.ZeroCircularProgressBar;
import com.github.selbetor.zero.music.widget.ZeroPlaySeekBar;
import com.github.selbetor.zero.widget.ZeroMusicButton;

import app.flow.SwitchLambda;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import valbevel.fragment.KoinViewFragmentX;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.flow.u79c_2;

import main.Action;
import main.MainViewModel;

import ml.sky233.zero.music.R;

import app.playback.PlayerState;

import app.player3.PlayBindingInflater;
import app.player3.PlayClickListener;
import app.player3.PlayFragmentMarker;
import app.player3.PlayFragmentProvider;
import app.player3.PlayGestureListener;

import app.stats.ViewModelLazyFactory;

import androidx.core.graphics.ColorUtils;

public final class PlayFragment extends KoinViewFragmentX<FragmentActivityMainPlayBinding> implements Action {
    public static final PlayFragmentMarker Companion = new PlayFragmentMarker();
    public final Object playViewModelHolder;
    public final Object playerStateHolder;
    public final Object playButtonHolder;
    public final Object playTitleHolder;

    public PlayFragment() {
        super(PlayBindingInflater.inflater);
        PlayFragmentProvider playViewModelProvider = new PlayFragmentProvider(this, 0);
        ViewModelLazyFactory factory = new ViewModelLazyFactory(this, playViewModelProvider, 5);
        // NONE means no locking, so the view model must first be read from one thread.
        playViewModelHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, factory);
        PlayFragmentProvider playerStateProvider = new PlayFragmentProvider(this, 1);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // SYNCHRONIZED ensures each provider runs at most once; the providers differ only in the
        // integer passed with this.
        playerStateHolder = LazyKt.lazy(mode, playerStateProvider);
        LazyKt.lazy(mode, new PlayFragmentProvider(this, 2));
        playButtonHolder = LazyKt.lazy(mode, new PlayFragmentProvider(this, 3));
        playTitleHolder = LazyKt.lazy(mode, new PlayFragmentProvider(this, 4));
        LazyKt.lazy(mode, new PlayFragmentProvider(this, 5));
    }

    @Override
    public final ViewModel getViewModel() {
        return (MainViewModel) ((Lazy) playViewModelHolder).getValue();
    }

    @Override
    public final void init() {
        FragmentActivityMainPlayBinding binding = getBinding();
        // Fails with an exception if getBinding returns null, before any coroutine or listener is
        // set up.
        Intrinsics.checkNotNullParameter(binding, "<this>");
        // The coroutine receives both this fragment and the binding, and it is cancelled with the
        // fragment's lifecycle.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new u79c_2(this, null, this, binding, 7));
        View playButton = binding.playButton;
        View modeButton = binding.modeButton;
        ZeroPlaySeekBar seekBar = binding.seekBar;
        // seekBar and progressBar are nullable in the binding, so every use of them is guarded;
        // the buttons are used directly.
        if (seekBar != null) {
            seekBar.setListener(new SwitchLambda(5, this));
        }
        binding.listButton.setOnClickListener(new PlayClickListener(this, 0));
        modeButton.setOnClickListener(new PlayClickListener(this, 1));
        // Returning true marks the long press as consumed, so no click follows on release; the
        // listener made with 2 receives the view as if it were clicked.
        modeButton.setOnLongClickListener(v -> { new PlayClickListener(this, 2).onClick(v); return true; });
        binding.nextButton.setOnClickListener(new PlayClickListener(this, 3));
        binding.favoriteButton.setOnClickListener(new PlayClickListener(this, 4));
        ZeroMusicButton menu = binding.previousButton;
        Intrinsics.checkNotNullExpressionValue(menu, "menu");
        // previousButton gets only this long-press handler, which forwards to the listener made
        // with 5, and likewise returns true to consume the press.
        menu.setOnLongClickListener(v -> { new PlayClickListener(this, 5).onClick(v); return true; });
        playButton.setOnClickListener(new PlayClickListener(this, 6));
        // Android passes touches to this listener before the view's own handling; for any event it
        // returns true on, the click listener set just above never sees that event.
        playButton.setOnTouchListener(new PlayGestureListener(this));
    }

    @Override
    public final void execute() {
        try {
            FragmentActivityMainPlayBinding binding = getBinding();
            // The same six buttons appear in the same order in setThemeColor, so the default and
            // themed colors cover an identical set.
            Iterator iterator = CollectionsKt.listOf(new ZeroMusicButton[]{binding.listButton, binding.modeButton, binding.nextButton, binding.favoriteButton, binding.previousButton, binding.playButton}).iterator();
            while (iterator.hasNext()) {
                ImageView button = (ZeroMusicButton) iterator.next();
                Intrinsics.checkNotNull(button);
                int color = getResources().getColor(R.color.player_icon);
                // SRC_IN keeps each icon's alpha shape and replaces its color with the tint.
                PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                Intrinsics.checkNotNullParameter(mode, "mode");
                button.setColorFilter(color, mode);
            }
            ProgressBar seekBar = binding.seekBar;
            if (seekBar != null) {
                // A new drawable from resources replaces the one setThemeColor tinted in place,
                // which returns the bar to its default look.
                seekBar.setProgressDrawable(getResources().getDrawable(R.drawable.seek_seekbar));
            }
            ZeroCircularProgressBar progressBar = binding.progressBar;
            if (progressBar != null) {
                progressBar.setProgressColor(getResources().getColor(R.color.white));
                progressBar.setProgressBackgroundColor(getResources().getColor(R.color.bg_seekbar));
                // invalidate makes the custom circular bar redraw with the colors just set.
                progressBar.invalidate();
            }
            binding.rollTextView.setTextColor(getResources().getColor(R.color.player_title));
            binding.textView.setTextColor(getResources().getColor(R.color.player_artist_title));
        } catch (Throwable e) {
            // Every Throwable is wrapped by createFailure and the result dropped, so execute
            // returns normally even when a lookup fails partway and leaves the later colors
            // unapplied.
            kotlin.ResultKt.createFailure(e);
        }
    }

    public final PlayerState getPlayerState() {
        // The first call creates the player state under the synchronized lock, and later calls
        // return the cached instance.
        return (PlayerState) ((Lazy) playerStateHolder).getValue();
    }

    public final void setThemeColor(int color) {
        // setAlphaComponent replaces the alpha whatever it was: 190 (0xBE) keeps about 75%
        // opacity, turning 0xFF2196F3 into 0xBE2196F3 for the artist text, and 145 (0x91), about
        // 57%, gives 0x912196F3 for the circular bar's background.
        int artistColor = ColorUtils.setAlphaComponent(color, 190);
        int progressBackground = ColorUtils.setAlphaComponent(color, 145);
        FragmentActivityMainPlayBinding binding = getBinding();
        Iterator iterator = CollectionsKt.listOf(new ZeroMusicButton[]{binding.listButton, binding.modeButton, binding.nextButton, binding.favoriteButton, binding.previousButton, binding.playButton}).iterator();
        while (iterator.hasNext()) {
            ImageView button = (ZeroMusicButton) iterator.next();
            Intrinsics.checkNotNull(button);
            PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
            Intrinsics.checkNotNullParameter(mode, "mode");
            button.setColorFilter(color, mode);
        }
        ProgressBar seekBar = binding.seekBar;
        if (seekBar != null) {
            // The current drawable is tinted in place rather than replaced, and the tint is
            // skipped if there is no drawable.
            Drawable progressDrawable = seekBar.getProgressDrawable();
            if (progressDrawable != null) {
                progressDrawable.setTint(color);
            }
        }
        ZeroCircularProgressBar progressBar = binding.progressBar;
        if (progressBar != null) {
            progressBar.setProgressColor(color);
            progressBar.setProgressBackgroundColor(progressBackground);
            progressBar.invalidate();
        }
        // The title gets the full color and the artist line the translucent variant computed
        // above.
        binding.rollTextView.setTextColor(color);
        binding.textView.setTextColor(artistColor);
    }
}
