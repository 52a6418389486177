package sort;

import androidx.lifecycle.ViewModelProvider;

import app.menu.MenuModel;
import app.setting.StoreSetting;

import com.github.selbetor.zero.music.ui.store.sort.SortActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * SortActivity's lazy values by kind: 0 the store settings (sort order and descending, a Koin
 * single), 1 the screen's view model, which holds nothing of its own.
 */
public final class StoreInitializer implements Function0 {
    public final SortActivity activity;
    public final int kind;

    public StoreInitializer(SortActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return AndroidKoinScopeExtKt.getKoinScope(activity).get(Reflection.getOrCreateKotlinClass(StoreSetting.class), null, null);
            default: return new ViewModelProvider(activity).get(MenuModel.class);
        }
    }
}
