/*
 * Lazily resolves dependencies for the album screen through Koin, chosen by a fixed index. Index 0
 * fetches the interface settings object from the screen's scope. Any other index resolves the
 * album view model.
 */
package app.album3;


import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import androidx.lifecycle.ViewModelStore;

import app.setting.InterfaceSetting;

import org.koin.androidx.viewmodel.GetViewModelKt;

import com.github.selbetor.zero.music.ui.album.AlbumActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
public final class AlbumViewModelProvider implements Function0 {
    public final int index;
    public final AlbumActivity activity;

    public AlbumViewModelProvider(AlbumActivity albumActivity, int i) {
        this.index = i;
        this.activity = albumActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(InterfaceSetting.class), null, null);
            default:
                // The view model is tied to the activity's own ViewModelStore and default creation
                // extras. It therefore outlives configuration changes like any store-backed view
                // model, and is shared with other lookups on the same activity.
                androidx.activity.ComponentActivity factoryPromise = this.activity;
                ViewModelStore store = factoryPromise.getViewModelStore();
                androidx.lifecycle.viewmodel.CreationExtras extras = factoryPromise.getDefaultViewModelCreationExtras();
                org.koin.core.scope.Scope scope = AndroidKoinScopeExtKt.getKoinScope(factoryPromise);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(AlbumViewModel.class), store, null, extras, null, scope, null);
        }
    }
}
