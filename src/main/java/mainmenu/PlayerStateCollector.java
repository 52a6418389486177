/*
 * Resolves MenuActivity's values when asked, one instance of this class per kind; invoke looks the
 * value up afresh on every call, so holding on to the first result is up to the caller.
 */
package mainmenu;

import app.theme2.ThemeViewModel;

import com.github.selbetor.zero.music.ui.menu.MenuActivity;
import com.github.selbetor.zero.music.ui.menu.MenuViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

/**
 * MenuActivity's lazy values by kind: 0 the theme (its icons and the menu's rebuilds, a Koin
 * single), 1 the screen's view model from its own ViewModelStore.
 */
public final class PlayerStateCollector implements Function0 {
    public final MenuActivity activity;
    public final int kind;

    public PlayerStateCollector(MenuActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 0 asks the activity's Koin scope; every other kind gives the view model.
        switch (kind) {
            case 0:
                return AndroidKoinScopeExtKt.getKoinScope(activity).get(Reflection.getOrCreateKotlinClass(ThemeViewModel.class), null, null);
            default:
                // The view model is kept in the activity's ViewModelStore, so later calls get the
                // same instance while that store lasts.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(MenuViewModel.class), activity.getViewModelStore(), null,
                        activity.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(activity), null);
        }
    }
}
