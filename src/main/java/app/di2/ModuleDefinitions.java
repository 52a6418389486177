/*
 * Supplies Koin definition factories through one Function2 class whose int field selects which
 * object to build. invoke receives a Scope and a ParametersHolder, and every case rejects a null
 * in either and never reads the parameters. Each case resolves what it needs from the scope by
 * class with no qualifier, then returns one new object. The cases form dependency chains:
 * ApiService feeds OrderRepository, which feeds five order and payment classes; ApiService and
 * LicenseSetting feed LicenseRepository, which feeds two restore classes; Context alone feeds
 * eight setting classes. A failed lookup in any get call propagates out of invoke, and that case
 * returns nothing.
 */
package app.di2;

import android.content.Context;

//~ import androidx.lifecycle.ProviderLambda;

import app.album.MusicInfoRepository;
import app.album.PlaybackStatsRepository;
import app.album.PlaylistQueryService;

import app.backup.BackupExporter;
import app.backup.BackupImporter;

import app.license.LicenseRepository;

import app.store.PlaylistDao;
//~ import app.local.SettingsDao;
//~ import app.local.UserDao;

import app.order.OrderRepository;

import app.playlist2.BundleFetcher;
import app.playlist2.PlaylistImporter;

import app.poll.GiftRepository;
import app.poll.OrderDetailRepository;
import app.poll.OrderPoller;
import app.poll.PaymentRepository;
import app.poll.TextLoader;

//~ import app.preference.LoadSlotContinuation;

import app.setting.EqualizerSetting;
import app.setting.InterfaceSetting;
import app.setting.LibrarySetting;
import app.setting.LicenseSetting;
import app.setting.PlaySetting;
import app.setting.StoreSetting;
import app.setting.TimerSetting;
import app.setting.TransferSetting;

import app.theme2.ThemeImporter;
import app.theme2.ThemeViewModel;

import network.api.ApiService;

import org.koin.core.parameter.ParametersHolder;

import restore.PurchaseRestorer;
import restore.RestoreState;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

//~ import json.JsonAdapterFactory;

//~ import coroutine.context.ContextElement;
//~ import coroutine.context.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.github.selbetor.zero.music.core.logic.database.AppDatabase;

import valbevel.setting.preferences.PreferencesSettingField;

/**
 * Instances differ only in $function, so one class serves many definitions, and each instance's
 * choice is fixed for its whole life.
 */
public final class ModuleDefinitions implements Function2 {
    /**
     * The index passed to the constructor must match a case in invoke: for example, 11 yields an
     * OrderRepository and 20 a PlaySetting.
     */
    public final int $function;

    public ModuleDefinitions(int i) {
        $function = i;
    }

    /**
     * obj must be the resolving Scope and obj2 a ParametersHolder; the casts throw
     * ClassCastException for any other type, and checkNotNullParameter throws for a null.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The local names single, single2 and so on differ per case because all cases of a Java
        // switch share one block scope, where repeated declarations would clash.
        switch ($function) {
            case 0:
                Scope single = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                // The names checked here are a Kotlin receiver name and parameter name, and they
                // appear in the exception message when a null arrives.
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // A null qualifier and null parameters resolve the default definition registered
                // for the class; if none exists, Koin throws and no importer is built.
                PlaylistQueryService playlistRepository = (PlaylistQueryService) single.get(Reflection.getOrCreateKotlinClass(PlaylistQueryService.class), null, null);
                MusicInfoRepository musicInfoRepository = (MusicInfoRepository) single.get(Reflection.getOrCreateKotlinClass(MusicInfoRepository.class), null, null);
                // Registered as PlaylistImporter (DispatchFunction 14): the type registered decides.
                return new PlaylistImporter(musicInfoRepository, playlistRepository);
//~             case 1:
//~                 Scope single2 = (Scope) obj;
//~                 ParametersHolder it2 = (ParametersHolder) obj2;
//~                 Intrinsics.checkNotNullParameter(single2, "$this$single");
//~                 Intrinsics.checkNotNullParameter(it2, "it");
//~                 PlaylistRepository playlistRepository2 = (PlaylistRepository) single2.get(Reflection.getOrCreateKotlinClass(PlaylistRepository.class), null, null);
//~                 MusicInfoRepository musicInfoRepository2 = (MusicInfoRepository) single2.get(Reflection.getOrCreateKotlinClass(MusicInfoRepository.class), null, null);
//~                 // Same two dependencies as case 0, passed in the same swapped order.
//~                 return new PlaylistImporter(musicInfoRepository2, playlistRepository2);
            case 2:
                Scope single3 = (Scope) obj;
                ParametersHolder it3 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single3, "$this$single");
                Intrinsics.checkNotNullParameter(it3, "it");
                // PlaySetting is resolved only to reach its cacheTotalDuration field, and that
                // same field object is handed to both wrappers built below.
                PreferencesSettingField preferencesSettingField = ((PlaySetting) single3.get(Reflection.getOrCreateKotlinClass(PlaySetting.class), null, null)).cacheTotalDuration;
                // One AppDatabase instance supplies all seven DAOs, so they all come from the same
                // database object.
                AppDatabase appDatabase = (AppDatabase) single3.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null);
                // The DAO getters are passed as 8, 9, 10, 0, 4, 3, 1 to match the constructor's
                // parameter order, so a change on either side must be mirrored on the other.
                // SwitchLambda receives index 4 and u58f_2 receives index 9, each paired with the
                // same cacheTotalDuration field.
                return new PlaybackStatsRepository(appDatabase.getDao8(), appDatabase.getDao9(), appDatabase.getDao10(), appDatabase.getDao0(), appDatabase.getDao4(), appDatabase.getDao3(), appDatabase.getDao1(), new app.flow.SwitchLambda(4, preferencesSettingField), new androidx.lifecycle.u58f_2(9, preferencesSettingField));
            case 3:
                Scope single4 = (Scope) obj;
                ParametersHolder it4 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single4, "$this$single");
                Intrinsics.checkNotNullParameter(it4, "it");
                // BundleFetcher is the exporter's only dependency, and a failed lookup for it
                // stops construction.
                return new BackupExporter((BundleFetcher) single4.get(Reflection.getOrCreateKotlinClass(BundleFetcher.class), null, null));
            case 4:
                Scope single5 = (Scope) obj;
                ParametersHolder it5 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single5, "$this$single");
                Intrinsics.checkNotNullParameter(it5, "it");
                // Resolving PlaylistImporter goes through its own definition, which, as the index
                // 0 case shows, needs PlaylistQueryService and MusicInfoRepository, so those must
                // be resolvable too.
                return new BackupImporter((PlaylistImporter) single5.get(Reflection.getOrCreateKotlinClass(PlaylistImporter.class), null, null));
//~             case 5:
//~                 Scope single6 = (Scope) obj;
//~                 ParametersHolder it6 = (ParametersHolder) obj2;
//~                 Intrinsics.checkNotNullParameter(single6, "$this$single");
//~                 Intrinsics.checkNotNullParameter(it6, "it");
//~                 // Cases 5, 6, 8, 9 and 10 take nothing from the scope and only construct a fresh
//~                 // object.
//~                 return new JsonAdapterFactory();
            case 6:
                Scope single7 = (Scope) obj;
                ParametersHolder it7 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single7, "$this$single");
                Intrinsics.checkNotNullParameter(it7, "it");
                // No dependencies are looked up here; the scope and parameters are checked for
                // null and otherwise ignored.
                return new ThemeViewModel();
            case 7:
                Scope single8 = (Scope) obj;
                ParametersHolder it8 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single8, "$this$single");
                Intrinsics.checkNotNullParameter(it8, "it");
                // Context and AppDatabase are resolved left to right as arguments, and Context
                // must have a definition in the scope like any other type.
                return new ThemeImporter((Context) single8.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (AppDatabase) single8.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null));
//~             case 8:
//~                 Scope single9 = (Scope) obj;
//~                 ParametersHolder it9 = (ParametersHolder) obj2;
//~                 Intrinsics.checkNotNullParameter(single9, "$this$single");
//~                 Intrinsics.checkNotNullParameter(it9, "it");
//~                 return new SettingsDao();
//~             case 9:
//~                 Scope single10 = (Scope) obj;
//~                 ParametersHolder it10 = (ParametersHolder) obj2;
//~                 Intrinsics.checkNotNullParameter(single10, "$this$single");
//~                 Intrinsics.checkNotNullParameter(it10, "it");
//~                 return new UserDao();
            case 10:
                Scope single11 = (Scope) obj;
                ParametersHolder it11 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single11, "$this$single");
                Intrinsics.checkNotNullParameter(it11, "it");
                // Like the ThemeViewModel case, this builds its object without any lookups.
                return new PlaylistDao();
            case 11:
                Scope single12 = (Scope) obj;
                ParametersHolder it12 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single12, "$this$single");
                Intrinsics.checkNotNullParameter(it12, "it");
                // OrderRepository depends on ApiService alone and is the root that cases 12 to 16
                // resolve.
                return new OrderRepository((ApiService) single12.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
            case 12:
                Scope single13 = (Scope) obj;
                ParametersHolder it13 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single13, "$this$single");
                Intrinsics.checkNotNullParameter(it13, "it");
                // Cases 12 to 16 each take only an OrderRepository; whether they share one
                // instance depends on how OrderRepository is registered, not on this code.
                return new OrderPoller((OrderRepository) single13.get(Reflection.getOrCreateKotlinClass(OrderRepository.class), null, null));
            case 13:
                Scope single14 = (Scope) obj;
                ParametersHolder it14 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single14, "$this$single");
                Intrinsics.checkNotNullParameter(it14, "it");
                return new OrderDetailRepository((OrderRepository) single14.get(Reflection.getOrCreateKotlinClass(OrderRepository.class), null, null));
            case 14:
                Scope single15 = (Scope) obj;
                ParametersHolder it15 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single15, "$this$single");
                Intrinsics.checkNotNullParameter(it15, "it");
                return new GiftRepository((OrderRepository) single15.get(Reflection.getOrCreateKotlinClass(OrderRepository.class), null, null));
            case 15:
                Scope single16 = (Scope) obj;
                ParametersHolder it16 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single16, "$this$single");
                Intrinsics.checkNotNullParameter(it16, "it");
                return new PaymentRepository((OrderRepository) single16.get(Reflection.getOrCreateKotlinClass(OrderRepository.class), null, null));
            case 16:
                Scope single17 = (Scope) obj;
                ParametersHolder it17 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single17, "$this$single");
                Intrinsics.checkNotNullParameter(it17, "it");
                return new TextLoader((OrderRepository) single17.get(Reflection.getOrCreateKotlinClass(OrderRepository.class), null, null));
            case 17:
                Scope single18 = (Scope) obj;
                ParametersHolder it18 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single18, "$this$single");
                Intrinsics.checkNotNullParameter(it18, "it");
                // Arguments are passed as ApiService, then LicenseSetting; LicenseSetting, as
                // built in case 27, needs only a Context.
                return new LicenseRepository((ApiService) single18.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null), (LicenseSetting) single18.get(Reflection.getOrCreateKotlinClass(LicenseSetting.class), null, null));
            case 18:
                Scope single19 = (Scope) obj;
                ParametersHolder it19 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single19, "$this$single");
                Intrinsics.checkNotNullParameter(it19, "it");
                // Cases 18 and 19 both depend on LicenseRepository, so resolving either also pulls
                // in ApiService and LicenseSetting.
                return new PurchaseRestorer((LicenseRepository) single19.get(Reflection.getOrCreateKotlinClass(LicenseRepository.class), null, null));
            case 19:
                Scope single20 = (Scope) obj;
                ParametersHolder it20 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single20, "$this$single");
                Intrinsics.checkNotNullParameter(it20, "it");
                return new RestoreState((LicenseRepository) single20.get(Reflection.getOrCreateKotlinClass(LicenseRepository.class), null, null));
            case 20:
                Scope single21 = (Scope) obj;
                ParametersHolder it21 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single21, "$this$single");
                Intrinsics.checkNotNullParameter(it21, "it");
                // Cases 20 to 27 each build one setting class from the resolved Context and
                // nothing else. When PlaySetting is registered through this case, it is also the
                // object that case 2 reads cacheTotalDuration from.
                return new PlaySetting((Context) single21.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 21:
                Scope single22 = (Scope) obj;
                ParametersHolder it22 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single22, "$this$single");
                Intrinsics.checkNotNullParameter(it22, "it");
                return new InterfaceSetting((Context) single22.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 22:
                Scope single23 = (Scope) obj;
                ParametersHolder it23 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single23, "$this$single");
                Intrinsics.checkNotNullParameter(it23, "it");
                return new EqualizerSetting((Context) single23.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 23:
                Scope single24 = (Scope) obj;
                ParametersHolder it24 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single24, "$this$single");
                Intrinsics.checkNotNullParameter(it24, "it");
                return new LibrarySetting((Context) single24.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 24:
                Scope single25 = (Scope) obj;
                ParametersHolder it25 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single25, "$this$single");
                Intrinsics.checkNotNullParameter(it25, "it");
                return new StoreSetting((Context) single25.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 25:
                Scope single26 = (Scope) obj;
                ParametersHolder it26 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single26, "$this$single");
                Intrinsics.checkNotNullParameter(it26, "it");
                return new TimerSetting((Context) single26.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 26:
                Scope single27 = (Scope) obj;
                ParametersHolder it27 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single27, "$this$single");
                Intrinsics.checkNotNullParameter(it27, "it");
                return new TransferSetting((Context) single27.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 27:
                Scope single28 = (Scope) obj;
                ParametersHolder it28 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single28, "$this$single");
                Intrinsics.checkNotNullParameter(it28, "it");
                // When LicenseSetting is registered through this case, it is the object that case
                // 17 resolves when building LicenseRepository.
                return new LicenseSetting((Context) single28.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
//~             case 28:
//~                 // Unlike the other cases, this one takes a Boolean and a ContextElement and
//~                 // returns the Boolean itself. booleanValue() throws NullPointerException on a null
//~                 // first argument, and its result is discarded. The second argument is only cast,
//~                 // so a wrong type throws but a null passes through.
//~                 final Boolean liveMode = (Boolean) obj;
//~                 liveMode.booleanValue();
//~                 final ContextElement context = (ContextElement) obj2;
//~                 return liveMode;
//~             default:
//~                 // Any unmatched index combines a CoroutineContext with one element via plus and
//~                 // returns the result, with no null check on either argument.
//~                 return ((CoroutineContext) obj).plus((ContextElement) obj2);
            default: throw new IllegalStateException("not in the build yet"); //~+
        }
    }
}
