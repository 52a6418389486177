package playlist;

import androidx.lifecycle.ViewModelStore;

import com.github.selbetor.zero.music.ui.playlist.detail.PlaylistDetailCustomActivity;

import app.playlist.MusicViewModel;

import dao.PlaylistDao;

import host.LiveInfoHolder;

import viewmodel.CreationExtras;

import di.KoinScope;

import resolution.ViewModelResolver;

import functions.ThunkFunction;

import runtime.Reflection;

/**
 * Lazy lookups for the custom playlist screen. Cases 0 and 1 fetch by class from the activity's
 * scope.
 */
public final class PlaylistDetailCustomProvider implements ThunkFunction {
    public final int caseIndex;
    public final PlaylistDetailCustomActivity activity;
    public PlaylistDetailCustomProvider(PlaylistDetailCustomActivity activity, int _caseIndex) {
        this.caseIndex = _caseIndex;
        this.activity = activity;
    }
    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                return com.bumptech.glide.u560_2.ނ(this.activity).get(Reflection.getOrCreateKotlinClass(MusicViewModel.class), null);
            }

            case 1: {
                return com.bumptech.glide.u560_2.ނ(this.activity).get(Reflection.getOrCreateKotlinClass(PlaylistDao.class), null);
            }

            default: {
                // Any index above 1 resolves PlaylistDetailViewModel through the activity's
                // ViewModelStore and default creation extras, so it is scoped to that store.
                final LiveInfoHolder holder = this.activity;
                final ViewModelStore viewModelStore = holder.getViewModelStore();
                final CreationExtras defaultViewModelCreationExtras = holder.getDefaultViewModelCreationExtras();
                final KoinScope scope = com.bumptech.glide.u560_2.ނ(holder);
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(PlaylistDetailViewModel.class), viewModelStore, defaultViewModelCreationExtras, scope);
            }
        }
    }
}
