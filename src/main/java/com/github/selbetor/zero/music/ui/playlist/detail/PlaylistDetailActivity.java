/*
 * Activity bound to the playlist detail layout. init starts two coroutines in the lifecycle scope,
 * so both are cancelled when the activity is destroyed, and getViewModel creates a
 * PlaylistDetailViewModel2 on its first call. It also holds a lock-guarded lazy value built by
 * PlaylistDetailProvider and a logger.
 */
package com.github.selbetor.zero.music.ui.playlist.detail;



import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.u52a_2;

import com.github.selbetor.zero.music.databinding.ActivityPlaylistDetailBinding;

import valbevel.activity.KoinViewActivityX;

import playlist.PlaylistDetailInflater;
import playlist.PlaylistDetailProvider;
import playlist.PlaylistDetailViewModel2;

import kotlinx.coroutines.BuildersKt;
import org.slf4j.Logger;
import app.flow.ViewModelLazyInit;

import org.slf4j.LoggerFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class PlaylistDetailActivity extends KoinViewActivityX<ActivityPlaylistDetailBinding> {

    public static final int $stable;

    static {
        $stable = 0;
    }

    public final Object viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyInit(17, this));

    public PlaylistDetailActivity() {
        super(PlaylistDetailInflater.INFLATER);
    }

    @Override
    public final void init() {
        // EmptyCoroutineContext adds nothing, so each job runs in the lifecycle scope's own
        // context; with DEFAULT start both are scheduled at once and run side by side, so launch
        // order does not fix the order of their work.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new u52a_2(this, null, 27));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new u52a_2(this, null, this, 26));
    }

    @Override
    public final PlaylistDetailViewModel2 getViewModel() {
        Object obj = viewModelDelegate;
        return (PlaylistDetailViewModel2) ((Lazy) obj).getValue();
    }

    public final Lazy adapterDelegate = LazyKt.lazy(new PlaylistDetailProvider(this, 0));

    /**
     * getClass() returns the runtime class, so log lines carry the name PlaylistDetailActivity.
     */
    public final Logger logger = LoggerFactory.getLogger(getClass());

}
