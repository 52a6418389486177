/*
 * Zero-argument factory that returns something tied to its owner object, chosen by the integer
 * type given at construction. For most types this is a Koin-resolved view model kept in the owner
 * activity's ViewModelStore. Type 4 gives an AppSetting taken from the splash activity's Koin
 * scope, and types 6, 7 and 14 give the activity hosting a fragment. Nothing is cached in the
 * factory; each invoke repeats the lookup, and view model reuse comes from the store. The owner
 * must be of the class that the chosen case casts to.
 */
package app.purchase;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

import com.github.selbetor.zero.music.ui.artist.detail.fragment.AlbumFragment;
import com.github.selbetor.zero.music.ui.artist.detail.fragment.MusicFragment;
import com.github.selbetor.zero.music.ui.artist.result.ArtistSearchResultActivity;
import com.github.selbetor.zero.music.ui.dev.DevActivity;
import com.github.selbetor.zero.music.ui.equalizer.EqualizerActivity;
import com.github.selbetor.zero.music.ui.equalizer.preset.PresetActivity;
import com.github.selbetor.zero.music.ui.playlist.PlaylistActivity;
import com.github.selbetor.zero.music.ui.playlist.add.PlaylistAddActivity;
import com.github.selbetor.zero.music.ui.pro.feature.ProFeaturesActivity;
import com.github.selbetor.zero.music.ui.pro.history.PurchaseHistoryActivity;
import com.github.selbetor.zero.music.ui.pro.pay.fragment.WechatPayFragment;
import com.github.selbetor.zero.music.ui.setting.player.PlayerActivity;
import com.github.selbetor.zero.music.ui.setting.scan.ScanMusicActivity;
import com.github.selbetor.zero.music.ui.setting.scan.custom.CustomFolderActivity;
import com.github.selbetor.zero.music.ui.setting.update.UpdateActivity;
import com.github.selbetor.zero.music.ui.splash.SplashActivity;
import com.github.selbetor.zero.music.ui.store.StoreActivity;
import com.github.selbetor.zero.music.ui.store.playlist.ChoosePlaylistActivity;
import com.github.selbetor.zero.music.ui.timer.TimerActivity;
import com.github.selbetor.zero.music.ui.transfer.TransferActivity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import app.music.server.TransferViewModel;

import app.media.scan.ScanViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.viewmodel.CreationExtras;

import org.koin.core.scope.Scope;

import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import com.github.selbetor.zero.music.ui.equalizer.EqualizerViewModel;

import app.ui.pro2.ProFeaturesViewModel;

import app.setting2.LyricSettingViewModel;

import app.artistsearch.ArtistSearchViewModel;

import developer.DeveloperViewModel;

import settings.CustomFolderViewModel;

import com.github.selbetor.zero.music.ui.playlist.PlaylistViewModel;

import com.github.selbetor.zero.music.ui.store.playlist.ChoosePlaylistViewModel;

import app.update.UpdateViewModel;

import com.github.selbetor.zero.music.ui.store.StoreViewModel;

import com.github.selbetor.zero.music.ui.timer.TimerViewModel;

import app.setting.AppSetting;

public final class ViewModelFactory implements Function0 {

    /**
     * Selects the case in invoke; values 0 to 18 have their own case, and any other value,
     * negative ones included, falls to the default.
     */
    public final int type;
    /**
     * Activity or fragment the result belongs to; each case casts it, so an owner of the wrong
     * class makes invoke throw ClassCastException.
     */
    public final Object owner;

    /**
     * Stores both values unchecked, so a mismatch between type and owner only shows up when invoke
     * runs.
     */
    public ViewModelFactory(int i, Object obj) {
        this.type = i;
        // A null owner passes the casts and fails on first use inside invoke.
        this.owner = obj;
    }

    // Resolves the view model, activity or scoped instance selected by type for the owner.
    @Override
    public final Object invoke() {
        // The view model cases differ only in the owner class cast and the class resolved, so a
        // new screen needs a new type number plus a matching case.
        switch (this.type) {
            case 0:
                {
                    // PurchaseHistoryActivity gets PurchaseHistoryViewModel; holding it as
                    // ComponentActivity keeps the store, extras and scope calls on the common
                    // base.
                    ComponentActivity activity = (PurchaseHistoryActivity) this.owner;
                    // Using the activity's own store means repeated calls, and calls after a
                    // configuration change, return the same instance until the activity finishes
                    // for good.
                    ViewModelStore viewModelStore = activity.getViewModelStore();
                    // The default extras carry the activity's creation data, such as its
                    // application, for the view model factory.
                    CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                    // The activity's Koin scope supplies the view model's dependencies.
                    Scope scope = AndroidKoinScopeExtKt.getKoinScope(activity);
                    // Null key, qualifier and parameters mean no custom store key, the unqualified
                    // definition for the class, and no injected parameters.
                    return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PurchaseHistoryViewModel.class),
                            viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
                }
            case 1:
                {
                    // ProFeaturesActivity gets ProFeaturesViewModel, resolved the same way as case
                    // 0.
                    ComponentActivity activity = (ProFeaturesActivity) this.owner;
                    ViewModelStore viewModelStore = activity.getViewModelStore();
                    CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                    Scope scope = AndroidKoinScopeExtKt.getKoinScope(activity);
                    return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ProFeaturesViewModel.class),
                            viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
                }
            case 2:
                {
                    // The owner is a PlayerActivity, but the class resolved is
                    // LyricSettingViewModel.
                    ComponentActivity activity = (PlayerActivity) this.owner;
                    ViewModelStore viewModelStore = activity.getViewModelStore();
                    CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                    Scope scope = AndroidKoinScopeExtKt.getKoinScope(activity);
                    return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(LyricSettingViewModel.class),
                            viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
                }
            case 3:
                {
                    // ArtistSearchResultActivity gets ArtistSearchViewModel from its own store.
                    ComponentActivity activity = (ArtistSearchResultActivity) this.owner;
                    ViewModelStore viewModelStore = activity.getViewModelStore();
                    CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                    Scope scope = AndroidKoinScopeExtKt.getKoinScope(activity);
                    return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ArtistSearchViewModel.class),
                            viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
                }
            case 4:
                // Returns the AppSetting bound in the splash activity's Koin scope, with no
                // qualifier or parameters. No ViewModelStore is involved, so whether the same
                // object comes back each time depends on how AppSetting is declared to Koin.
                return AndroidKoinScopeExtKt.getKoinScope((SplashActivity) this.owner)
                        .get(Reflection.getOrCreateKotlinClass(AppSetting.class), null, null);
            case 5:
                {
                    // DevActivity gets DeveloperViewModel from its own store and scope.
                    ComponentActivity activity = (DevActivity) this.owner;
                    ViewModelStore viewModelStore = activity.getViewModelStore();
                    CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                    Scope scope = AndroidKoinScopeExtKt.getKoinScope(activity);
                    return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(DeveloperViewModel.class),
                            viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
                }
            case 6:
                {
                    // Returns the activity the AlbumFragment is attached to; requireActivity
                    // throws IllegalStateException when the fragment has no host, so call this
                    // only while it is attached.
                    FragmentActivity fragmentActivity = ((AlbumFragment) this.owner).requireActivity();
                    Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
                    // The result here is the host activity itself, not a view model.
                    return fragmentActivity;
                }
            case 7:
                {
                    // Same as case 6, for a MusicFragment owner.
                    FragmentActivity fragmentActivity = ((MusicFragment) this.owner).requireActivity();
                    Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
                    return fragmentActivity;
                }
            case 8:
                {
                    // TransferActivity gets TransferViewModel.
                    ComponentActivity activity = (TransferActivity) this.owner;
                    ViewModelStore viewModelStore = activity.getViewModelStore();
                    CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                    Scope scope = AndroidKoinScopeExtKt.getKoinScope(activity);
                    // Each case builds the class reference at call time; Koin matches the
                    // definition by that class.
                    return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(TransferViewModel.class),
                            viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
                }
            case 9:
                {
                    // PresetActivity here and EqualizerActivity in case 10 both resolve
                    // EqualizerViewModel, but each from its own store, so the two screens hold
                    // separate instances.
                    ComponentActivity activity = (PresetActivity) this.owner;
                    ViewModelStore viewModelStore = activity.getViewModelStore();
                    CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                    Scope scope = AndroidKoinScopeExtKt.getKoinScope(activity);
                    return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(EqualizerViewModel.class),
                            viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
                }
            case 10:
                {
                    // Same class as case 9; this instance lives in the EqualizerActivity's store.
                    ComponentActivity activity = (EqualizerActivity) this.owner;
                    ViewModelStore viewModelStore = activity.getViewModelStore();
                    CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                    Scope scope = AndroidKoinScopeExtKt.getKoinScope(activity);
                    return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(EqualizerViewModel.class),
                            viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
                }
            case 11:
                {
                    // ScanMusicActivity gets ScanViewModel.
                    ComponentActivity activity = (ScanMusicActivity) this.owner;
                    ViewModelStore viewModelStore = activity.getViewModelStore();
                    CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                    Scope scope = AndroidKoinScopeExtKt.getKoinScope(activity);
                    return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ScanViewModel.class),
                            viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
                }
            case 12:
                {
                    // CustomFolderActivity gets CustomFolderViewModel.
                    ComponentActivity activity = (CustomFolderActivity) this.owner;
                    ViewModelStore viewModelStore = activity.getViewModelStore();
                    CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                    Scope scope = AndroidKoinScopeExtKt.getKoinScope(activity);
                    return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(CustomFolderViewModel.class),
                            viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
                }
            case 13:
                {
                    // PlaylistActivity gets PlaylistViewModel; the default case resolves the same
                    // class for PlaylistAddActivity, again as a separate instance per activity.
                    ComponentActivity activity = (PlaylistActivity) this.owner;
                    ViewModelStore viewModelStore = activity.getViewModelStore();
                    CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                    Scope scope = AndroidKoinScopeExtKt.getKoinScope(activity);
                    return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PlaylistViewModel.class),
                            viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
                }
            case 14:
                {
                    // Returns the WechatPayFragment's host activity, with the same attached-only
                    // rule as case 6.
                    FragmentActivity fragmentActivity = ((WechatPayFragment) this.owner).requireActivity();
                    Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
                    return fragmentActivity;
                }
            case 15:
                {
                    // ChoosePlaylistActivity gets ChoosePlaylistViewModel.
                    ComponentActivity activity = (ChoosePlaylistActivity) this.owner;
                    ViewModelStore viewModelStore = activity.getViewModelStore();
                    CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                    Scope scope = AndroidKoinScopeExtKt.getKoinScope(activity);
                    return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ChoosePlaylistViewModel.class),
                            viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
                }
            case 16:
                {
                    // UpdateActivity gets UpdateViewModel.
                    ComponentActivity activity = (UpdateActivity) this.owner;
                    ViewModelStore viewModelStore = activity.getViewModelStore();
                    CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                    Scope scope = AndroidKoinScopeExtKt.getKoinScope(activity);
                    return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(UpdateViewModel.class),
                            viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
                }
            case 17:
                {
                    // StoreActivity gets StoreViewModel.
                    ComponentActivity activity = (StoreActivity) this.owner;
                    ViewModelStore viewModelStore = activity.getViewModelStore();
                    CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                    Scope scope = AndroidKoinScopeExtKt.getKoinScope(activity);
                    return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(StoreViewModel.class),
                            viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
                }
            case 18:
                {
                    // TimerActivity gets TimerViewModel.
                    ComponentActivity activity = (TimerActivity) this.owner;
                    ViewModelStore viewModelStore = activity.getViewModelStore();
                    CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                    Scope scope = AndroidKoinScopeExtKt.getKoinScope(activity);
                    return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(TimerViewModel.class),
                            viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
                }
            // Every type outside 0 to 18 lands here and expects a PlaylistAddActivity owner. For
            // example, type 19 or -1 resolves PlaylistViewModel from that activity, and any other
            // owner class throws ClassCastException.
            default:
                {
                    ComponentActivity activity = (PlaylistAddActivity) this.owner;
                    ViewModelStore viewModelStore = activity.getViewModelStore();
                    CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                    Scope scope = AndroidKoinScopeExtKt.getKoinScope(activity);
                    return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PlaylistViewModel.class),
                            viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
                }
        }
    }
}
