/*
 * Activity bound to the playlist-add layout: the base class inflates it, getViewModel returns a
 * PlaylistViewModel created lazily on the first call and reused afterwards, and an activity-result
 * launcher is registered while the activity is constructed.
 */
package com.github.selbetor.zero.music.ui.playlist.add;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.u865_2;

import com.github.selbetor.zero.music.databinding.ActivityPlaylistAddBinding;

import valbevel.activity.KoinViewActivityX;

import app.purchase.ViewModelFactory;

import app.bridge.TaggedHandler;

import com.github.selbetor.zero.music.ui.playlist.PlaylistViewModel;

import inflate.PlaylistAddInflater;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class PlaylistAddActivity extends KoinViewActivityX<ActivityPlaylistAddBinding> {

    public static final int $stable;

    static {
        $stable = 0;
    }

    public final Object viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(19, this));

    public PlaylistAddActivity() {
        super(PlaylistAddInflater.INSTANCE);
    }

    @Override
    public final PlaylistViewModel getViewModel() {
        Object obj = viewModelDelegate;
        return (PlaylistViewModel) ((Lazy) obj).getValue();
    }

    /**
     * Registered as a field, during construction and before the activity starts, as the result API
     * requires.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(new u865_2(16), new TaggedHandler(21, this));

}
