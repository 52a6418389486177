package playlistrename;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.github.selbetor.zero.music.ui.playlist.rename.PlaylistRenameActivity;

import app.playlist.MusicViewModel;
import app.playlist.viewmodel.PlaylistViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;

/**
 * The rename screen's lazy lookups: kind 1 its view model (the rename PlaylistViewModel, in the
 * activity's ViewModelStore, its SavedStateHandle holding the intent's "Playlist"); kind 0 the
 * player's MusicViewModel from the activity's Koin scope, as the other playlist screens inject it.
 */
public final class LazyInit implements Function0 {
    public final PlaylistRenameActivity activity;
    public final int kind;

    public LazyInit(PlaylistRenameActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(activity);
        if (kind == 0) {
            return scope.get(Reflection.getOrCreateKotlinClass(MusicViewModel.class), null, null);
        }
        ViewModelStore store = activity.getViewModelStore();
        CreationExtras extras = activity.getDefaultViewModelCreationExtras();
        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PlaylistViewModel.class), store, null, extras, null, scope, null);
    }
}
