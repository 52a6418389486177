/*
 * Holds the app's current theme and publishes it as a StateFlow that starts at
 * NavigationItemDefaults. Its Context, AppDatabase and InterfaceSetting come from Koin through
 * synchronized lazies built on DependencyProvider. Construction launches ThemeQueries.restoreTheme
 * on a main-thread scope. setTheme is how a loaded ManifestTheme becomes current: it stores the
 * theme, applies it to the static view defaults, emits it and records its package name.
 */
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

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.FlowLiveDataConversions;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class ThemeViewModel implements KoinComponent {
    /**
     * Declared as Object, but each of these three fields is always a kotlin.Lazy; readers cast
     * before calling getValue.
     */
    public final Object contextLazy;
    public final Object databaseLazy;
    public final Object repositoryLazy;
    public LayoutProperties currentTheme;
    public final MutableStateFlow themeState;
    public final StateFlow themeFlow;
    public final Lazy themeLiveData;

    public ThemeViewModel() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.contextLazy = LazyKt.lazy(mode, new DependencyProvider(this, 0));
        this.databaseLazy = LazyKt.lazy(mode, new DependencyProvider(this, 1));
        this.repositoryLazy = LazyKt.lazy(mode, new DependencyProvider(this, 2));
        NavigationItemDefaults navigationItemDefaults = NavigationItemDefaults.INSTANCE;
        this.currentTheme = navigationItemDefaults;
        // Holds the latest theme for collectors of themeFlow, its read-only view.
        this.themeState = StateFlowKt.MutableStateFlow(navigationItemDefaults);
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
        // A SupervisorJob keeps one failed child from cancelling the scope. The immediate main
        // dispatcher runs a launch inline when already on the main thread, so the restoreTheme
        // launch must stay last, after every field is assigned, because it may start before the
        // constructor returns.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(job.plus(dispatcher.getImmediate()));
        this.themeFlow = FlowKt.asStateFlow(this.themeState);
        FlowLiveDataConversions.asLiveData(this.themeFlow);
        // The installed themes (a flow over app_theme), made on first use.
        this.themeLiveData = LazyKt.lazy((kotlin.jvm.functions.Function0) () ->
                ThemeQueries.installedThemes((com.github.selbetor.zero.music.core.logic.database.AppDatabase) ((Lazy) this.databaseLazy).getValue()));
        // The chosen theme package's theme is restored at start.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2) (s, completion) -> ThemeQueries.restoreTheme(this, (kotlin.coroutines.Continuation) completion));
    }

    @Override
    public final Koin getKoin() {
        // Returns the same Koin instance that DependencyProvider resolves from, which
        // KoinComponent lookups use.
        return android.support.v4.media.u52a_2.Ϳ();
    }

    /**
     * ThemeApplier runs before the flow is updated, so collectors woken by the new value find the
     * static defaults already changed.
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
