/*
 * Acts as a single Function0 whose invoke does one of two unrelated jobs, chosen by kind. For
 * kinds 0 to 14, set through the first constructor, it takes a fragment and a function that yields
 * a ViewModelStoreOwner. It then resolves a Koin view model from that owner's store, using the
 * fragment's Koin scope and creation extras from the owner or, failing that, from the fragment.
 * Kinds map to view model classes as follows: 0 to 2 play count, 3 to 5 main, 6 to 10 OOBE, 11 and
 * 12 artist, 13 and 14 pro pay. The second constructor fixes kind at 15, which drives an HTTP/2
 * reader over a connection until frames stop and then closes both; nothing is cached between
 * calls.
 */
package app.stats;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.github.selbetor.zero.music.oobe.fragment.EndFragment;
import com.github.selbetor.zero.music.oobe.fragment.HelpFragment;
import com.github.selbetor.zero.music.oobe.fragment.LicenseFragment;
import com.github.selbetor.zero.music.oobe.fragment.PermissionFragment;
import com.github.selbetor.zero.music.oobe.fragment.WelcomeFragment;
import com.github.selbetor.zero.music.ui.artist.detail.fragment.AlbumFragment;
import com.github.selbetor.zero.music.ui.artist.detail.fragment.MusicFragment;
import com.github.selbetor.zero.music.ui.main.fragment.LyricFragment;
import com.github.selbetor.zero.music.ui.main.fragment.PlayFragment;
import com.github.selbetor.zero.music.ui.pc.fragment.HistoryFragment;
import com.github.selbetor.zero.music.ui.pc.fragment.TodayFragment;
import com.github.selbetor.zero.music.ui.pc.fragment.TotalFragment;
import com.github.selbetor.zero.music.ui.pro.pay.fragment.GiftFragment;
import com.github.selbetor.zero.music.ui.pro.pay.fragment.WechatPayFragment;

import java.io.IOException;

import valbevel.fragment.KoinViewFragmentX;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Reader;

import app.flow.ProPayViewModel;
import app.flow.ViewModelLazyInit;

import app.playback2.PlayCountViewModel;

import app.artist.ArtistViewModelImpl;

import app.player3.LyricFragmentProvider;
import app.player3.PlayFragmentProvider;

import main.MainViewModel;

import oobe.OOBEViewModel;

import app.coroutines.EndFragmentFactory;
import app.coroutines.HelpFragmentFactory;

import app.purchase.ViewModelFactory;

import app.pay.GiftFragmentAction;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.viewmodel.CreationExtras;
import org.koin.core.scope.Scope;
import org.koin.androidx.viewmodel.GetViewModelKt;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import okhttp3.internal.Util;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves the Koin view model of a fragment lazily; kind 15 instead runs an HTTP/2 frame reader.
 */
public final class ViewModelLazyFactory implements Function0 {
    /**
     * Selects the branch of invoke. Values 0 to 14 each pair a fragment class with a view model
     * class, and 15 comes only from the HTTP/2 constructor. Any value outside 0 to 14 takes the
     * HTTP/2 branch, so an unexpected kind passed to the first constructor fails there with a
     * ClassCastException.
     */
    public final int kind;
    /**
     * Holds the fragment for kinds 0 to 14 but the Http2Reader for kind 15; invoke casts it to
     * whatever concrete type the current kind expects.
     */
    public final Object target;
    /**
     * Holds the function that yields the ViewModelStoreOwner for kinds 0 to 14 but the
     * Http2Connection for kind 15, so its meaning, like that of target, depends entirely on kind.
     */
    public final Object factory;

    /**
     * Nothing checks that the kind matches the runtime classes of the fragment and thunk. For
     * example, kind 0 needs a HistoryFragment and a ViewModelLazyInit, and a mismatch only shows
     * up as a ClassCastException when invoke first runs.
     */
    public ViewModelLazyFactory(KoinViewFragmentX koinViewFragmentX, Function0 thunkFunction, int i) {
        this.kind = i;
        this.target = koinViewFragmentX;
        this.factory = thunkFunction;
    }

    /**
     * Fixes kind at 15 and stores the connection in factory and the reader in target; the default
     * branch reads them back in exactly that arrangement.
     */
    public ViewModelLazyFactory(Http2Connection connection, Http2Reader reader) {
        this.kind = 15;
        this.factory = connection;
        this.target = reader;
    }

    /**
     * Does the whole job on every call and keeps no result of its own. Any reuse of a view model
     * therefore depends on the owner's ViewModelStore, and the HTTP/2 branch closes both reader
     * and connection before it returns.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0, 1 and 2 all resolve PlayCountViewModel and differ only in the fragment type
            // and the cast applied to the owner thunk, so when their thunks return the same owner
            // they look in the same store.
            case 0: {
                HistoryFragment historyFragment = (HistoryFragment) this.target;
                // The thunk decides whose store and extras are used; its result must implement
                // ViewModelStoreOwner or this cast throws.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ViewModelLazyInit) this.factory).invoke();
                ViewModelStore viewModelStore = owner.getViewModelStore();
                // Owners that supply default creation extras, as androidx fragments and activities
                // do, are preferred; for any other owner the null here sends the lookup to the
                // fragment's own extras below.
                HasDefaultViewModelProviderFactory holder = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras extras;
                if (holder != null) {
                    extras = holder.getDefaultViewModelCreationExtras();
                } else {
                    // Fallback path, so creation still receives extras tied to this fragment when
                    // the owner provides none.
                    extras = historyFragment.getDefaultViewModelCreationExtras();
                    // Throws NullPointerException if the fragment returns null extras, rather than
                    // letting null reach the resolver.
                    Intrinsics.checkNotNullExpressionValue(extras, "<get-defaultViewModelCreationExtras>(...)");
                }
                // The Koin scope always comes from the fragment, even when the store belongs to
                // another owner, so definitions are looked up in the fragment's scope.
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(historyFragment);
                // Resolves the requested class against the chosen store, extras and scope; the
                // null arguments leave the key, qualifier and parameters unset.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PlayCountViewModel.class), viewModelStore, null, extras, null, scope, null);
            }
            case 1: {
                TodayFragment todayFragment = (TodayFragment) this.target;
                // Same steps as kind 0, except that the thunk is cast to plain Function0 instead
                // of a named type.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Function0) this.factory).invoke();
                ViewModelStore viewModelStore = owner.getViewModelStore();
                HasDefaultViewModelProviderFactory holder = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras extras;
                if (holder != null) {
                    extras = holder.getDefaultViewModelCreationExtras();
                } else {
                    extras = todayFragment.getDefaultViewModelCreationExtras();
                    Intrinsics.checkNotNullExpressionValue(extras, "<get-defaultViewModelCreationExtras>(...)");
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(todayFragment);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PlayCountViewModel.class), viewModelStore, null, extras, null, scope, null);
            }
            // TotalFragment is the third screen here that is backed by PlayCountViewModel.
            case 2: {
                TotalFragment totalFragment = (TotalFragment) this.target;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Function0) this.factory).invoke();
                ViewModelStore viewModelStore = owner.getViewModelStore();
                HasDefaultViewModelProviderFactory holder = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras extras;
                if (holder != null) {
                    extras = holder.getDefaultViewModelCreationExtras();
                } else {
                    extras = totalFragment.getDefaultViewModelCreationExtras();
                    Intrinsics.checkNotNullExpressionValue(extras, "<get-defaultViewModelCreationExtras>(...)");
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(totalFragment);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PlayCountViewModel.class), viewModelStore, null, extras, null, scope, null);
            }
            case 3: {
                // Unlike every other kind, kind 3 casts only to the base androidx Fragment, so any
                // fragment works here; it resolves MainViewModel.
                androidx.fragment.app.Fragment customFragment = (androidx.fragment.app.Fragment) this.target;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Function0) this.factory).invoke();
                ViewModelStore viewModelStore = owner.getViewModelStore();
                HasDefaultViewModelProviderFactory holder = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras extras;
                if (holder != null) {
                    extras = holder.getDefaultViewModelCreationExtras();
                } else {
                    extras = customFragment.getDefaultViewModelCreationExtras();
                    Intrinsics.checkNotNullExpressionValue(extras, "<get-defaultViewModelCreationExtras>(...)");
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(customFragment);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(MainViewModel.class), viewModelStore, null, extras, null, scope, null);
            }
            // Kinds 4 and 5 also resolve MainViewModel, so when they are given the same owner as
            // kind 3, all three look in one store for one class.
            case 4: {
                LyricFragment lyricFragment = (LyricFragment) this.target;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((LyricFragmentProvider) this.factory).invoke();
                ViewModelStore viewModelStore = owner.getViewModelStore();
                HasDefaultViewModelProviderFactory holder = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras extras;
                if (holder != null) {
                    extras = holder.getDefaultViewModelCreationExtras();
                } else {
                    extras = lyricFragment.getDefaultViewModelCreationExtras();
                    Intrinsics.checkNotNullExpressionValue(extras, "<get-defaultViewModelCreationExtras>(...)");
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(lyricFragment);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(MainViewModel.class), viewModelStore, null, extras, null, scope, null);
            }
            case 5: {
                PlayFragment playFragment = (PlayFragment) this.target;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((PlayFragmentProvider) this.factory).invoke();
                ViewModelStore viewModelStore = owner.getViewModelStore();
                HasDefaultViewModelProviderFactory holder = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras extras;
                if (holder != null) {
                    extras = holder.getDefaultViewModelCreationExtras();
                } else {
                    extras = playFragment.getDefaultViewModelCreationExtras();
                    Intrinsics.checkNotNullExpressionValue(extras, "<get-defaultViewModelCreationExtras>(...)");
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(playFragment);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(MainViewModel.class), viewModelStore, null, extras, null, scope, null);
            }
            // Kinds 6 through 10 all resolve OOBEViewModel. Kinds 6 and 7 cast their thunks to
            // their own types, while 8, 9 and 10 reuse ViewModelLazyInit, the same type that kind
            // 0 uses.
            case 6: {
                EndFragment endFragment = (EndFragment) this.target;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((EndFragmentFactory) this.factory).invoke();
                ViewModelStore viewModelStore = owner.getViewModelStore();
                HasDefaultViewModelProviderFactory holder = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras extras;
                if (holder != null) {
                    extras = holder.getDefaultViewModelCreationExtras();
                } else {
                    extras = endFragment.getDefaultViewModelCreationExtras();
                    Intrinsics.checkNotNullExpressionValue(extras, "<get-defaultViewModelCreationExtras>(...)");
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(endFragment);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(OOBEViewModel.class), viewModelStore, null, extras, null, scope, null);
            }
            case 7: {
                HelpFragment helpFragment = (HelpFragment) this.target;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((HelpFragmentFactory) this.factory).invoke();
                ViewModelStore viewModelStore = owner.getViewModelStore();
                HasDefaultViewModelProviderFactory holder = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras extras;
                if (holder != null) {
                    extras = holder.getDefaultViewModelCreationExtras();
                } else {
                    extras = helpFragment.getDefaultViewModelCreationExtras();
                    Intrinsics.checkNotNullExpressionValue(extras, "<get-defaultViewModelCreationExtras>(...)");
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(helpFragment);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(OOBEViewModel.class), viewModelStore, null, extras, null, scope, null);
            }
            case 8: {
                LicenseFragment licenseFragment = (LicenseFragment) this.target;
                // The thunk cast must match what was passed at construction; a LicenseFragment
                // paired with a different function type fails here.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ViewModelLazyInit) this.factory).invoke();
                ViewModelStore viewModelStore = owner.getViewModelStore();
                HasDefaultViewModelProviderFactory holder = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras extras;
                if (holder != null) {
                    extras = holder.getDefaultViewModelCreationExtras();
                } else {
                    extras = licenseFragment.getDefaultViewModelCreationExtras();
                    Intrinsics.checkNotNullExpressionValue(extras, "<get-defaultViewModelCreationExtras>(...)");
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(licenseFragment);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(OOBEViewModel.class), viewModelStore, null, extras, null, scope, null);
            }
            case 9: {
                PermissionFragment permissionFragment = (PermissionFragment) this.target;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ViewModelLazyInit) this.factory).invoke();
                ViewModelStore viewModelStore = owner.getViewModelStore();
                HasDefaultViewModelProviderFactory holder = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras extras;
                if (holder != null) {
                    extras = holder.getDefaultViewModelCreationExtras();
                } else {
                    extras = permissionFragment.getDefaultViewModelCreationExtras();
                    Intrinsics.checkNotNullExpressionValue(extras, "<get-defaultViewModelCreationExtras>(...)");
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(permissionFragment);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(OOBEViewModel.class), viewModelStore, null, extras, null, scope, null);
            }
            // WelcomeFragment is the last of the five OOBE screens that share OOBEViewModel.
            case 10: {
                WelcomeFragment welcomeFragment = (WelcomeFragment) this.target;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ViewModelLazyInit) this.factory).invoke();
                ViewModelStore viewModelStore = owner.getViewModelStore();
                HasDefaultViewModelProviderFactory holder = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras extras;
                if (holder != null) {
                    extras = holder.getDefaultViewModelCreationExtras();
                } else {
                    extras = welcomeFragment.getDefaultViewModelCreationExtras();
                    Intrinsics.checkNotNullExpressionValue(extras, "<get-defaultViewModelCreationExtras>(...)");
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(welcomeFragment);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(OOBEViewModel.class), viewModelStore, null, extras, null, scope, null);
            }
            // Kinds 11 and 12 resolve ArtistViewModelImpl and share the ViewModelFactory thunk
            // type, which kind 14 also uses.
            case 11: {
                AlbumFragment albumFragment = (AlbumFragment) this.target;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ViewModelFactory) this.factory).invoke();
                ViewModelStore viewModelStore = owner.getViewModelStore();
                HasDefaultViewModelProviderFactory holder = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras extras;
                if (holder != null) {
                    extras = holder.getDefaultViewModelCreationExtras();
                } else {
                    extras = albumFragment.getDefaultViewModelCreationExtras();
                    Intrinsics.checkNotNullExpressionValue(extras, "<get-defaultViewModelCreationExtras>(...)");
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(albumFragment);
                // AlbumFragment and MusicFragment get the same class here, so with a common owner
                // they see one artist view model.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ArtistViewModelImpl.class), viewModelStore, null, extras, null, scope, null);
            }
            case 12: {
                MusicFragment musicFragment = (MusicFragment) this.target;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ViewModelFactory) this.factory).invoke();
                ViewModelStore viewModelStore = owner.getViewModelStore();
                HasDefaultViewModelProviderFactory holder = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras extras;
                if (holder != null) {
                    extras = holder.getDefaultViewModelCreationExtras();
                } else {
                    extras = musicFragment.getDefaultViewModelCreationExtras();
                    Intrinsics.checkNotNullExpressionValue(extras, "<get-defaultViewModelCreationExtras>(...)");
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(musicFragment);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ArtistViewModelImpl.class), viewModelStore, null, extras, null, scope, null);
            }
            // Kinds 13 and 14 resolve ProPayViewModel; kind 13 is the only one that casts its
            // thunk to GiftFragmentAction.
            case 13: {
                GiftFragment giftFragment = (GiftFragment) this.target;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((GiftFragmentAction) this.factory).invoke();
                ViewModelStore viewModelStore = owner.getViewModelStore();
                HasDefaultViewModelProviderFactory holder = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras extras;
                if (holder != null) {
                    extras = holder.getDefaultViewModelCreationExtras();
                } else {
                    extras = giftFragment.getDefaultViewModelCreationExtras();
                    Intrinsics.checkNotNullExpressionValue(extras, "<get-defaultViewModelCreationExtras>(...)");
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(giftFragment);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ProPayViewModel.class), viewModelStore, null, extras, null, scope, null);
            }
            // Kind 14 is the last view model case; every higher kind, not just 15, falls through
            // to the HTTP/2 branch.
            case 14: {
                WechatPayFragment wechatPayFragment = (WechatPayFragment) this.target;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((ViewModelFactory) this.factory).invoke();
                ViewModelStore viewModelStore = owner.getViewModelStore();
                HasDefaultViewModelProviderFactory holder = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras extras;
                if (holder != null) {
                    extras = holder.getDefaultViewModelCreationExtras();
                } else {
                    extras = wechatPayFragment.getDefaultViewModelCreationExtras();
                    Intrinsics.checkNotNullExpressionValue(extras, "<get-defaultViewModelCreationExtras>(...)");
                }
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(wechatPayFragment);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ProPayViewModel.class), viewModelStore, null, extras, null, scope, null);
            }
            // Reached for kind 15 and for any other kind outside 0 to 14; both fields are cast
            // back to their HTTP/2 types.
            default: {
                // Reads frames until the peer stops, then closes the connection with the matching error codes.
                Http2Connection connection = (Http2Connection) this.factory;
                Http2Reader reader = (Http2Reader) this.target;
                // Both codes start as INTERNAL_ERROR, and the close uses these values if something
                // other than an IOException escapes the reads.
                ErrorCode connectionErrorCode = ErrorCode.INTERNAL_ERROR;
                ErrorCode streamErrorCode = ErrorCode.INTERNAL_ERROR;
                // Stays null unless an IOException is caught, so a clean end or any other
                // throwable closes with no cause attached.
                IOException e = null;
                try {
                    // The first call passes true, which requires the opening frame to be the
                    // peer's SETTINGS preface; a fresh ReaderRunnable wrapping the reader handles
                    // that frame on behalf of the connection.
                    if (!reader.nextFrame(true, connection.new ReaderRunnable(reader))) {
                        // A false result here means input ended before any frame arrived. The
                        // IOException thrown is caught just below, so this case closes with
                        // PROTOCOL_ERROR like any other read failure.
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // Keeps dispatching frames, now without the SETTINGS requirement, until
                    // nextFrame returns false at the end of input; the loop body is empty because
                    // each call does its work through the handler.
                    while (reader.nextFrame(false, connection.new ReaderRunnable(reader))) {
                    }
                    // Reaching this point means input ended cleanly, so the connection closes with
                    // NO_ERROR while any streams still open are cancelled.
                    connectionErrorCode = ErrorCode.NO_ERROR;
                    streamErrorCode = ErrorCode.CANCEL;
                } catch (IOException ioException) {
                    e = ioException;
                    connectionErrorCode = ErrorCode.PROTOCOL_ERROR;
                    streamErrorCode = ErrorCode.PROTOCOL_ERROR;
                } catch (Throwable th) {
                    connection.close$okhttp(connectionErrorCode, streamErrorCode, e);
                    Util.closeQuietly(reader);
                    throw th;
                }
                // The normal exit and the IOException path both land here; the IOException is not
                // rethrown, so callers learn of it only through the connection's close.
                connection.close$okhttp(connectionErrorCode, streamErrorCode, e);
                // closeQuietly swallows any error from closing the reader, so it cannot replace
                // the result of this branch.
                Util.closeQuietly(reader);
                // Returns Unit because this branch runs only for its side effects, whereas the
                // view model branches return the resolved instance.
                return Unit.INSTANCE;
            }
        }
    }
}
