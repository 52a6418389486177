package storefront;

import app.playlist.MusicViewModel;

import com.github.selbetor.zero.music.ui.store.StoreActivity;
import com.github.selbetor.zero.music.widget.manager.ZeroLinearLayoutManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * StoreActivity's lazy values by kind: 0 the song list's layout manager, 1 the player whose
 * current song the list marks (Koin).
 */
public final class LazyInitializer implements Function0 {
    public final StoreActivity activity;
    public final int kind;

    public LazyInitializer(StoreActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return new ZeroLinearLayoutManager(activity);
            default: return AndroidKoinScopeExtKt.getKoinScope(activity).get(Reflection.getOrCreateKotlinClass(MusicViewModel.class), null, null);
        }
    }
}
