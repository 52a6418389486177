/*
 * Lazily supplies the dependencies of PlaylistDetailCustomActivity, with caseIndex picking one per
 * invoke. Index 0 gets MusicViewModel and index 1 gets PlaylistDao straight from the activity's
 * Koin scope. Any other index resolves PlaylistDetailViewModel as an Android ViewModel.
 */
package playlist;


import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import androidx.lifecycle.ViewModelStore;

import com.github.selbetor.zero.music.ui.playlist.detail.PlaylistDetailCustomActivity;

import app.playlist.MusicViewModel;

import app.store.PlaylistDao;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;
import org.koin.core.scope.Scope;
import org.koin.androidx.viewmodel.GetViewModelKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
public final class PlaylistDetailCustomProvider implements Function0 {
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
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(MusicViewModel.class), null, null);
            }

            case 1: {
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(PlaylistDao.class), null, null);
            }

            default: {
                // Resolution goes through the activity's ViewModelStore and default creation
                // extras. The view model is therefore held by that store, and the same instance
                // comes back while the store lives, unlike the plain scope lookups above.
                final ComponentActivity holder = this.activity;
                final ViewModelStore viewModelStore = holder.getViewModelStore();
                final CreationExtras defaultViewModelCreationExtras = holder.getDefaultViewModelCreationExtras();
                final Scope scope = AndroidKoinScopeExtKt.getKoinScope(holder);
                // The activity's Koin scope is supplied so the view model's own dependencies
                // resolve from that same scope.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PlaylistDetailViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
            }
        }
    }
}
