/*
 * Activity bound to the playlist layout: the base class inflates the view, and getViewModel
 * returns a PlaylistViewModel created lazily on the first call. It also keeps a second lazy value
 * and an activity-result launcher that are set up as fields.
 */
package com.github.selbetor.zero.music.ui.playlist;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.u865_2;
import androidx.lifecycle.ViewModel;

import com.github.selbetor.zero.music.databinding.ActivityPlaylistBinding;

import valbevel.activity.KoinViewActivityX;

import app.purchase.ViewModelFactory;

import app.bridge.TaggedHandler;

import dispatch.PlaylistInflater;
import app.dispatch.SwitchSupplier;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class PlaylistActivity extends KoinViewActivityX<ActivityPlaylistBinding> {

    public static final int $stable;

    static {
        $stable = 0;
    }

    public final Object viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(13, this));

    public PlaylistActivity() {
        super(PlaylistInflater.INSTANCE);
    }

    @Override
    public final ViewModel getViewModel() {
        Object obj = viewModelDelegate;
        return (PlaylistViewModel) ((Lazy) obj).getValue();
    }

    /**
     * lazy without a mode argument uses SYNCHRONIZED locking, unlike the unlocked view model
     * holder above.
     */
    public final Lazy layoutManager = LazyKt.lazy(new SwitchSupplier(0, this));

    /**
     * Registering in a field initializer runs during construction, before the activity starts,
     * which the activity-result API requires.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(new u865_2(14), new TaggedHandler(8, this));

}
