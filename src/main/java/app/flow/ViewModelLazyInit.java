package app.flow;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

import com.bumptech.glide.u560_2;
import com.github.selbetor.zero.music.oobe.OOBEActivity;
import com.github.selbetor.zero.music.oobe.fragment.LicenseFragment;
import com.github.selbetor.zero.music.oobe.fragment.PermissionFragment;
import com.github.selbetor.zero.music.oobe.fragment.WelcomeFragment;
import com.github.selbetor.zero.music.ui.album.detail.AlbumDetailActivity;
import com.github.selbetor.zero.music.ui.album.menu.AlbumMenuActivity;
import com.github.selbetor.zero.music.ui.album.result.AlbumSearchResultActivity;
import com.github.selbetor.zero.music.ui.artist.ArtistActivity;
import com.github.selbetor.zero.music.ui.equalizer.profile.EqualizerProfileActivity;
import com.github.selbetor.zero.music.ui.helper.HelperActivity;
import com.github.selbetor.zero.music.ui.pc.fragment.HistoryFragment;
import com.github.selbetor.zero.music.ui.playlist.detail.PlaylistDetailActivity;
import com.github.selbetor.zero.music.ui.playlist.detail.result.PlaylistSearchResultActivity;
import com.github.selbetor.zero.music.ui.playlist.more.PlaylistMenuActivity;
import com.github.selbetor.zero.music.ui.playlist.more.PlaylistSortActivity;
import com.github.selbetor.zero.music.ui.pro.ProActivity;
import com.github.selbetor.zero.music.ui.pro.pay.PayActivity;
import com.github.selbetor.zero.music.ui.pro.pay.PayContainerActivity;
import com.github.selbetor.zero.music.ui.pro.protocol.PaymentProtocolActivity;
import com.github.selbetor.zero.music.ui.setting.about.AboutActivity;
import com.github.selbetor.zero.music.ui.setting.about.qqgroups.QqGroupsActivity;
import com.github.selbetor.zero.music.ui.setting.os.OpenSourceActivity;
import com.github.selbetor.zero.music.ui.setting.os.OpenSourceViewModel;
import com.github.selbetor.zero.music.ui.setting.scan.blacklist.BlacklistActivity;
import com.github.selbetor.zero.music.ui.setting.scan.file.FileActivity;
import com.github.selbetor.zero.music.ui.setting.thanks.ThanksActivity;
import com.github.selbetor.zero.music.ui.setting.thanks.ThanksViewModel;
import com.github.selbetor.zero.music.ui.setting.ui.InterfaceActivity;
import com.github.selbetor.zero.music.ui.setting.ui.LyricSettingActivity;
import com.github.selbetor.zero.music.ui.store.menu.StoreMenuActivity;
import com.github.selbetor.zero.music.ui.store.result.SearchResultActivity;

import app.about.SettingsViewModel;
import app.action.PlaylistMenuViewModel;
import app.action.PlaylistSortViewModel;
import activity.ViewModelHostActivity;
import app.agreement.ContentRepository;
import app.album3.AlbumViewModel;
import app.albumsearch.AlbumSearchResultViewModel;
import app.artist.ArtistViewModelImpl;
import blacklist.BlacklistViewModel;
import equalizer.EqualizerViewModel;
import extras.ViewModelCreationExtras;
import app.filepicker.FilePickerViewModel;
import functions.Function0;
import helper.HelperViewModel;
import internal.Reflection;
import oobe.OOBEViewModel;
import playlist.PlaylistDetailViewModel2;
import playlistsearch.PlaylistSearchResultViewModel;
import app.ui.pro.ProViewModel;
import qqgroup.QqGroupsViewModel;
import scope.DependencyScope;
import app.setting2.LyricSettingViewModel;
import storemenu.StoreMenuViewModel;
import storesearch.StoreSearchResultViewModel;
import viewmodel.ViewModelResolver;

import kotlinx.coroutines.flow.Flow;

// Lazy initializers: resolves view models for the captured screens, or returns a fragment's host activity.
public final class ViewModelLazyInit implements Function0 {
    /**
     * Selects the branch that invoke takes. Values 0 to 28 have explicit cases, and every other
     * value, including negatives, falls to the default branch.
     */
    public final int kind;
    /**
     * Must be an instance of the type the chosen branch casts to. A mismatch or a null target
     * fails only inside invoke, as a ClassCastException or NullPointerException.
     */
    public final Object target;

    /**
     * Neither argument is checked here, so a wrong pairing of kind and target stays hidden until
     * the first call to invoke.
     */
    public ViewModelLazyInit(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Keeps no cache of its own and repeats the lookup on every call, so any reuse of a view model
     * depends on the store and resolver it is handed.
     */
    @Override
    public final Object invoke() {
        // Each activity branch follows the same order: take the activity's ViewModelStore, its
        // default creation extras and the dependency scope from u560_2.ނ, then resolve the named
        // class against all three.
        switch (this.kind) {
            case 0:
                // Branches 0 and 1 resolve the same ProPayViewModel class, each against the store
                // of its own activity: PayActivity here and PayContainerActivity next.
                ViewModelHostActivity componentActivity = (PayActivity) this.target;
                ViewModelStore viewModelStore = componentActivity.getViewModelStore();
                // Store, extras and scope always come from one activity in every branch, so a view
                // model is never resolved with parts taken from different owners.
                ViewModelCreationExtras defaultViewModelCreationExtras = componentActivity.getDefaultViewModelCreationExtras();
                DependencyScope scope = u560_2.ނ(componentActivity);
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(ProPayViewModel.class), viewModelStore, defaultViewModelCreationExtras, scope);
            case 1:
                ViewModelHostActivity componentActivity2 = (PayContainerActivity) this.target;
                ViewModelStore viewModelStore2 = componentActivity2.getViewModelStore();
                ViewModelCreationExtras defaultViewModelCreationExtras2 = componentActivity2.getDefaultViewModelCreationExtras();
                DependencyScope scope2 = u560_2.ނ(componentActivity2);
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(ProPayViewModel.class), viewModelStore2, defaultViewModelCreationExtras2, scope2);
            case 2:
                ViewModelHostActivity componentActivity3 = (PlaylistSearchResultActivity) this.target;
                ViewModelStore viewModelStore3 = componentActivity3.getViewModelStore();
                ViewModelCreationExtras defaultViewModelCreationExtras3 = componentActivity3.getDefaultViewModelCreationExtras();
                DependencyScope scope3 = u560_2.ނ(componentActivity3);
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(PlaylistSearchResultViewModel.class), viewModelStore3, defaultViewModelCreationExtras3, scope3);
            case 3:
                ViewModelHostActivity componentActivity4 = (StoreMenuActivity) this.target;
                ViewModelStore viewModelStore4 = componentActivity4.getViewModelStore();
                ViewModelCreationExtras defaultViewModelCreationExtras4 = componentActivity4.getDefaultViewModelCreationExtras();
                DependencyScope scope4 = u560_2.ނ(componentActivity4);
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(StoreMenuViewModel.class), viewModelStore4, defaultViewModelCreationExtras4, scope4);
            case 4:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this branch may run only while HistoryFragment has a host. It returns the
                // activity itself, not a view model.
                FragmentActivity requireActivity = ((HistoryFragment) this.target).requireActivity();
                return requireActivity;
            case 5:
                ViewModelHostActivity componentActivity5 = (ProActivity) this.target;
                ViewModelStore viewModelStore5 = componentActivity5.getViewModelStore();
                ViewModelCreationExtras defaultViewModelCreationExtras5 = componentActivity5.getDefaultViewModelCreationExtras();
                DependencyScope scope5 = u560_2.ނ(componentActivity5);
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(ProViewModel.class), viewModelStore5, defaultViewModelCreationExtras5, scope5);
            case 6:
                ViewModelHostActivity componentActivity6 = (QqGroupsActivity) this.target;
                ViewModelStore viewModelStore6 = componentActivity6.getViewModelStore();
                ViewModelCreationExtras defaultViewModelCreationExtras6 = componentActivity6.getDefaultViewModelCreationExtras();
                DependencyScope scope6 = u560_2.ނ(componentActivity6);
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(QqGroupsViewModel.class), viewModelStore6, defaultViewModelCreationExtras6, scope6);
            case 7:
                // Resolves LyricSettingViewModel, the same class as branch 8, but against the
                // InterfaceActivity store.
                ViewModelHostActivity componentActivity7 = (InterfaceActivity) this.target;
                ViewModelStore viewModelStore7 = componentActivity7.getViewModelStore();
                ViewModelCreationExtras defaultViewModelCreationExtras7 = componentActivity7.getDefaultViewModelCreationExtras();
                DependencyScope scope7 = u560_2.ނ(componentActivity7);
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(LyricSettingViewModel.class), viewModelStore7, defaultViewModelCreationExtras7, scope7);
            case 8:
                ViewModelHostActivity componentActivity8 = (LyricSettingActivity) this.target;
                ViewModelStore viewModelStore8 = componentActivity8.getViewModelStore();
                ViewModelCreationExtras defaultViewModelCreationExtras8 = componentActivity8.getDefaultViewModelCreationExtras();
                DependencyScope scope8 = u560_2.ނ(componentActivity8);
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(LyricSettingViewModel.class), viewModelStore8, defaultViewModelCreationExtras8, scope8);
            case 9:
                ViewModelHostActivity componentActivity9 = (PlaylistMenuActivity) this.target;
                ViewModelStore viewModelStore9 = componentActivity9.getViewModelStore();
                ViewModelCreationExtras defaultViewModelCreationExtras9 = componentActivity9.getDefaultViewModelCreationExtras();
                DependencyScope scope9 = u560_2.ނ(componentActivity9);
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(PlaylistMenuViewModel.class), viewModelStore9, defaultViewModelCreationExtras9, scope9);
            case 10:
                ViewModelHostActivity componentActivity10 = (PlaylistSortActivity) this.target;
                ViewModelStore viewModelStore10 = componentActivity10.getViewModelStore();
                ViewModelCreationExtras defaultViewModelCreationExtras10 = componentActivity10.getDefaultViewModelCreationExtras();
                DependencyScope scope10 = u560_2.ނ(componentActivity10);
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(PlaylistSortViewModel.class), viewModelStore10, defaultViewModelCreationExtras10, scope10);
            case 11:
                ViewModelHostActivity componentActivity11 = (ThanksActivity) this.target;
                ViewModelStore viewModelStore11 = componentActivity11.getViewModelStore();
                ViewModelCreationExtras defaultViewModelCreationExtras11 = componentActivity11.getDefaultViewModelCreationExtras();
                DependencyScope scope11 = u560_2.ނ(componentActivity11);
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(ThanksViewModel.class), viewModelStore11, defaultViewModelCreationExtras11, scope11);
            case 12:
                ViewModelHostActivity componentActivity12 = (SearchResultActivity) this.target;
                ViewModelStore viewModelStore12 = componentActivity12.getViewModelStore();
                ViewModelCreationExtras defaultViewModelCreationExtras12 = componentActivity12.getDefaultViewModelCreationExtras();
                DependencyScope scope12 = u560_2.ނ(componentActivity12);
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(StoreSearchResultViewModel.class), viewModelStore12, defaultViewModelCreationExtras12, scope12);
            case 13:
                // Branches 13 and 15 both resolve AlbumViewModel, each against its own activity's
                // store.
                ViewModelHostActivity componentActivity13 = (AlbumDetailActivity) this.target;
                ViewModelStore viewModelStore13 = componentActivity13.getViewModelStore();
                ViewModelCreationExtras defaultViewModelCreationExtras13 = componentActivity13.getDefaultViewModelCreationExtras();
                DependencyScope scope13 = u560_2.ނ(componentActivity13);
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(AlbumViewModel.class), viewModelStore13, defaultViewModelCreationExtras13, scope13);
            case 14:
                ViewModelHostActivity componentActivity14 = (ArtistActivity) this.target;
                ViewModelStore viewModelStore14 = componentActivity14.getViewModelStore();
                ViewModelCreationExtras defaultViewModelCreationExtras14 = componentActivity14.getDefaultViewModelCreationExtras();
                DependencyScope scope14 = u560_2.ނ(componentActivity14);
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(ArtistViewModelImpl.class), viewModelStore14, defaultViewModelCreationExtras14, scope14);
            case 15:
                ViewModelHostActivity componentActivity15 = (AlbumMenuActivity) this.target;
                ViewModelStore viewModelStore15 = componentActivity15.getViewModelStore();
                ViewModelCreationExtras defaultViewModelCreationExtras15 = componentActivity15.getDefaultViewModelCreationExtras();
                DependencyScope scope15 = u560_2.ނ(componentActivity15);
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(AlbumViewModel.class), viewModelStore15, defaultViewModelCreationExtras15, scope15);
            case 16:
                ViewModelHostActivity componentActivity16 = (AlbumSearchResultActivity) this.target;
                ViewModelStore viewModelStore16 = componentActivity16.getViewModelStore();
                ViewModelCreationExtras defaultViewModelCreationExtras16 = componentActivity16.getDefaultViewModelCreationExtras();
                DependencyScope scope16 = u560_2.ނ(componentActivity16);
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(AlbumSearchResultViewModel.class), viewModelStore16, defaultViewModelCreationExtras16, scope16);
            case 17:
                ViewModelHostActivity componentActivity17 = (PlaylistDetailActivity) this.target;
                ViewModelStore viewModelStore17 = componentActivity17.getViewModelStore();
                ViewModelCreationExtras defaultViewModelCreationExtras17 = componentActivity17.getDefaultViewModelCreationExtras();
                DependencyScope scope17 = u560_2.ނ(componentActivity17);
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(PlaylistDetailViewModel2.class), viewModelStore17, defaultViewModelCreationExtras17, scope17);
            case 18:
                ViewModelHostActivity componentActivity18 = (HelperActivity) this.target;
                ViewModelStore viewModelStore18 = componentActivity18.getViewModelStore();
                ViewModelCreationExtras defaultViewModelCreationExtras18 = componentActivity18.getDefaultViewModelCreationExtras();
                DependencyScope scope18 = u560_2.ނ(componentActivity18);
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(HelperViewModel.class), viewModelStore18, defaultViewModelCreationExtras18, scope18);
            case 19:
                // This branch returns no view model. ContentRepository is fetched straight from
                // the dependency scope with a null second argument, so the ViewModelStore and
                // resolver are not used.
                return u560_2.ނ((PaymentProtocolActivity) this.target).get(Reflection.getOrCreateKotlinClass(ContentRepository.class), null);
            case 20:
                ViewModelHostActivity componentActivity20 = (OOBEActivity) this.target;
                ViewModelStore viewModelStore19 = componentActivity20.getViewModelStore();
                ViewModelCreationExtras defaultViewModelCreationExtras19 = componentActivity20.getDefaultViewModelCreationExtras();
                DependencyScope scope19 = u560_2.ނ(componentActivity20);
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(OOBEViewModel.class), viewModelStore19, defaultViewModelCreationExtras19, scope19);
            case 21:
                ViewModelHostActivity componentActivity21 = (EqualizerProfileActivity) this.target;
                ViewModelStore viewModelStore20 = componentActivity21.getViewModelStore();
                ViewModelCreationExtras defaultViewModelCreationExtras20 = componentActivity21.getDefaultViewModelCreationExtras();
                DependencyScope scope20 = u560_2.ނ(componentActivity21);
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(EqualizerViewModel.class), viewModelStore20, defaultViewModelCreationExtras20, scope20);
            case 22:
                // Branches 22 to 24 mirror branch 4 for LicenseFragment, PermissionFragment and
                // WelcomeFragment, and they throw the same way when called before attach.
                FragmentActivity requireActivity2 = ((LicenseFragment) this.target).requireActivity();
                return requireActivity2;
            case 23:
                FragmentActivity requireActivity3 = ((PermissionFragment) this.target).requireActivity();
                return requireActivity3;
            case 24:
                FragmentActivity requireActivity4 = ((WelcomeFragment) this.target).requireActivity();
                return requireActivity4;
            case 25:
                // Allocates one slot per flow, and every slot starts as null. An empty flow array
                // yields a zero-length array, and a null target throws NullPointerException.
                return new Object[((Flow[]) this.target).length];
            case 26:
                ViewModelHostActivity componentActivity22 = (FileActivity) this.target;
                ViewModelStore viewModelStore21 = componentActivity22.getViewModelStore();
                ViewModelCreationExtras defaultViewModelCreationExtras21 = componentActivity22.getDefaultViewModelCreationExtras();
                DependencyScope scope21 = u560_2.ނ(componentActivity22);
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(FilePickerViewModel.class), viewModelStore21, defaultViewModelCreationExtras21, scope21);
            case 27:
                ViewModelHostActivity componentActivity23 = (AboutActivity) this.target;
                ViewModelStore viewModelStore22 = componentActivity23.getViewModelStore();
                ViewModelCreationExtras defaultViewModelCreationExtras22 = componentActivity23.getDefaultViewModelCreationExtras();
                DependencyScope scope22 = u560_2.ނ(componentActivity23);
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), viewModelStore22, defaultViewModelCreationExtras22, scope22);
            case 28:
                ViewModelHostActivity componentActivity24 = (OpenSourceActivity) this.target;
                ViewModelStore viewModelStore23 = componentActivity24.getViewModelStore();
                ViewModelCreationExtras defaultViewModelCreationExtras23 = componentActivity24.getDefaultViewModelCreationExtras();
                DependencyScope scope23 = u560_2.ނ(componentActivity24);
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(OpenSourceViewModel.class), viewModelStore23, defaultViewModelCreationExtras23, scope23);
            default:
                // Reached for kind 29 and for any value outside 0 to 28, so an unexpected kind
                // surfaces here as a ClassCastException unless the target is a BlacklistActivity.
                ViewModelHostActivity componentActivity25 = (BlacklistActivity) this.target;
                ViewModelStore viewModelStore24 = componentActivity25.getViewModelStore();
                ViewModelCreationExtras defaultViewModelCreationExtras24 = componentActivity25.getDefaultViewModelCreationExtras();
                DependencyScope scope24 = u560_2.ނ(componentActivity25);
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(BlacklistViewModel.class), viewModelStore24, defaultViewModelCreationExtras24, scope24);
        }
    }
}
