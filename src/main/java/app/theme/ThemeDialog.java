package app.theme;

import androidx.lifecycle.u58f_2;

import app.layout.schema.LayoutProperties;
import app.lazy.Lazy;
import app.lazy.LazyThreadSafetyMode;
import app.lazy.ResultKt;
import app.model.AppTheme;
import app.owner.LiveDataProvider;
import app.runtime.Intrinsics;

import valbevel.dialog.BaseDialog;

/**
 * Preview dialog for one AppTheme, inflated from the dialog_theme_preview layout.
 */
public final class ThemeDialog extends BaseDialog implements LiveDataProvider {
    public final Object lazyDelegate;
    public final AppTheme appTheme;
    public final Lazy lazyViewModel;
    public final valbevel.activity.u528_2 owner;

    public ThemeDialog(AppTheme appTheme, valbevel.activity.u528_2 owner) {
        super(DialogThemePreviewInflater.INSTANCE);
        // A null theme throws here; owner is stored without a check.
        Intrinsics.checkNotNullParameter(appTheme, "appTheme");
        this.appTheme = appTheme;
        this.owner = owner;
        // Kind 0 resolves Context from the root scope; SYNCHRONIZED makes the first access create
        // it only once across threads.
        this.lazyDelegate = ResultKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceProvider(this, 0));
        this.lazyViewModel = ResultKt.lazy(new u58f_2(7, this));
    }

    public final LayoutProperties getThemeState() {
        // The cast fails if the lazy value is not LayoutProperties.
        return (LayoutProperties) this.lazyViewModel.getValue();
    }

    @Override
    public final boolean isBlackBackground() {
        return false;
    }

    @Override
    public final androidx.lifecycle.u52c_2 getOwner() {
        return android.support.v4.media.u52a_2.Ϳ();
    }
}
