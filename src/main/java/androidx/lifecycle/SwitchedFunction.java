/*
 * Packs many one-argument callbacks into one class. caseId picks the body, target and arg are
 * fixed at construction, and invoke supplies the call-time value. Three cases build UI: the
 * settings menu, the main menu, and a confirm action that starts equalizer work. The rest run
 * database work on a SQLiteConnection, either through adapters held by the target or by loading
 * related songs into a LongSparseArray. Every case casts target and arg, so a caseId paired with
 * the wrong types fails with ClassCastException only when invoked.
 */
package androidx.lifecycle;

import actions.MenuItemAction;
import app.db.album.Album;
import app.db.album.AlbumMusicCrossRef;
import app.db.artist.Artist;
import app.db.artist.ArtistMusicCrossRef;
import kotlinx.coroutines.BuildersKt;

import com.github.selbetor.zero.music.ui.equalizer.profile.EqualizerProfileActivity;
import com.github.selbetor.zero.music.ui.menu.MenuActivity;
import com.github.selbetor.zero.music.ui.setting.SettingActivity;
import app.coroutines.ZeroMultiSuspendLambda;
import app.artist.data.AlbumSongLoader;
import app.artist.data.AlbumStore;
import app.artist.data.ArtistSongLoader;
import app.artist.data.ArtistStore;
import app.artist.data.BlacklistDao;
import app.artist.data.DaoHolder;
import app.artist.data.EntityInsertAdapter;
import app.artist.data.PlaylistDao;
import dialog.ConfirmDialog;
import com.github.selbetor.zero.music.ui.equalizer.EqualizerViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.Lazy;
import kotlin.Unit;
import app.layout.schema.LayoutProperties;
import app.license.PurchaseState;

import app.menu.LazyValue;
import app.menu.MenuBuilder;
import app.menu.TitleMenuItem;
import app.model.AppTheme;
import app.model.EqualizerProfile;
import app.model.PlayRecord;
import app.db.playback.PlaybackRecord;
import queue.QueueSlot;
import androidx.collection.LongSparseArray;
import com.github.selbetor.zero.music.MainApplication;
import app.setting2.SettingNavigation;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteConnectionUtil;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import valbevel.dialog.BaseDialog;

import ml.sky233.zero.music.R;

// Holds several small function bodies; caseId selects which one runs.
public final class SwitchedFunction implements Function1<Object, Object> {
    /**
     * Values with no live case, namely 0, 4, 5 and anything outside 1 to 19, reach the default
     * case. There they run target as raw SQL.
     */
    public final int caseId;
    /**
     * What the case acts on: an activity, a loader, DAO or store, a LayoutProperties, or the SQL
     * text in the default case.
     */
    public final Object target;
    /**
     * The second fixed value: an entity or collection to write, an activity, layout properties, a
     * connection, or the string bind values in the default case.
     */
    public final Object arg;

    public SwitchedFunction(int caseId, Object target, Object arg) {
        this.caseId = caseId;
        this.target = target;
        this.arg = arg;
    }

    /**
     * The call-time argument is a SQLiteConnection for most cases. It is a ConfirmDialog for
     * case 1, the menu list being filled for cases 2 and 3, and a LongSparseArray for cases 6 and 11.
     * Unit is returned unless the case yields a resolved value, a row id or a list of ids.
     */
    @Override
    public final Object invoke(Object _connection) {
        // Cases with nothing to report return Unit.INSTANCE, as a Kotlin Function1 must return
        // some object.
        Unit unit = Unit.INSTANCE;
        Object argument = this.arg;
        Object receiver = this.target;
        switch (this.caseId) {
//~             case 0:
//~                 ((PlaylistCommandProcessor) receiver).process(((Function1) argument).invoke(_connection));
//~                 return unit;
            case 1:
                // Case 1: target is the EqualizerProfileActivity and arg is the EqualizerProfile
                // the dialog was opened for.
                BaseDialog dialog = (ConfirmDialog) _connection;
                int equalizerInit = EqualizerProfileActivity.$stable;
                Intrinsics.checkNotNullParameter(dialog, "$this$ConfirmDialog");
                // The view model comes from the activity's Lazy delegate, so the first access
                // creates it.
                EqualizerViewModel equalizerViewModel = (EqualizerViewModel) ((Lazy) ((EqualizerProfileActivity) receiver).viewModel$delegate).getValue();
                EqualizerProfile equalizerProfile = (EqualizerProfile) argument;
                equalizerViewModel.getClass();
                Intrinsics.checkNotNullParameter(equalizerProfile, "profile");
                // The work runs as a coroutine in the view model's scope. The dialog is dismissed
                // right after the launch, without waiting for that work to finish.
                BuildersKt.launch(ViewModelKt.getViewModelScope(equalizerViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ZeroMultiSuspendLambda(equalizerViewModel, null, equalizerProfile, 25));
                dialog.dismiss();
                return unit;
            case 2:
                // Case 2 fills the settings list: arg supplies the icons and target is the
                // SettingActivity that handles clicks.
                LayoutProperties layoutProperties = (LayoutProperties) argument;
                List list = (List) _connection;
                int settingInit = SettingActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(list, "$this$MenuList");
                final SettingActivity settingActivity = (SettingActivity) receiver;
                // Pro status is read once. When it is false, a pro entry goes first, and its
                // layout depends on PurchaseState.restoringState. When it is true, a pro icon
                // entry is added before about. Either way exactly one pro item appears.
                boolean booleanValue = (Boolean) MainApplication.Companion.getProStatusFlow().getValue();
                if (!booleanValue) {
                    list.add(new TitleMenuItem(((Boolean) PurchaseState.restoringState.getValue()).booleanValue() ? R.layout.item_menu_pro_active : R.layout.item_menu_pro, R.string.zero_music_pro, new SettingNavigation(settingActivity, 1)));
                }
                final int scanActionId = 2;
                // Each SettingNavigation id names the action run on click. Items show in the order
                // added, so about, with id 0, is always last.
                MenuBuilder.addIconItem(list, R.string.scan_music, layoutProperties.getScanIcon(), new LazyValue(0), new SettingNavigation(settingActivity, scanActionId));
                final int interfaceActionId = 3;
                MenuBuilder.addIconItem(list, R.string.interface_setting, layoutProperties.getInterfaceIcon(), new LazyValue(0), new SettingNavigation(settingActivity, interfaceActionId));
                final int themeActionId = 4;
                MenuBuilder.addIconItem(list, R.string.theme, layoutProperties.getThemeIcon(), new LazyValue(0), new SettingNavigation(settingActivity, themeActionId));
                final int fileTransferActionId = 5;
                MenuBuilder.addIconItem(list, R.string.file_transfer, layoutProperties.getFileTransferIcon(), new LazyValue(0), new SettingNavigation(settingActivity, fileTransferActionId));
                final int lyricActionId = 6;
                MenuBuilder.addIconItem(list, R.string.lyric_setting, layoutProperties.getLyricIcon(), new LazyValue(0), new SettingNavigation(settingActivity, lyricActionId));
                final int playerActionId = 7;
                MenuBuilder.addIconItem(list, R.string.player_setting, layoutProperties.getPlayerIcon(), new LazyValue(0), new SettingNavigation(settingActivity, playerActionId));
                final int helperActionId = 8;
                MenuBuilder.addIconItem(list, R.string.app_helper, layoutProperties.getHelperIcon(), new LazyValue(0), new SettingNavigation(settingActivity, helperActionId));
                if (booleanValue) {
                    final int proActionId = 9;
                    MenuBuilder.addIconItem(list, R.string.zero_music_pro, layoutProperties.getProIcon(), new LazyValue(0), new SettingNavigation(settingActivity, proActionId));
                }
                final int aboutActionId = 0;
                MenuBuilder.addIconItem(list, R.string.about_app, layoutProperties.getAboutIcon(), new LazyValue(0), new SettingNavigation(settingActivity, aboutActionId));
                return unit;
            case 3:
                // Case 3 fills the main menu. Here the roles swap compared with case 2: target
                // holds the icons and arg is the MenuActivity.
                LayoutProperties menuProperties = (LayoutProperties) receiver;
                MenuActivity menuActivity = (MenuActivity) argument;
                List menuList = (List) _connection;
                int menuInit = MenuActivity.initToken;
                Intrinsics.checkNotNullParameter(menuList, "$this$MenuList");
                // The play-queue item is the only one whose third argument is a MenuItemAction
                // (action 1) in place of LazyValue(0). Its click action is 2.
                MenuBuilder.addIconItem(menuList, R.string.menu_play_queue, menuProperties.getPlayQueueIcon(), new MenuItemAction(menuActivity, 1), new MenuItemAction(menuActivity, 2));
                final int musicStoreActionId = 3;
                MenuBuilder.addIconItem(menuList, R.string.menu_music_store, menuProperties.getMusicStoreIcon(), new LazyValue(0), new MenuItemAction(menuActivity, musicStoreActionId));
                final int albumActionId = 4;
                MenuBuilder.addIconItem(menuList, R.string.menu_album, menuProperties.getAlbumIcon(), new LazyValue(0), new MenuItemAction(menuActivity, albumActionId));
                final int artistsActionId = 5;
                MenuBuilder.addIconItem(menuList, R.string.menu_artists, menuProperties.getArtistsIcon(), new LazyValue(0), new MenuItemAction(menuActivity, artistsActionId));
                final int playListActionId = 6;
                MenuBuilder.addIconItem(menuList, R.string.menu_play_list, menuProperties.getPlaylistIcon(), new LazyValue(0), new MenuItemAction(menuActivity, playListActionId));
                final int equalizerActionId = 7;
                MenuBuilder.addIconItem(menuList, R.string.equalizer, menuProperties.getEqualizerIcon(), new LazyValue(0), new MenuItemAction(menuActivity, equalizerActionId));
                final int sleepActionId = 8;
                MenuBuilder.addIconItem(menuList, R.string.menu_sleep, menuProperties.getSleepIcon(), new LazyValue(0), new MenuItemAction(menuActivity, sleepActionId));
                final int playCountActionId = 9;
                // The play-count item reuses the music store icon.
                MenuBuilder.addIconItem(menuList, R.string.menu_play_count, menuProperties.getMusicStoreIcon(), new LazyValue(0), new MenuItemAction(menuActivity, playCountActionId));
                final int settingActionId = 0;
                // Settings uses id 0 and is added last.
                MenuBuilder.addIconItem(menuList, R.string.menu_setting, menuProperties.getSettingIcon(), new LazyValue(0), new MenuItemAction(menuActivity, settingActionId));
                return unit;
//~             case 4:
//~                 ((DelayedRunnableHolder) receiver).handler.removeCallbacks((DispatchRunnable) argument);
//~                 return unit;
//~             case 5:
//~                 // Only Boolean.TRUE selects thenValue. False, null or any other object selects
//~                 // elseValue.
//~                 return ((ValueResolver) argument).resolve(Intrinsics.areEqual(_connection, Boolean.TRUE) ? ((LiveDataSpec) receiver).thenValue : ((LiveDataSpec) receiver).elseValue, true);
            case 6:
                // Case 6: arg is the connection, and the call-time value is the map to fill. This
                // reverses the usual roles, so the null check is on the map.
                Intrinsics.checkNotNullParameter(_connection, "_tmpMap");
                try { ((AlbumSongLoader) receiver).loadSongs((SQLiteConnection) argument, (LongSparseArray) _connection); } catch (Exception e) { throw rethrow(e); }
                return unit;
            case 7:
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // Inserts the Album and returns the new row id produced by the adapter.
                return ((AlbumSongLoader) receiver).insertAdapter.insertAndReturnId((SQLiteConnection) ((SQLiteConnection) _connection), (Album) argument);
            case 8:
                AlbumSongLoader albumSongLoader = (AlbumSongLoader) receiver;
                AlbumMusicCrossRef albumRef = (AlbumMusicCrossRef) argument;
                SQLiteConnection albumConnection = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(albumConnection, "_connection");
                // Single cross reference. Case 9 hands a whole Iterable to the same adapter.
                albumSongLoader.deleteAdapter.insert(albumConnection, albumRef);
                return unit;
            case 9:
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                ((AlbumSongLoader) receiver).deleteAdapter.insert((SQLiteConnection) ((SQLiteConnection) _connection), (Iterable) argument);
                return unit;
            case 10:
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // Writes an AppTheme through the DaoHolder's adapter and returns its row id.
                return ((DaoHolder) receiver).insertAdapter.insertAndReturnId((SQLiteConnection) ((SQLiteConnection) _connection), (AppTheme) argument);
            case 11:
                // Case 11 mirrors case 6 for artists, with the same swapped roles of arg and the
                // call-time value.
                Intrinsics.checkNotNullParameter(_connection, "_tmpMap");
                try { ((ArtistSongLoader) receiver).loadSongs((SQLiteConnection) argument, (LongSparseArray) _connection); } catch (Exception e) { throw rethrow(e); }
                return unit;
            case 12:
                // Case 12 mirrors case 9 for artist cross references.
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                ((ArtistSongLoader) receiver).deleteAdapter.insert((SQLiteConnection) _connection, (Iterable) argument);
                return unit;
            case 13:
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // Case 13 mirrors case 7 and returns the new Artist's row id.
                return ((ArtistSongLoader) receiver).insertAdapter.insertAndReturnId((SQLiteConnection) ((SQLiteConnection) _connection), (Artist) argument);
            case 14:
                ArtistSongLoader artistSongLoader = (ArtistSongLoader) receiver;
                ArtistMusicCrossRef artistRef = (ArtistMusicCrossRef) argument;
                SQLiteConnection artistConnection = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(artistConnection, "_connection");
                // Case 14 mirrors case 8 for a single artist cross reference.
                artistSongLoader.deleteAdapter.insert(artistConnection, artistRef);
                return unit;
            case 15:
                // Case 15 writes each blacklist entry through one prepared statement and returns
                // the new row ids in input order.
                BlacklistDao blacklistDao = (BlacklistDao) receiver;
                ArrayList entities = (ArrayList) argument;
                SQLiteConnection blacklistConnection = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(blacklistConnection, "_connection");
                EntityInsertAdapter entityInsertAdapter = blacklistDao.insertAdapter;
                java.util.ArrayList newLongList = new java.util.ArrayList();
                // nullif binds NULL in place of an id of 0. INSERT OR REPLACE overwrites any row
                // that collides on a unique key.
                SQLiteStatement prepare = blacklistConnection.prepare("INSERT OR REPLACE INTO `Blacklist` (`name`,`is_file`,`file_path`,`file_path_md5`,`id`) VALUES (?,?,?,?,nullif(?, 0))");
                try {
                    Iterator it = entities.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        // A null entry is skipped and -1 fills its slot, so each result position
                        // still matches the input. Example: [a, null, b] gives [idA, -1, idB].
                        if (next != null) {
                            entityInsertAdapter.bind(prepare, next);
                            prepare.step();
                            // reset lets the same statement be bound and stepped again for the
                            // next entry without preparing it anew.
                            prepare.reset();
                            // Read straight after the step, so the id belongs to the entry just
                            // written.
                            newLongList.add(Long.valueOf(SQLiteConnectionUtil.getLastInsertedRowId(blacklistConnection)));
                        } else {
                            newLongList.add(-1L);
                        }
                    }
                } catch (Throwable error) {
                    // On any error the statement is closed with the error passed in, then the
                    // error is rethrown to the caller.
                    AutoCloseableKt.closeFinally(prepare, error);
                    throw error;
                }
                // Normal path: the statement is closed once, after every entry is written.
                AutoCloseableKt.closeFinally(prepare, null);
                return newLongList;
            case 16:
                // Case 16 writes a batch of playlist cross references from an Iterable.
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                ((PlaylistDao) receiver).crossRefInsertAdapter.insert((SQLiteConnection) ((SQLiteConnection) _connection), (Iterable) argument);
                return unit;
            case 17:
                QueueSlot entity = (QueueSlot) argument;
                PlaylistDao playlistDao = (PlaylistDao) receiver;
                SQLiteConnection queueConnection = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(queueConnection, "_connection");
                // Case 17 inserts one QueueSlot through the PlaylistDao's insertAdapter and
                // returns nothing.
                playlistDao.insertAdapter.insert(queueConnection, entity);
                return unit;
            case 18:
                PlayRecord playRecord = (PlayRecord) argument;
                ArtistStore artistStore = (ArtistStore) receiver;
                SQLiteConnection recordConnection = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(recordConnection, "_connection");
                // Case 18 writes a PlayRecord through the ArtistStore's statement, returning Unit
                // rather than an id.
                artistStore.statement.insert(recordConnection, playRecord);
                return unit;
            case 19:
                PlaybackRecord playbackRecord = (PlaybackRecord) argument;
                AlbumStore albumStore = (AlbumStore) receiver;
                SQLiteConnection playbackConnection = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(playbackConnection, "_connection");
                // Case 19 returns the new row id for the PlaybackRecord.
                return albumStore.statement.insertAndReturnId(playbackConnection, playbackRecord);
            default:
                // Default: target is the SQL and arg a list of strings. These are bound as text to
                // parameters 1, 2 and so on, in list order. Example: values [x, y] bind x to ?1
                // and y to ?2.
                String sql = (String) receiver;
                ArrayList values = (ArrayList) argument;
                SQLiteConnection sqlConnection = (SQLiteConnection) _connection;
                Intrinsics.checkNotNullParameter(sqlConnection, "_connection");
                SQLiteStatement sqlStatement = sqlConnection.prepare(sql);
                try {
                    Iterator valueIterator = values.iterator();
                    // SQLite parameter indexes start at 1, not 0.
                    int bindIndex = 1;
                    while (valueIterator.hasNext()) {
                        sqlStatement.bindText(bindIndex, (String) valueIterator.next());
                        bindIndex++;
                    }
                    // A single step runs, so no rows beyond the first are read. finally closes the
                    // statement even if binding or stepping throws.
                    sqlStatement.step();
                } finally {
                    sqlStatement.close();
                }
                return unit;
        }
    }

    /** Rethrows the loaders' checked SQLite exceptions unchanged (invoke declares none). */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased and never checked, so the original throwable propagates as
        // is. The RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
