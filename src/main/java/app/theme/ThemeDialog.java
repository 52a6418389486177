/*
 * Shows a dialog that previews one AppTheme, inflating its view with DialogThemePreviewInflater.
 * The Context comes lazily from ServiceProvider kind 0 and feeds the ManifestTheme built in
 * lazyViewModel, so nothing is resolved until getThemeState is first called.
 */
package app.theme;

import android.content.Context;

import app.layout.schema.LayoutProperties;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.model.AppTheme;
import app.owner.LiveDataProvider;
import app.theme2.ManifestTheme;
import app.theme2.NavigationItemDefaults;
import kotlin.jvm.internal.Intrinsics;

import valbevel.dialog.BaseDialog;

public final class ThemeDialog extends BaseDialog implements LiveDataProvider {
    public final Object lazyDelegate;
    public final AppTheme appTheme;
    public final Lazy lazyViewModel;
    public final valbevel.activity.LambdaDispatcher owner;

    public ThemeDialog(AppTheme appTheme, valbevel.activity.LambdaDispatcher owner) {
        super(DialogThemePreviewInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(appTheme, "appTheme");
        this.appTheme = appTheme;
        this.owner = owner;
        // SYNCHRONIZED means concurrent first reads resolve the Context only once.
        this.lazyDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceProvider(this, 0));
        // The theme to preview, read from the installed package (built-in icons where it has none).
        this.lazyViewModel = LazyKt.lazy(() -> new ManifestTheme((Context) ((Lazy) lazyDelegate).getValue(), appTheme, NavigationItemDefaults.INSTANCE));
    }

    /**
     * The first call builds the ManifestTheme on the calling thread, and later calls return that
     * same object.
     */
    public final LayoutProperties getThemeState() {
        return (LayoutProperties) this.lazyViewModel.getValue();
    }

    @Override
    public final boolean isBlackBackground() {
        // Fixed at false for every theme previewed.
        return false;
    }

    @Override
    public final org.koin.core.Koin getLiveData() {
        // Returns the same Koin instance whose root scope ServiceProvider queries.
        return android.support.v4.media.u52a_2.Ϳ();
    }
}
