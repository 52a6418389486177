/*
 * Builds on demand the object a screen needs: most kinds resolve a view model through Koin against
 * the target activity's own ViewModelStore and default creation extras. A few kinds instead return
 * a fragment's host activity, fetch a repository straight from an activity's Koin scope, or
 * allocate an empty slot array sized to a set of flows. The constructor fixes a kind number and a
 * target. Each invoke switches on that kind, casts the target to the class that kind expects and
 * computes the result from it, so the view-model kinds depend on the store to hand back the same
 * instance on repeat calls.
 */
package app.flow;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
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
import androidx.activity.ComponentActivity;
import app.agreement.ContentRepository;
import app.album3.AlbumViewModel;
import app.albumsearch.AlbumSearchResultViewModel;
import app.artist.ArtistViewModelImpl;
import blacklist.BlacklistViewModel;
import com.github.selbetor.zero.music.ui.equalizer.EqualizerViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.filepicker.FilePickerViewModel;
import kotlin.jvm.functions.Function0;
import helper.HelperViewModel;
import kotlin.jvm.internal.Reflection;
import oobe.OOBEViewModel;
import playlist.PlaylistDetailViewModel2;
import com.github.selbetor.zero.music.ui.playlist.detail.result.PlaylistSearchResultViewModel;
import app.ui.pro.ProViewModel;
import qqgroup.QqGroupsViewModel;
import org.koin.core.scope.Scope;
import app.setting2.LyricSettingViewModel;
import storemenu.StoreMenuViewModel;
import com.github.selbetor.zero.music.ui.store.result.SearchResultViewModel;
import org.koin.androidx.viewmodel.GetViewModelKt;

import kotlinx.coroutines.flow.Flow;

// Lazy initializers: resolves view models for the captured screens, or returns a fragment's host activity.
public final class ViewModelLazyInit implements Function0 {
    /**
     * Selects the branch in invoke: 0 to 28 each map to one screen or action, and every other
     * value, negative ones included, falls to the default branch, which expects a
     * BlacklistActivity. Changing a number here changes which cast the target must pass.
     */
    public final int kind;
    /**
     * The object the chosen branch reads from: an activity, a fragment or a Flow array depending
     * on kind. It is cast only inside invoke, so a target of the wrong type for its kind fails
     * with ClassCastException when invoked, not when constructed.
     */
    public final Object target;

    /**
     * Stores the pair without checking it; kind 9 with a PlaylistMenuActivity, for example, later
     * resolves PlaylistMenuViewModel, while kind 9 with any other object throws at invoke time.
     */
    public ViewModelLazyInit(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 and 1 resolve the same ProPayViewModel class but from different activities,
            // so PayActivity and PayContainerActivity each get their own instance tied to their
            // own store.
            case 0:
                // Casting to the concrete activity first checks that the target really is the
                // screen this kind belongs to; the steps after it only need ComponentActivity.
                ComponentActivity componentActivity = (PayActivity) this.target;
                // ComponentActivity refuses to hand out its ViewModelStore before it is attached
                // to its Application, so invoking this from a field initializer, before onCreate,
                // throws IllegalStateException.
                ViewModelStore viewModelStore = componentActivity.getViewModelStore();
                // The activity's default extras are passed through so the view-model factory sees
                // the same creation data the activity gives any view model.
                CreationExtras defaultViewModelCreationExtras = componentActivity.getDefaultViewModelCreationExtras();
                // The activity's Koin scope supplies the definitions in which the view model and
                // its dependencies are looked up.
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(componentActivity);
                // The null arguments are the key, qualifier and parameters, so Koin uses its
                // unqualified definition with no parameters and the store files the instance by
                // class; a second call from the same activity gets the stored view model back
                // instead of a new one.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ProPayViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
            // Same four steps as kind 0, with PayContainerActivity as the store owner.
            case 1:
                ComponentActivity componentActivity2 = (PayContainerActivity) this.target;
                ViewModelStore viewModelStore2 = componentActivity2.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras2 = componentActivity2.getDefaultViewModelCreationExtras();
                Scope scope2 = AndroidKoinScopeExtKt.getKoinScope(componentActivity2);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ProPayViewModel.class), viewModelStore2, null, defaultViewModelCreationExtras2, null, scope2, null);
            // Kind 2 resolves PlaylistSearchResultViewModel for PlaylistSearchResultActivity
            // through store, extras, scope, resolve.
            case 2:
                ComponentActivity componentActivity3 = (PlaylistSearchResultActivity) this.target;
                ViewModelStore viewModelStore3 = componentActivity3.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras3 = componentActivity3.getDefaultViewModelCreationExtras();
                Scope scope3 = AndroidKoinScopeExtKt.getKoinScope(componentActivity3);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PlaylistSearchResultViewModel.class), viewModelStore3, null, defaultViewModelCreationExtras3, null, scope3, null);
            // Kind 3 resolves StoreMenuViewModel in the StoreMenuActivity's store.
            case 3:
                ComponentActivity componentActivity4 = (StoreMenuActivity) this.target;
                ViewModelStore viewModelStore4 = componentActivity4.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras4 = componentActivity4.getDefaultViewModelCreationExtras();
                Scope scope4 = AndroidKoinScopeExtKt.getKoinScope(componentActivity4);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(StoreMenuViewModel.class), viewModelStore4, null, defaultViewModelCreationExtras4, null, scope4, null);
            // Kind 4 returns an activity rather than a view model: the HistoryFragment's host.
            // requireActivity throws IllegalStateException if the fragment is not attached, so
            // invoke it only once the fragment has been added.
            case 4:
                FragmentActivity requireActivity = ((HistoryFragment) this.target).requireActivity();
                return requireActivity;
            // Kind 5 resolves ProViewModel in the ProActivity's store.
            case 5:
                ComponentActivity componentActivity5 = (ProActivity) this.target;
                ViewModelStore viewModelStore5 = componentActivity5.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras5 = componentActivity5.getDefaultViewModelCreationExtras();
                Scope scope5 = AndroidKoinScopeExtKt.getKoinScope(componentActivity5);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ProViewModel.class), viewModelStore5, null, defaultViewModelCreationExtras5, null, scope5, null);
            // Kind 6 resolves QqGroupsViewModel for QqGroupsActivity.
            case 6:
                ComponentActivity componentActivity6 = (QqGroupsActivity) this.target;
                ViewModelStore viewModelStore6 = componentActivity6.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras6 = componentActivity6.getDefaultViewModelCreationExtras();
                Scope scope6 = AndroidKoinScopeExtKt.getKoinScope(componentActivity6);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(QqGroupsViewModel.class), viewModelStore6, null, defaultViewModelCreationExtras6, null, scope6, null);
            // Kinds 7 and 8 both resolve LyricSettingViewModel, one for InterfaceActivity and one
            // for LyricSettingActivity; since each lives in its own activity's store, the two
            // screens never share an instance.
            case 7:
                ComponentActivity componentActivity7 = (InterfaceActivity) this.target;
                ViewModelStore viewModelStore7 = componentActivity7.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras7 = componentActivity7.getDefaultViewModelCreationExtras();
                Scope scope7 = AndroidKoinScopeExtKt.getKoinScope(componentActivity7);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(LyricSettingViewModel.class), viewModelStore7, null, defaultViewModelCreationExtras7, null, scope7, null);
            case 8:
                ComponentActivity componentActivity8 = (LyricSettingActivity) this.target;
                ViewModelStore viewModelStore8 = componentActivity8.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras8 = componentActivity8.getDefaultViewModelCreationExtras();
                Scope scope8 = AndroidKoinScopeExtKt.getKoinScope(componentActivity8);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(LyricSettingViewModel.class), viewModelStore8, null, defaultViewModelCreationExtras8, null, scope8, null);
            // Kind 9 resolves PlaylistMenuViewModel for PlaylistMenuActivity.
            case 9:
                ComponentActivity componentActivity9 = (PlaylistMenuActivity) this.target;
                ViewModelStore viewModelStore9 = componentActivity9.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras9 = componentActivity9.getDefaultViewModelCreationExtras();
                Scope scope9 = AndroidKoinScopeExtKt.getKoinScope(componentActivity9);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PlaylistMenuViewModel.class), viewModelStore9, null, defaultViewModelCreationExtras9, null, scope9, null);
            // Kind 10 resolves PlaylistSortViewModel for PlaylistSortActivity.
            case 10:
                ComponentActivity componentActivity10 = (PlaylistSortActivity) this.target;
                ViewModelStore viewModelStore10 = componentActivity10.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras10 = componentActivity10.getDefaultViewModelCreationExtras();
                Scope scope10 = AndroidKoinScopeExtKt.getKoinScope(componentActivity10);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PlaylistSortViewModel.class), viewModelStore10, null, defaultViewModelCreationExtras10, null, scope10, null);
            // Kind 11 resolves ThanksViewModel for ThanksActivity.
            case 11:
                ComponentActivity componentActivity11 = (ThanksActivity) this.target;
                ViewModelStore viewModelStore11 = componentActivity11.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras11 = componentActivity11.getDefaultViewModelCreationExtras();
                Scope scope11 = AndroidKoinScopeExtKt.getKoinScope(componentActivity11);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ThanksViewModel.class), viewModelStore11, null, defaultViewModelCreationExtras11, null, scope11, null);
            // Kind 12 resolves SearchResultViewModel for SearchResultActivity.
            case 12:
                ComponentActivity componentActivity12 = (SearchResultActivity) this.target;
                ViewModelStore viewModelStore12 = componentActivity12.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras12 = componentActivity12.getDefaultViewModelCreationExtras();
                Scope scope12 = AndroidKoinScopeExtKt.getKoinScope(componentActivity12);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SearchResultViewModel.class), viewModelStore12, null, defaultViewModelCreationExtras12, null, scope12, null);
            // Kinds 13 and 15 both resolve AlbumViewModel, for AlbumDetailActivity and
            // AlbumMenuActivity respectively, again as separate instances in separate stores.
            case 13:
                ComponentActivity componentActivity13 = (AlbumDetailActivity) this.target;
                ViewModelStore viewModelStore13 = componentActivity13.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras13 = componentActivity13.getDefaultViewModelCreationExtras();
                Scope scope13 = AndroidKoinScopeExtKt.getKoinScope(componentActivity13);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(AlbumViewModel.class), viewModelStore13, null, defaultViewModelCreationExtras13, null, scope13, null);
            // Kind 14 asks for the concrete class ArtistViewModelImpl, so the Koin lookup is made
            // by that class.
            case 14:
                ComponentActivity componentActivity14 = (ArtistActivity) this.target;
                ViewModelStore viewModelStore14 = componentActivity14.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras14 = componentActivity14.getDefaultViewModelCreationExtras();
                Scope scope14 = AndroidKoinScopeExtKt.getKoinScope(componentActivity14);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ArtistViewModelImpl.class), viewModelStore14, null, defaultViewModelCreationExtras14, null, scope14, null);
            case 15:
                ComponentActivity componentActivity15 = (AlbumMenuActivity) this.target;
                ViewModelStore viewModelStore15 = componentActivity15.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras15 = componentActivity15.getDefaultViewModelCreationExtras();
                Scope scope15 = AndroidKoinScopeExtKt.getKoinScope(componentActivity15);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(AlbumViewModel.class), viewModelStore15, null, defaultViewModelCreationExtras15, null, scope15, null);
            // Kind 16 resolves AlbumSearchResultViewModel for AlbumSearchResultActivity.
            case 16:
                ComponentActivity componentActivity16 = (AlbumSearchResultActivity) this.target;
                ViewModelStore viewModelStore16 = componentActivity16.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras16 = componentActivity16.getDefaultViewModelCreationExtras();
                Scope scope16 = AndroidKoinScopeExtKt.getKoinScope(componentActivity16);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(AlbumSearchResultViewModel.class), viewModelStore16, null, defaultViewModelCreationExtras16, null, scope16, null);
            // Kind 17 resolves PlaylistDetailViewModel2 for PlaylistDetailActivity.
            case 17:
                ComponentActivity componentActivity17 = (PlaylistDetailActivity) this.target;
                ViewModelStore viewModelStore17 = componentActivity17.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras17 = componentActivity17.getDefaultViewModelCreationExtras();
                Scope scope17 = AndroidKoinScopeExtKt.getKoinScope(componentActivity17);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PlaylistDetailViewModel2.class), viewModelStore17, null, defaultViewModelCreationExtras17, null, scope17, null);
            // Kind 18 resolves HelperViewModel for HelperActivity.
            case 18:
                ComponentActivity componentActivity18 = (HelperActivity) this.target;
                ViewModelStore viewModelStore18 = componentActivity18.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras18 = componentActivity18.getDefaultViewModelCreationExtras();
                Scope scope18 = AndroidKoinScopeExtKt.getKoinScope(componentActivity18);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(HelperViewModel.class), viewModelStore18, null, defaultViewModelCreationExtras18, null, scope18, null);
            // Kind 19 bypasses the ViewModelStore: it asks the PaymentProtocolActivity's Koin
            // scope directly for a ContentRepository with no qualifier and no parameters, so the
            // instance's lifetime follows its Koin definition rather than the activity's
            // view-model store.
            case 19:
                return AndroidKoinScopeExtKt.getKoinScope((PaymentProtocolActivity) this.target).get(Reflection.getOrCreateKotlinClass(ContentRepository.class), null, null);
            // Kind 20 resolves OOBEViewModel for OOBEActivity.
            case 20:
                ComponentActivity componentActivity20 = (OOBEActivity) this.target;
                ViewModelStore viewModelStore19 = componentActivity20.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras19 = componentActivity20.getDefaultViewModelCreationExtras();
                Scope scope19 = AndroidKoinScopeExtKt.getKoinScope(componentActivity20);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(OOBEViewModel.class), viewModelStore19, null, defaultViewModelCreationExtras19, null, scope19, null);
            // Kind 21 resolves EqualizerViewModel for EqualizerProfileActivity.
            case 21:
                ComponentActivity componentActivity21 = (EqualizerProfileActivity) this.target;
                ViewModelStore viewModelStore20 = componentActivity21.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras20 = componentActivity21.getDefaultViewModelCreationExtras();
                Scope scope20 = AndroidKoinScopeExtKt.getKoinScope(componentActivity21);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(EqualizerViewModel.class), viewModelStore20, null, defaultViewModelCreationExtras20, null, scope20, null);
            // Kinds 22 to 24 return the host activity of LicenseFragment, PermissionFragment or
            // WelcomeFragment, with the same attached-fragment precondition as kind 4.
            case 22:
                FragmentActivity requireActivity2 = ((LicenseFragment) this.target).requireActivity();
                return requireActivity2;
            case 23:
                FragmentActivity requireActivity3 = ((PermissionFragment) this.target).requireActivity();
                return requireActivity3;
            case 24:
                FragmentActivity requireActivity4 = ((WelcomeFragment) this.target).requireActivity();
                return requireActivity4;
            // Kind 25 allocates a fresh Object array with one slot per flow in the target array,
            // every slot null; three flows give an Object[3] of nulls and an empty Flow array
            // gives length 0. Each call returns a new array.
            case 25:
                return new Object[((Flow[]) this.target).length];
            // Kind 26 resolves FilePickerViewModel for FileActivity.
            case 26:
                ComponentActivity componentActivity22 = (FileActivity) this.target;
                ViewModelStore viewModelStore21 = componentActivity22.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras21 = componentActivity22.getDefaultViewModelCreationExtras();
                Scope scope21 = AndroidKoinScopeExtKt.getKoinScope(componentActivity22);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(FilePickerViewModel.class), viewModelStore21, null, defaultViewModelCreationExtras21, null, scope21, null);
            // Kind 27 resolves SettingsViewModel in the AboutActivity's store.
            case 27:
                ComponentActivity componentActivity23 = (AboutActivity) this.target;
                ViewModelStore viewModelStore22 = componentActivity23.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras22 = componentActivity23.getDefaultViewModelCreationExtras();
                Scope scope22 = AndroidKoinScopeExtKt.getKoinScope(componentActivity23);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), viewModelStore22, null, defaultViewModelCreationExtras22, null, scope22, null);
            // Kind 28 resolves OpenSourceViewModel for OpenSourceActivity.
            case 28:
                ComponentActivity componentActivity24 = (OpenSourceActivity) this.target;
                ViewModelStore viewModelStore23 = componentActivity24.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras23 = componentActivity24.getDefaultViewModelCreationExtras();
                Scope scope23 = AndroidKoinScopeExtKt.getKoinScope(componentActivity24);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(OpenSourceViewModel.class), viewModelStore23, null, defaultViewModelCreationExtras23, null, scope23, null);
            // Any kind outside 0 to 28 lands here and expects a BlacklistActivity, so a target of
            // another type with such a kind surfaces as a ClassCastException on the cast to
            // BlacklistActivity.
            default:
                ComponentActivity componentActivity25 = (BlacklistActivity) this.target;
                ViewModelStore viewModelStore24 = componentActivity25.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras24 = componentActivity25.getDefaultViewModelCreationExtras();
                Scope scope24 = AndroidKoinScopeExtKt.getKoinScope(componentActivity25);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(BlacklistViewModel.class), viewModelStore24, null, defaultViewModelCreationExtras24, null, scope24, null);
        }
    }
}
