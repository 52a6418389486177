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

import components.ComponentActivity;

import functions.Function0;

import app.music.server.TransferViewModel;

import app.media.scan.ScanViewModel;

import runtime.Intrinsics;
import runtime.Reflection;

import extras.CreationExtras;

import u532.u37f_2;

import resolver.ViewUtils;

import equalizer.EqualizerViewModel;

import app.ui.pro2.ProFeaturesViewModel;

import app.setting2.LyricSettingViewModel;

import app.artistsearch.ArtistSearchViewModel;

import developer.DeveloperViewModel;

import settings.CustomFolderViewModel;

import app.dispatch.PlaylistViewModel;

import choose.ChoosePlaylistViewModel;

import app.update.UpdateViewModel;

import store.StoreViewModel;

import flow.StatsRequest;

import app.setting.AppSetting;

/**
 * Supplies one object per owner screen, chosen by type. One class serves many screens, so type and
 * owner must always be paired correctly.
 */
public final class ViewModelFactory implements Function0 {

    public final int type;
    public final Object owner;

    /**
     * type must match the owner's class. Each branch casts owner and throws ClassCastException on
     * a mismatch.
     */
    public ViewModelFactory(int i, Object obj) {
        this.type = i;
        this.owner = obj;
    }

    // Resolves the view model, activity or scoped instance selected by type for the owner.
    @Override
    public final Object invoke() {
        // Any type outside 0 to 18 falls to the default branch, which expects a
        // PlaylistAddActivity owner.
        switch (this.type) {
            case 0:
                {
                    // View model branches resolve through the activity's own ViewModelStore. The
                    // instance therefore lives as long as that store and is returned again on
                    // later calls for the same activity.
                    ComponentActivity activity = (PurchaseHistoryActivity) this.owner;
                    ViewModelStore viewModelStore = activity.getViewModelStore();
                    CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                    u37f_2 scope = com.bumptech.glide.u560_2.ނ(activity);
                    // The store, default extras and scope lookup repeat in every view model
                    // branch. Only the owner cast and the requested class differ, so a new screen
                    // copies this pattern.
                    return ViewUtils.resolveViewModel(Reflection.getOrCreateKotlinClass(PurchaseHistoryViewModel.class),
                            viewModelStore, defaultViewModelCreationExtras, scope);
                }
            case 1:
                {
                    ComponentActivity activity = (ProFeaturesActivity) this.owner;
                    ViewModelStore viewModelStore = activity.getViewModelStore();
                    CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                    u37f_2 scope = com.bumptech.glide.u560_2.ނ(activity);
                    return ViewUtils.resolveViewModel(Reflection.getOrCreateKotlinClass(ProFeaturesViewModel.class),
                            viewModelStore, defaultViewModelCreationExtras, scope);
                }
            case 2:
                {
                    ComponentActivity activity = (PlayerActivity) this.owner;
                    ViewModelStore viewModelStore = activity.getViewModelStore();
                    CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                    u37f_2 scope = com.bumptech.glide.u560_2.ނ(activity);
                    return ViewUtils.resolveViewModel(Reflection.getOrCreateKotlinClass(LyricSettingViewModel.class),
                            viewModelStore, defaultViewModelCreationExtras, scope);
                }
            case 3:
                {
                    ComponentActivity activity = (ArtistSearchResultActivity) this.owner;
                    ViewModelStore viewModelStore = activity.getViewModelStore();
                    CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                    u37f_2 scope = com.bumptech.glide.u560_2.ނ(activity);
                    return ViewUtils.resolveViewModel(Reflection.getOrCreateKotlinClass(ArtistSearchViewModel.class),
                            viewModelStore, defaultViewModelCreationExtras, scope);
                }
            case 4:
                // Type 4 asks the scope for AppSetting directly, with null as the second argument.
                // No ViewModelStore is involved, so the result is not tied to the activity's
                // store.
                return com.bumptech.glide.u560_2.ނ((SplashActivity) this.owner)
                        .Ԫ(Reflection.getOrCreateKotlinClass(AppSetting.class), null);
            case 5:
                {
                    ComponentActivity activity = (DevActivity) this.owner;
                    ViewModelStore viewModelStore = activity.getViewModelStore();
                    CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                    u37f_2 scope = com.bumptech.glide.u560_2.ނ(activity);
                    return ViewUtils.resolveViewModel(Reflection.getOrCreateKotlinClass(DeveloperViewModel.class),
                            viewModelStore, defaultViewModelCreationExtras, scope);
                }
            case 6:
                {
                    // Types 6, 7 and 14 return the host activity instead of a view model.
                    // requireActivity throws IllegalStateException if the fragment is not
                    // attached, so they must not run before attachment or after detachment.
                    FragmentActivity fragmentActivity = ((AlbumFragment) this.owner).requireActivity();
                    Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
                    return fragmentActivity;
                }
            case 7:
                {
                    FragmentActivity fragmentActivity = ((MusicFragment) this.owner).requireActivity();
                    Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
                    return fragmentActivity;
                }
            case 8:
                {
                    ComponentActivity activity = (TransferActivity) this.owner;
                    ViewModelStore viewModelStore = activity.getViewModelStore();
                    CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                    u37f_2 scope = com.bumptech.glide.u560_2.ނ(activity);
                    return ViewUtils.resolveViewModel(Reflection.getOrCreateKotlinClass(TransferViewModel.class),
                            viewModelStore, defaultViewModelCreationExtras, scope);
                }
            case 9:
                {
                    // Types 9 and 10 resolve the same EqualizerViewModel class, but each from its
                    // own activity's store. The two screens therefore get separate instances.
                    ComponentActivity activity = (PresetActivity) this.owner;
                    ViewModelStore viewModelStore = activity.getViewModelStore();
                    CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                    u37f_2 scope = com.bumptech.glide.u560_2.ނ(activity);
                    return ViewUtils.resolveViewModel(Reflection.getOrCreateKotlinClass(EqualizerViewModel.class),
                            viewModelStore, defaultViewModelCreationExtras, scope);
                }
            case 10:
                {
                    ComponentActivity activity = (EqualizerActivity) this.owner;
                    ViewModelStore viewModelStore = activity.getViewModelStore();
                    CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                    u37f_2 scope = com.bumptech.glide.u560_2.ނ(activity);
                    return ViewUtils.resolveViewModel(Reflection.getOrCreateKotlinClass(EqualizerViewModel.class),
                            viewModelStore, defaultViewModelCreationExtras, scope);
                }
            case 11:
                {
                    ComponentActivity activity = (ScanMusicActivity) this.owner;
                    ViewModelStore viewModelStore = activity.getViewModelStore();
                    CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                    u37f_2 scope = com.bumptech.glide.u560_2.ނ(activity);
                    return ViewUtils.resolveViewModel(Reflection.getOrCreateKotlinClass(ScanViewModel.class),
                            viewModelStore, defaultViewModelCreationExtras, scope);
                }
            case 12:
                {
                    ComponentActivity activity = (CustomFolderActivity) this.owner;
                    ViewModelStore viewModelStore = activity.getViewModelStore();
                    CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                    u37f_2 scope = com.bumptech.glide.u560_2.ނ(activity);
                    return ViewUtils.resolveViewModel(Reflection.getOrCreateKotlinClass(CustomFolderViewModel.class),
                            viewModelStore, defaultViewModelCreationExtras, scope);
                }
            case 13:
                {
                    // Type 13 and the default branch both resolve PlaylistViewModel, again once
                    // per activity store, so the two screens do not share state.
                    ComponentActivity activity = (PlaylistActivity) this.owner;
                    ViewModelStore viewModelStore = activity.getViewModelStore();
                    CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                    u37f_2 scope = com.bumptech.glide.u560_2.ނ(activity);
                    return ViewUtils.resolveViewModel(Reflection.getOrCreateKotlinClass(PlaylistViewModel.class),
                            viewModelStore, defaultViewModelCreationExtras, scope);
                }
            case 14:
                {
                    FragmentActivity fragmentActivity = ((WechatPayFragment) this.owner).requireActivity();
                    Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
                    return fragmentActivity;
                }
            case 15:
                {
                    ComponentActivity activity = (ChoosePlaylistActivity) this.owner;
                    ViewModelStore viewModelStore = activity.getViewModelStore();
                    CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                    u37f_2 scope = com.bumptech.glide.u560_2.ނ(activity);
                    return ViewUtils.resolveViewModel(Reflection.getOrCreateKotlinClass(ChoosePlaylistViewModel.class),
                            viewModelStore, defaultViewModelCreationExtras, scope);
                }
            case 16:
                {
                    ComponentActivity activity = (UpdateActivity) this.owner;
                    ViewModelStore viewModelStore = activity.getViewModelStore();
                    CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                    u37f_2 scope = com.bumptech.glide.u560_2.ނ(activity);
                    return ViewUtils.resolveViewModel(Reflection.getOrCreateKotlinClass(UpdateViewModel.class),
                            viewModelStore, defaultViewModelCreationExtras, scope);
                }
            case 17:
                {
                    ComponentActivity activity = (StoreActivity) this.owner;
                    ViewModelStore viewModelStore = activity.getViewModelStore();
                    CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                    u37f_2 scope = com.bumptech.glide.u560_2.ނ(activity);
                    return ViewUtils.resolveViewModel(Reflection.getOrCreateKotlinClass(StoreViewModel.class),
                            viewModelStore, defaultViewModelCreationExtras, scope);
                }
            case 18:
                {
                    ComponentActivity activity = (TimerActivity) this.owner;
                    ViewModelStore viewModelStore = activity.getViewModelStore();
                    CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                    u37f_2 scope = com.bumptech.glide.u560_2.ނ(activity);
                    // Type 18 resolves StatsRequest from the timer screen's store, so it follows
                    // that screen's lifetime.
                    return ViewUtils.resolveViewModel(Reflection.getOrCreateKotlinClass(StatsRequest.class),
                            viewModelStore, defaultViewModelCreationExtras, scope);
                }
            default:
                {
                    ComponentActivity activity = (PlaylistAddActivity) this.owner;
                    ViewModelStore viewModelStore = activity.getViewModelStore();
                    CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                    u37f_2 scope = com.bumptech.glide.u560_2.ނ(activity);
                    return ViewUtils.resolveViewModel(Reflection.getOrCreateKotlinClass(PlaylistViewModel.class),
                            viewModelStore, defaultViewModelCreationExtras, scope);
                }
        }
    }
}
