/*
 * Activity bound to the custom playlist detail layout, whose view model, two lazy helpers, item
 * touch helper and menu controller are all set up as fields. init launches a refresh coroutine in
 * the lifecycle scope. onDestroy checks whether the view model is loaded and, if so, launches one
 * more job in the view model's scope before the base class tears the activity down.
 */
package com.github.selbetor.zero.music.ui.playlist.detail;



import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.u528_2;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.github.selbetor.zero.music.databinding.ActivityPlaylistDetailCustomBinding;

import valbevel.activity.KoinViewActivityX;

import app.playlist.MusicViewModel;

import app.menu.MenuController;

import app.store.PlaylistDao;

import playlist.PlaylistDetailCustomInflater;
import playlist.PlaylistDetailCustomProvider;
import playlist.PlaylistDetailViewModel;
import playlist.PlaylistItemTouchCallback;
import playlist.CustomPlaylistRefresh;

import kotlinx.coroutines.BuildersKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class PlaylistDetailCustomActivity extends KoinViewActivityX<ActivityPlaylistDetailCustomBinding> {

    public final Object viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PlaylistDetailCustomProvider(this, 2));

    public PlaylistDetailCustomActivity() {
        super(PlaylistDetailCustomInflater.INFLATER);
    }

    @Override
    public final void init() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CustomPlaylistRefresh(this, null));
    }
    @Override
    public final PlaylistDetailViewModel getViewModel() {
        Object obj = viewModelDelegate;
        return (PlaylistDetailViewModel) ((Lazy) obj).getValue();
    }

    public final Object adapterDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PlaylistDetailCustomProvider(this, 0));

    public final Object dragDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PlaylistDetailCustomProvider(this, 1));

    public final ItemTouchHelper touchHelper = new ItemTouchHelper(new PlaylistItemTouchCallback(this));

    /**
     * Field initializers run in written order after the base constructor, so both lazy holders
     * above already exist here; reading them now forces both values to be built during
     * construction rather than on first use.
     */
    public final MenuController adapter = new MenuController((MusicViewModel) ((Lazy) adapterDelegate).getValue(), (PlaylistDao) ((Lazy) dragDelegate).getValue());

    @Override
    public final void onDestroy() {
        PlaylistDetailViewModel viewModel = getViewModel();
        // Nothing is launched when loaded is false. The job goes to viewModel.scope rather than
        // the activity's lifecycle scope, which is cancelled as the activity is destroyed.
        if (viewModel.loaded) {
            BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new u528_2(viewModel, null, 10));
        }
        super.onDestroy();
    }

}
