/*
 * Supplies ThemeActivity's dependencies on demand, picked by kind. Two kinds fetch an object
 * directly from the activity's Koin scope, and every other kind resolves a view model kept in the
 * activity's ViewModelStore. The lookup runs on every invoke, so a caller that wants a single
 * instance must keep or lazily cache the result.
 */
package app.theme;

import androidx.lifecycle.ViewModelStore;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;
import app.theme2.ThemeImporter;
import app.theme2.ThemeViewModel;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

import com.github.selbetor.zero.music.ui.theme.ThemeActivity;

public final class ThemeActivityProvider implements Function0 {
    public final ThemeActivity activity;
    public final int kind;

    public ThemeActivityProvider(ThemeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Kind 0 gets app.theme2.ThemeViewModel as a plain scope instance, while the
                // default case resolves app.theme.ThemeViewModel through the store.
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(ThemeViewModel.class), null, null);
            case 1:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(ThemeImporter.class), null, null);
            default: {
                // Resolves the view model against the activity's own store and extras.
                ComponentActivity owner = this.activity;
                // Reading the store needs the activity to be attached to its application already;
                // called earlier, it throws.
                ViewModelStore viewModelStore = owner.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = owner.getDefaultViewModelCreationExtras();
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(owner);
                // With no key, the store keys the entry by class, so repeated calls on the same
                // activity return the same app.theme.ThemeViewModel.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(app.theme.ThemeViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
            }
        }
    }
}
