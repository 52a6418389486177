/*
 * Supplies view models to the artist detail screen as a no-argument function, picked by index.
 * Index 0 fetches a MusicViewModel straight from the activity's Koin scope. Any other index
 * resolves an ArtistViewModelImpl through Koin's view model support.
 */
package app.artist2;


import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.artist.ArtistViewModelImpl;
import app.playlist.MusicViewModel;

import com.github.selbetor.zero.music.ui.artist.detail.ArtistDetailActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;

public final class ArtistDetailProvider implements Function0 {
    public final ArtistDetailActivity activity;
    public final int index;

    public ArtistDetailProvider(ArtistDetailActivity artistDetailActivity, int i) {
        this.index = i;
        this.activity = artistDetailActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        ArtistDetailActivity artistDetailActivity = this.activity;
        switch (i) {
            case 0:
                // Uses a plain scope lookup with no qualifier or parameters, so the result is
                // whatever the Koin definition for MusicViewModel yields.
                return AndroidKoinScopeExtKt.getKoinScope(artistDetailActivity).get(Reflection.getOrCreateKotlinClass(MusicViewModel.class), null, null);
            default:
                // Resolving against the activity's ViewModelStore ties the ArtistViewModelImpl to
                // that store, so later calls on the same store get the same instance.
                ViewModelStore viewModelStore = artistDetailActivity.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = artistDetailActivity.getDefaultViewModelCreationExtras();
                Scope koin = AndroidKoinScopeExtKt.getKoinScope(artistDetailActivity);
                // The null arguments are the key, qualifier and parameters, so the default key for
                // the class is used.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ArtistViewModelImpl.class), viewModelStore, null, defaultViewModelCreationExtras, null, koin, null);
        }
    }
}
