/*
 * Builds two fixed lists of Koin singleton factories, each in the root scope with no qualifier.
 * The first holds eight settings stores; the second holds the API service and the lyric view
 * model, each resolving its single dependency from the scope at creation. All the factories come
 * from one helper, so they differ only in type and definition.
 */
package bundled;

import android.content.Context;

import java.util.List;

import app.di2.ModuleDefinitions;
import app.playback.PlayerState;
import app.setting.EqualizerSetting;
import app.setting.InterfaceSetting;
import app.setting.LibrarySetting;
import app.setting.LicenseSetting;
import app.setting.PlaySetting;
import app.setting.StoreSetting;
import app.setting.TimerSetting;
import app.setting.TransferSetting;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import lyricmodel.LyricViewModel;

import network.api.ApiClient;
import network.api.ApiService;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;

/**
 * The repository module's bundled singles (DispatchFunction 15), which no other registration of the
 * tree holds: primary are the settings stores that ModuleDefinitions 20-27 build from the context;
 * secondary are the server API (the Retrofit service on the base-URL setting) and the lyric page's
 * model of the player.
 */
public final class BundledDefinitions {
    /**
     * Each ModuleDefinitions index picks which settings store its definition builds: 20 through
     * 27, in the order listed.
     */
    public static final List<SingleInstanceFactory<?>> primary = CollectionsKt.listOf(
            single(PlaySetting.class, new ModuleDefinitions(20)),
            single(InterfaceSetting.class, new ModuleDefinitions(21)),
            single(EqualizerSetting.class, new ModuleDefinitions(22)),
            single(LibrarySetting.class, new ModuleDefinitions(23)),
            single(StoreSetting.class, new ModuleDefinitions(24)),
            single(TimerSetting.class, new ModuleDefinitions(25)),
            single(TransferSetting.class, new ModuleDefinitions(26)),
            single(LicenseSetting.class, new ModuleDefinitions(27)));

    /**
     * Both definitions ignore their parameters; each pulls its one dependency (the Context or the
     * PlayerState) from the scope when the single is first created.
     */
    public static final List<SingleInstanceFactory<?>> secondary = CollectionsKt.listOf(
            single(ApiService.class, (Function2<Scope, Object, Object>) (scope, parameters) ->
                    ApiClient.INSTANCE.create((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null))),
            single(LyricViewModel.class, (Function2<Scope, Object, Object>) (scope, parameters) ->
                    new LyricViewModel((PlayerState) scope.get(Reflection.getOrCreateKotlinClass(PlayerState.class), null, null))));

    private BundledDefinitions() {
    }

    /**
     * The raw types let any definition function be wrapped for any class.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static SingleInstanceFactory<?> single(Class<?> type, Function2 definition) {
        // The scope qualifier is the root scope's, with no own qualifier, Kind.Singleton and no
        // extra bound types; the instance factory creates the object once and then keeps returning
        // it.
        return new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(type), null, definition, Kind.Singleton, CollectionsKt.emptyList()));
    }
}
