package app.theme2;

import android.content.Context;

import app.layout.schema.LayoutProperties;
import app.model.AppTheme;
import app.setting.InterfaceSetting;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import u631.u792_2;
import u631.u79d_2;
import u631.u87a_2;

import uf6b.u784;

/**
 * Holds the active theme, starting with NavigationItemDefaults, and publishes it through a state
 * flow.
 */
public final class ThemeViewModel implements u5da.u37f_2 {
    public final Object contextLazy;
    public final Object databaseLazy;
    public final Object repositoryLazy;
    public LayoutProperties currentTheme;
    public final MutableStateFlow themeState;
    public final StateFlow themeFlow;
    public final Lazy themeLiveData;

    public ThemeViewModel() {
        // SYNCHRONIZED lazies resolve each dependency at most once, even across threads, and only
        // on first use.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.contextLazy = LazyKt.lazy(mode, new DependencyProvider(this, 0));
        this.databaseLazy = LazyKt.lazy(mode, new DependencyProvider(this, 1));
        // Index 2 resolves InterfaceSetting, so this lazy is cast to InterfaceSetting in setTheme.
        this.repositoryLazy = LazyKt.lazy(mode, new DependencyProvider(this, 2));
        NavigationItemDefaults navigationItemDefaults = NavigationItemDefaults.INSTANCE;
        this.currentTheme = navigationItemDefaults;
        // Seeded with the defaults so collectors get a value before any theme is set.
        this.themeState = kotlinx.coroutines.flow.u52e_2.Ԩ(navigationItemDefaults);
        u87a_2 job = u792_2.ԩ();
        u167.u560_2 dispatcher = u79d_2.Ϳ;
        uf6b.u52c_2 scope = u792_2.Ϳ(u869.u52a_2.މ(job, u784.Ϳ));
        this.themeFlow = kotlinx.coroutines.flow.u52e_2.ԭ(this.themeState);
        androidx.lifecycle.u7ff_2.Ϳ(this.themeFlow);
        this.themeLiveData = LazyKt.lazy(new androidx.lifecycle.u58f_2(14, this));
        u792_2.ރ(scope, null, new androidx.lifecycle.u528_2(this, null, 13), 3);
    }

    @Override
    public final androidx.lifecycle.u52c_2 ޓ() {
        return android.support.v4.media.u52a_2.Ϳ();
    }

    /**
     * The statics are updated before the flow emits, so an observer reading ShapeDefaults on
     * emission sees the new values. appTheme may be null.
     */
    public final void setTheme(ManifestTheme manifestTheme, AppTheme appTheme) {
        this.currentTheme = manifestTheme;
        ThemeApplier.applyTheme((Context) ((Lazy) this.contextLazy).getValue(), manifestTheme);
        this.themeState.setValue(manifestTheme);
        // Remember the chosen theme package only when it comes from an installed theme.
        if (appTheme != null) {
            ((InterfaceSetting) ((Lazy) this.repositoryLazy).getValue()).currentThemePackage.setValue(appTheme.packageName);
        }
    }
}
