/*
 * Runs one of many unrelated behaviors, chosen by an integer fixed at construction, on the single
 * argument it receives. Some branches fill a Koin Module with singleton factories, some run SQL on
 * a Room SQLiteConnection and return either Unit or a list of mapped rows, and some return one
 * sort field of a MusicInfo. Each branch casts its argument to the type it expects, checks it for
 * null, and returns directly. Each SQL branch prepares one statement, steps it, and closes it in a
 * finally block. Any throwable from a branch leaves invoke through rethrow, so checked exceptions
 * from the two private query helpers reach the caller unchanged.
 */
package app.music.query;

import com.github.selbetor.zero.music.core.logic.database.AppDatabase;

import java.util.ArrayList;

import valbevel.equalizer.Equalizer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

import app.album.AlbumRepository;
import app.album.ArtistRepository;
import app.album.ArtistRepository2;
import app.album.FolderRepository;
import app.album.MusicInfoRepository;
import app.album.PlaylistQueryService;
import app.album.SongRepository;

import audio.AudioLoudnessInfo;

import app.definitions.DefinitionLambda;

import app.model.AppTheme;
import app.model.Blacklist;
import app.model.CustomFolder;
import app.model.EqualizerProfile;
import app.model.MusicInfo;
import app.db.album.Album;
import app.db.artist.Artist;

import app.playback.PlayQueueRepository;
import app.media.session.PlaybackController;
import app.playback.PlayerState;

import app.playlist2.FolderImporter;
import app.playlist2.DiscDividerHolder;
import app.playlist2.FileImporter;
import app.playlist2.FileIndexer;
import app.playlist2.NamedPlaylistCreator;
import app.playlist2.PageGrouper;
import app.playlist2.PageSyncer;
import app.playlist2.PendingPageRemover;
import app.playlist2.PlaybackHolder;
import app.playlist2.PlaybackPair;
import app.playlist2.PlayerStopper;
import app.playlist2.PlaylistFolderManager;
import app.playlist2.PlaylistSync;
import app.playlist2.RecordInserter;
import app.playlist2.ReflectionHelper;
import app.playlist2.TrackIndexer;

import app.di.ServiceDefinition;

import app.playback4.SortStateHolder;

import app.playlist.MusicViewModel;


/**
 * Lambda that dispatches on its index: Koin module definitions, Room DAO query bodies,
 * and selectors of {@link MusicInfo} sort keys.
 */
public final class MusicQueryLambda implements Function1 {
    /**
     * Set once in the constructor and never reassigned, so one instance performs the same branch
     * on every call. Values 3 to 10 and 12 to 28 each have their own branch; any other value,
     * negative ones included, runs the default branch, which clears play_queue_music_cross_ref.
     */
    public final int index;

    /**
     * Stores the index without a range check. An index with no branch of its own is not rejected
     * here; it runs the default delete when invoked.
     */
    public MusicQueryLambda(int i) {
        this.index = i;
    }

    /**
     * Reads every music_info row with a nonzero play count into a new list of MusicInfo. Case 26
     * passes the raw argument, so the cast and null check happen here rather than in invoke. It
     * declares throws Exception, which invoke cannot declare as a Function1 implementation, so
     * invoke's catch passes anything thrown here through rethrow unchanged.
     */
    private final Object invoke$queryPlayedMusic(Object connection) throws Exception {
        SQLiteConnection _connection = (SQLiteConnection) connection;
        // The cast runs first, so an argument of another type fails with ClassCastException before
        // this null check is reached.
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // play_count != 0 drops rows whose count is 0 and, under SQL NULL rules, rows whose count
        // is NULL, while negative counts pass. Ties on play_count sort by title_initial ascending,
        // then title descending. Two tracks each played 5 times with initials B and A come out A
        // first; with the same initial A, Avocado comes before Apple.
        final String text = "SELECT * FROM music_info WHERE play_count != 0 ORDER BY play_count DESC, title_initial, title DESC";
        // prepare runs outside the try, so a failure here, such as a missing table, throws before
        // there is a statement that would need closing.
        final SQLiteStatement _stmt = _connection.prepare(text);
        try {
            // Each column position is looked up once by name before the loop, not once per row.
            // getColumnIndexOrThrow throws if a name is absent from the result, so a renamed or
            // dropped column fails before any row is read. Lookup by name also keeps the mapping
            // correct whatever column order SELECT * yields.
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            int _columnIndexOfArtist = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "artist");
            int _columnIndexOfAlbum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "album");
            int _columnIndexOfAlbumDisc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "album_disc");
            int _columnIndexOfAlbumTrack = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "album_track");
            int _columnIndexOfFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_path");
            int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
            int _columnIndexOfAddTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "add_time");
            int _columnIndexOfEditTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "edit_time");
            int _columnIndexOfPlayCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "play_count");
            int _columnIndexOfTitleInitial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title_initial");
            int _columnIndexOfArtistInitial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "artist_initial");
            int _columnIndexOfAlbumInitial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "album_initial");
            int _columnIndexOfFileType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_type");
            int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
            int _columnIndexOfFileSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_size");
            int _columnIndexOfGenre = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "genre");
            int _columnIndexOfGenreId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "genre_id");
            int _columnIndexOfFilePathMd5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_path_md5");
            int _columnIndexOfFileMd5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_md5");
            int _columnIndexOfLufs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lufs");
            int _columnIndexOfPeak = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "peak");
            int _columnIndexOfDynamicRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dynamicRange");
            // Starts empty and is returned as is when no row matches, so callers get an empty list
            // rather than null. A fresh list is built on each call, so two calls never share a
            // result.
            ArrayList _destination = new ArrayList();
            // step moves to the next row and returns false after the last one. The body therefore
            // runs once per matching row, in ORDER BY order, and the list keeps that order.
            while (_stmt.step()) {
                final MusicInfo _item;
                String title = _stmt.getText(_columnIndexOfTitle);
                String artist = _stmt.getText(_columnIndexOfArtist);
                String album = _stmt.getText(_columnIndexOfAlbum);
                // SQLite stores integers as 64-bit values. The int cast keeps the low 32 bits, so
                // disc, track, play count and genre id are exact only within int range; a stored 3
                // stays 3.
                int albumDisc = (int) _stmt.getLong(_columnIndexOfAlbumDisc);
                int albumTrack = (int) _stmt.getLong(_columnIndexOfAlbumTrack);
                String filePath = _stmt.getText(_columnIndexOfFilePath);
                // duration, add_time, edit_time and file_size stay long, so they are read without
                // narrowing.
                long duration = _stmt.getLong(_columnIndexOfDuration);
                long addTime = _stmt.getLong(_columnIndexOfAddTime);
                long editTime = _stmt.getLong(_columnIndexOfEditTime);
                int playCount = (int) _stmt.getLong(_columnIndexOfPlayCount);
                String titleInitial = _stmt.getText(_columnIndexOfTitleInitial);
                String artistInitial = _stmt.getText(_columnIndexOfArtistInitial);
                String albumInitial = _stmt.getText(_columnIndexOfAlbumInitial);
                String fileType = _stmt.getText(_columnIndexOfFileType);
                String description = _stmt.getText(_columnIndexOfDescription);
                long fileSize = _stmt.getLong(_columnIndexOfFileSize);
                String genre = _stmt.getText(_columnIndexOfGenre);
                int genreId = (int) _stmt.getLong(_columnIndexOfGenreId);
                String filePathMd5 = _stmt.getText(_columnIndexOfFilePathMd5);
                String fileMd5 = _stmt.getText(_columnIndexOfFileMd5);
                AudioLoudnessInfo loudnessInfo11;
                // The three loudness columns are treated as one nullable group. The record gets no
                // AudioLoudnessInfo only when lufs, peak and dynamicRange are all NULL. If any one
                // of them holds a value, all three are read and an object is built, so a partly
                // filled row still yields an object.
                if ((_stmt.isNull(_columnIndexOfLufs) && _stmt.isNull(_columnIndexOfPeak)) && _stmt.isNull(_columnIndexOfDynamicRange)) {
                    loudnessInfo11 = null;
                } else {
                    // Each column is read as a double and narrowed to float, which keeps about
                    // seven significant digits; a stored -14.123456789 becomes about -14.123457.
                    // The constructor takes lufs, peak and dynamic range in that order.
                    float float4 = (float) _stmt.getDouble(_columnIndexOfLufs);
                    float float_3 = (float) _stmt.getDouble(_columnIndexOfPeak);
                    float float_2 = (float) _stmt.getDouble(_columnIndexOfDynamicRange);
                    loudnessInfo11 = new AudioLoudnessInfo(float4, float_3, float_2);
                }
                // The constructor takes loudnessInfo before filePathMd5 and fileMd5, the reverse
                // of the order the columns are read. Adding or moving a field means matching the
                // constructor's parameter order, not the read order.
                _item = new MusicInfo(title, artist, album, albumDisc, albumTrack, filePath, duration, addTime, editTime, playCount, titleInitial, artistInitial, albumInitial, fileType, description, fileSize, genre, genreId, loudnessInfo11, filePathMd5, fileMd5);
                _destination.add(_item);
            }
            // Returning from inside try still runs the finally block first, so the statement is
            // closed before the caller receives the list.
            return _destination;
        } finally {
            // Closing in finally releases the prepared statement on every exit path, including a
            // throw from getColumnIndexOrThrow, step or a MusicInfo constructor.
            _stmt.close();
        }
    }

    /**
     * Runs the same SQL and builds MusicInfo the same way as queryPlayedMusic, but is reached
     * through case 27 instead of case 26. The two bodies are independent, so a change to the
     * query, a column or the mapping must be made in both for the two cases to keep returning the
     * same list.
     */
    private final Object invoke$queryPlayedMusicList(Object connection) throws Exception {
        SQLiteConnection _connection = (SQLiteConnection) connection;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        final String text = "SELECT * FROM music_info WHERE play_count != 0 ORDER BY play_count DESC, title_initial, title DESC";
        final SQLiteStatement _stmt = _connection.prepare(text);
        try {
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            int _columnIndexOfArtist = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "artist");
            int _columnIndexOfAlbum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "album");
            int _columnIndexOfAlbumDisc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "album_disc");
            int _columnIndexOfAlbumTrack = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "album_track");
            int _columnIndexOfFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_path");
            int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
            int _columnIndexOfAddTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "add_time");
            int _columnIndexOfEditTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "edit_time");
            int _columnIndexOfPlayCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "play_count");
            int _columnIndexOfTitleInitial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title_initial");
            int _columnIndexOfArtistInitial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "artist_initial");
            int _columnIndexOfAlbumInitial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "album_initial");
            int _columnIndexOfFileType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_type");
            int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
            int _columnIndexOfFileSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_size");
            int _columnIndexOfGenre = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "genre");
            int _columnIndexOfGenreId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "genre_id");
            int _columnIndexOfFilePathMd5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_path_md5");
            int _columnIndexOfFileMd5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_md5");
            int _columnIndexOfLufs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lufs");
            int _columnIndexOfPeak = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "peak");
            int _columnIndexOfDynamicRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dynamicRange");
            // A new list per call; the caller owns it, and nothing here keeps a reference after
            // return.
            ArrayList _destination = new ArrayList();
            while (_stmt.step()) {
                final MusicInfo _item;
                String title = _stmt.getText(_columnIndexOfTitle);
                String artist = _stmt.getText(_columnIndexOfArtist);
                String album = _stmt.getText(_columnIndexOfAlbum);
                int albumDisc = (int) _stmt.getLong(_columnIndexOfAlbumDisc);
                int albumTrack = (int) _stmt.getLong(_columnIndexOfAlbumTrack);
                String filePath = _stmt.getText(_columnIndexOfFilePath);
                long duration = _stmt.getLong(_columnIndexOfDuration);
                long addTime = _stmt.getLong(_columnIndexOfAddTime);
                long editTime = _stmt.getLong(_columnIndexOfEditTime);
                int playCount = (int) _stmt.getLong(_columnIndexOfPlayCount);
                String titleInitial = _stmt.getText(_columnIndexOfTitleInitial);
                String artistInitial = _stmt.getText(_columnIndexOfArtistInitial);
                String albumInitial = _stmt.getText(_columnIndexOfAlbumInitial);
                String fileType = _stmt.getText(_columnIndexOfFileType);
                String description = _stmt.getText(_columnIndexOfDescription);
                long fileSize = _stmt.getLong(_columnIndexOfFileSize);
                String genre = _stmt.getText(_columnIndexOfGenre);
                int genreId = (int) _stmt.getLong(_columnIndexOfGenreId);
                String filePathMd5 = _stmt.getText(_columnIndexOfFilePathMd5);
                String fileMd5 = _stmt.getText(_columnIndexOfFileMd5);
                AudioLoudnessInfo loudnessInfo13;
                // As in the other helper, a row gets null loudness only when all three loudness
                // columns are NULL.
                if ((_stmt.isNull(_columnIndexOfLufs) && _stmt.isNull(_columnIndexOfPeak)) && _stmt.isNull(_columnIndexOfDynamicRange)) {
                    loudnessInfo13 = null;
                } else {
                    float float6 = (float) _stmt.getDouble(_columnIndexOfLufs);
                    float float_5 = (float) _stmt.getDouble(_columnIndexOfPeak);
                    float float_4 = (float) _stmt.getDouble(_columnIndexOfDynamicRange);
                    loudnessInfo13 = new AudioLoudnessInfo(float6, float_5, float_4);
                }
                // Arguments here must follow the MusicInfo constructor exactly. Several String and
                // long parameters sit next to each other, so a swap such as addTime with editTime
                // would still compile and would silently misplace the values.
                _item = new MusicInfo(title, artist, album, albumDisc, albumTrack, filePath, duration, addTime, editTime, playCount, titleInitial, artistInitial, albumInitial, fileType, description, fileSize, genre, genreId, loudnessInfo13, filePathMd5, fileMd5);
                _destination.add(_item);
            }
            return _destination;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Runs this instance's branch on p1, whose expected type depends on the branch: Equalizer,
     * MusicInfo, Koin Module or SQLiteConnection. A wrong type throws ClassCastException at the
     * branch's cast, and null fails the branch's checkNotNullParameter; both leave through the
     * catch below. Registrations and write statements return Unit, selectors return a boxed field,
     * and reads return an ArrayList.
     */
    @Override
    public final Object invoke(Object p1) {
        try {
            // These locals are computed before the switch for every index, so even a query or
            // selector call fetches the Koin root scope qualifier. Only cases 8 to 10 use it and
            // Kind.Singleton. unit is the return value of the registration, write and equalizer
            // branches.
            int i = this.index;
            Kind singleton = Kind.Singleton;
            Qualifier rootScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            Unit unit = Unit.INSTANCE;
            // Each branch returns on its own, so no case falls through into the next.
            switch (i) {
//~                 case 0 : {
//~                     // The cast runs before the null check. A wrong argument type throws
//~                     // ClassCastException, and null passes the cast but then fails the check.
//~                     ContentState state = (ContentState) p1;
//~                     Intrinsics.checkNotNullParameter(state, "it");
//~                     // Cases 0 to 2 wrap the same kind of state. The second constructor argument
//~                     // differs per case (3, 1, 2) and is passed through unchanged.
//~                     return new StateWrapper(state, 3);
//~                 }
//~                 case 1 : {
//~                     ContentState state = (ContentState) p1;
//~                     Intrinsics.checkNotNullParameter(state, "it");
//~                     return new StateAdapter(state, 1);
//~                 }
//~                 case 2 : {
//~                     ContentState state = (ContentState) p1;
//~                     Intrinsics.checkNotNullParameter(state, "it");
//~                     return new StateWrapper(state, 2);
//~                 }
                case 3 :
                    // Checks only that the argument is a non-null Equalizer and returns Unit. It
                    // reads nothing from the equalizer and changes no state.
                    Intrinsics.checkNotNullParameter((Equalizer) p1, "it");
                    return unit;
                case 4 : {
                    // Branches 4 to 7 each return one MusicInfo field and do nothing else. Because
                    // invoke returns Object, the int fields are autoboxed to Integer on return,
                    // and the String fields are returned as stored.
                    MusicInfo musicInfo = (MusicInfo) p1;
                    Intrinsics.checkNotNullParameter(musicInfo, "it");
                    // Boxed as Integer, the track number compares numerically, so 2 comes before
                    // 10; the same values compared as text would put "10" first.
                    return musicInfo.albumTrack;
                }
                case 5 : {
                    MusicInfo musicInfo = (MusicInfo) p1;
                    Intrinsics.checkNotNullParameter(musicInfo, "it");
                    // Returns the disc number as a boxed Integer. Like the track selector, it
                    // reads the field directly with no range check, so a 0 or negative value from
                    // the table comes through unchanged.
                    return musicInfo.albumDisc;
                }
                case 6 : {
                    MusicInfo musicInfo = (MusicInfo) p1;
                    Intrinsics.checkNotNullParameter(musicInfo, "it");
                    // Returns titleInitial unchanged, with no default substituted, so this key is
                    // only as consistent as the title_initial value the row was built with.
                    return musicInfo.titleInitial;
                }
                case 7 : {
                    MusicInfo musicInfo = (MusicInfo) p1;
                    Intrinsics.checkNotNullParameter(musicInfo, "it");
                    // Returns the full title string. String's natural order is case-sensitive, so
                    // under a plain compareTo, "apple" sorts after "Zebra".
                    return musicInfo.title;
                }
                case 8 : {
                    // Registers the AppDatabase definition on the receiver Module. Nothing is
                    // built during registration; the factory runs its builder only when the type
                    // is first requested.
                    Module _section = (Module) p1;
                    Intrinsics.checkNotNullParameter(_section, "$this$lazyModule");
                    // The numbers passed to DefinitionLambda and ServiceDefinition are those classes'
                    // own indices. They are not cases of this class, so DefinitionLambda(17) has
                    // nothing to do with case 17 here.
                    DefinitionLambda function2 = new DefinitionLambda(17);
                    // BeanDefinition takes, in order: the root scope qualifier, the KClass of the
                    // primary type, a null qualifier so the definition is resolved by type alone,
                    // the builder, Kind.Singleton, and an empty list of secondary types. The
                    // instance can therefore be looked up only as AppDatabase.
                    BeanDefinition factoryInstanceFactory = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(AppDatabase.class), null, function2, singleton, kotlin.collections.CollectionsKt.emptyList());
                    // SingleInstanceFactory keeps the first instance it creates and returns that
                    // same instance on later requests. indexPrimaryType files the factory in the
                    // module under the primary type key.
                    _section.indexPrimaryType(new SingleInstanceFactory(factoryInstanceFactory));
                    return unit;
                }
                case 9 : {
                    // Registers twelve singletons from two builder families: ServiceDefinition
                    // indices 5 to 11 and DefinitionLambda indices 12 to 16. The order of these
                    // lines does not set construction order, because each builder runs only when
                    // its type is first requested.
                    Module _section = (Module) p1;
                    Intrinsics.checkNotNullParameter(_section, "$this$lazyModule");
                    // Under Kind.Singleton, MusicViewModel is created once and the same instance
                    // goes to every requester in the root scope.
                    ServiceDefinition serviceDefinition2 = new ServiceDefinition(5);
                    // Each BeanDefinition pairs one primary type with one builder. The index
                    // passed to ServiceDefinition or DefinitionLambda chooses which builder runs, so
                    // changing a number here silently swaps how that type is constructed.
                    BeanDefinition factoryInstanceFactory3 = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(MusicViewModel.class), null, serviceDefinition2, singleton, kotlin.collections.CollectionsKt.emptyList());
                    _section.indexPrimaryType(new SingleInstanceFactory(factoryInstanceFactory3));
                    // SortStateHolder gets ServiceDefinition(8), while 6 and 7 come further down
                    // for PlaybackController and PlayerState. The indices do not follow line
                    // order, so check the builder class before renumbering.
                    ServiceDefinition serviceDefinition3 = new ServiceDefinition(8);
                    BeanDefinition factoryInstanceFactory4 = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(SortStateHolder.class), null, serviceDefinition3, singleton, kotlin.collections.CollectionsKt.emptyList());
                    _section.indexPrimaryType(new SingleInstanceFactory(factoryInstanceFactory4));
                    ServiceDefinition serviceDefinition4 = new ServiceDefinition(9);
                    BeanDefinition factoryInstanceFactory5 = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(MusicInfoRepository.class), null, serviceDefinition4, singleton, kotlin.collections.CollectionsKt.emptyList());
                    _section.indexPrimaryType(new SingleInstanceFactory(factoryInstanceFactory5));
                    ServiceDefinition serviceDefinition5 = new ServiceDefinition(10);
                    BeanDefinition factoryInstanceFactory6 = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(ArtistRepository.class), null, serviceDefinition5, singleton, kotlin.collections.CollectionsKt.emptyList());
                    _section.indexPrimaryType(new SingleInstanceFactory(factoryInstanceFactory6));
                    ServiceDefinition serviceDefinition6 = new ServiceDefinition(11);
                    // ArtistRepository and ArtistRepository2 are separate classes, each keyed by
                    // its own KClass. With no secondary types, neither one is returned when the
                    // other is requested.
                    BeanDefinition factoryInstanceFactory7 = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(ArtistRepository2.class), null, serviceDefinition6, singleton, kotlin.collections.CollectionsKt.emptyList());
                    _section.indexPrimaryType(new SingleInstanceFactory(factoryInstanceFactory7));
                    // From here down to PlayQueueRepository, the builders are DefinitionLambda 12
                    // to 16 in line order, one per type.
                    DefinitionLambda function22 = new DefinitionLambda(12);
                    BeanDefinition factoryInstanceFactory8 = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(SongRepository.class), null, function22, singleton, kotlin.collections.CollectionsKt.emptyList());
                    _section.indexPrimaryType(new SingleInstanceFactory(factoryInstanceFactory8));
                    DefinitionLambda function23 = new DefinitionLambda(13);
                    BeanDefinition factoryInstanceFactory9 = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(PlaylistQueryService.class), null, function23, singleton, kotlin.collections.CollectionsKt.emptyList());
                    _section.indexPrimaryType(new SingleInstanceFactory(factoryInstanceFactory9));
                    DefinitionLambda function24 = new DefinitionLambda(14);
                    BeanDefinition factoryInstanceFactory10 = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(AlbumRepository.class), null, function24, singleton, kotlin.collections.CollectionsKt.emptyList());
                    _section.indexPrimaryType(new SingleInstanceFactory(factoryInstanceFactory10));
                    DefinitionLambda function25 = new DefinitionLambda(15);
                    BeanDefinition factoryInstanceFactory11 = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(FolderRepository.class), null, function25, singleton, kotlin.collections.CollectionsKt.emptyList());
                    _section.indexPrimaryType(new SingleInstanceFactory(factoryInstanceFactory11));
                    DefinitionLambda function26 = new DefinitionLambda(16);
                    BeanDefinition factoryInstanceFactory12 = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(PlayQueueRepository.class), null, function26, singleton, kotlin.collections.CollectionsKt.emptyList());
                    _section.indexPrimaryType(new SingleInstanceFactory(factoryInstanceFactory12));
                    ServiceDefinition serviceDefinition7 = new ServiceDefinition(6);
                    BeanDefinition factoryInstanceFactory13 = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(PlaybackController.class), null, serviceDefinition7, singleton, kotlin.collections.CollectionsKt.emptyList());
                    _section.indexPrimaryType(new SingleInstanceFactory(factoryInstanceFactory13));
                    ServiceDefinition serviceDefinition8 = new ServiceDefinition(7);
                    BeanDefinition factoryInstanceFactory14 = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(PlayerState.class), null, serviceDefinition8, singleton, kotlin.collections.CollectionsKt.emptyList());
                    _section.indexPrimaryType(new SingleInstanceFactory(factoryInstanceFactory14));
                    // Unit is returned only after all twelve registrations. If one of them throws,
                    // the earlier ones stay in the module and the later ones are never added.
                    return unit;
                }
                case 10 : {
                    // Registers seventeen singletons from DefinitionLambda indices 18 to 29 and
                    // ServiceDefinition indices 0 to 4. Like case 9, it only files factories and
                    // builds nothing until a type is requested.
                    Module _section = (Module) p1;
                    Intrinsics.checkNotNullParameter(_section, "$this$lazyModule");
                    DefinitionLambda function2 = new DefinitionLambda(18);
                    BeanDefinition factoryInstanceFactory = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(PageSyncer.class), null, function2, singleton, kotlin.collections.CollectionsKt.emptyList());
                    _section.indexPrimaryType(new SingleInstanceFactory(factoryInstanceFactory));
                    DefinitionLambda function22 = new DefinitionLambda(26);
                    // The fully qualified app.playlist2.FolderRepository is a different class from
                    // the imported app.album.FolderRepository registered in case 9. The two
                    // singletons therefore have different type keys and do not collide.
                    BeanDefinition factoryInstanceFactory8 = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(app.playlist2.FolderRepository.class), null, function22, singleton, kotlin.collections.CollectionsKt.emptyList());
                    _section.indexPrimaryType(new SingleInstanceFactory(factoryInstanceFactory8));
                    DefinitionLambda function23 = new DefinitionLambda(27);
                    BeanDefinition factoryInstanceFactory9 = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(PlaylistFolderManager.class), null, function23, singleton, kotlin.collections.CollectionsKt.emptyList());
                    _section.indexPrimaryType(new SingleInstanceFactory(factoryInstanceFactory9));
                    DefinitionLambda function24 = new DefinitionLambda(28);
                    BeanDefinition factoryInstanceFactory10 = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(NamedPlaylistCreator.class), null, function24, singleton, kotlin.collections.CollectionsKt.emptyList());
                    _section.indexPrimaryType(new SingleInstanceFactory(factoryInstanceFactory10));
                    DefinitionLambda function25 = new DefinitionLambda(29);
                    BeanDefinition factoryInstanceFactory11 = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(PlaybackHolder.class), null, function25, singleton, kotlin.collections.CollectionsKt.emptyList());
                    _section.indexPrimaryType(new SingleInstanceFactory(factoryInstanceFactory11));
                    // PageGrouper through ReflectionHelper take ServiceDefinition 0 to 4 in line
                    // order. Together with the 5 to 11 used in case 9, each ServiceDefinition
                    // index from 0 to 11 is used exactly once across these cases.
                    ServiceDefinition serviceDefinition5 = new ServiceDefinition(0);
                    BeanDefinition factoryInstanceFactory12 = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(PageGrouper.class), null, serviceDefinition5, singleton, kotlin.collections.CollectionsKt.emptyList());
                    _section.indexPrimaryType(new SingleInstanceFactory(factoryInstanceFactory12));
                    ServiceDefinition serviceDefinition6 = new ServiceDefinition(1);
                    BeanDefinition factoryInstanceFactory13 = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(PlaybackPair.class), null, serviceDefinition6, singleton, kotlin.collections.CollectionsKt.emptyList());
                    _section.indexPrimaryType(new SingleInstanceFactory(factoryInstanceFactory13));
                    ServiceDefinition serviceDefinition7 = new ServiceDefinition(2);
                    BeanDefinition factoryInstanceFactory14 = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(PlaylistSync.class), null, serviceDefinition7, singleton, kotlin.collections.CollectionsKt.emptyList());
                    _section.indexPrimaryType(new SingleInstanceFactory(factoryInstanceFactory14));
                    ServiceDefinition serviceDefinition8 = new ServiceDefinition(3);
                    BeanDefinition factoryInstanceFactory15 = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(PlayerStopper.class), null, serviceDefinition8, singleton, kotlin.collections.CollectionsKt.emptyList());
                    _section.indexPrimaryType(new SingleInstanceFactory(factoryInstanceFactory15));
                    ServiceDefinition serviceDefinition9 = new ServiceDefinition(4);
                    BeanDefinition factoryInstanceFactory16 = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(ReflectionHelper.class), null, serviceDefinition9, singleton, kotlin.collections.CollectionsKt.emptyList());
                    _section.indexPrimaryType(new SingleInstanceFactory(factoryInstanceFactory16));
                    // DefinitionLambda 19 to 25 follow in line order. Across cases 8 to 10, each
                    // DefinitionLambda index from 12 to 29 is used exactly once; reusing one would
                    // give two types the same builder.
                    DefinitionLambda function26 = new DefinitionLambda(19);
                    BeanDefinition factoryInstanceFactory17 = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(DiscDividerHolder.class), null, function26, singleton, kotlin.collections.CollectionsKt.emptyList());
                    _section.indexPrimaryType(new SingleInstanceFactory(factoryInstanceFactory17));
                    DefinitionLambda function27 = new DefinitionLambda(20);
                    BeanDefinition factoryInstanceFactory18 = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(FolderImporter.class), null, function27, singleton, kotlin.collections.CollectionsKt.emptyList());
                    _section.indexPrimaryType(new SingleInstanceFactory(factoryInstanceFactory18));
                    DefinitionLambda function28 = new DefinitionLambda(21);
                    BeanDefinition factoryInstanceFactory19 = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(PendingPageRemover.class), null, function28, singleton, kotlin.collections.CollectionsKt.emptyList());
                    _section.indexPrimaryType(new SingleInstanceFactory(factoryInstanceFactory19));
                    DefinitionLambda function29 = new DefinitionLambda(22);
                    BeanDefinition factoryInstanceFactory20 = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(TrackIndexer.class), null, function29, singleton, kotlin.collections.CollectionsKt.emptyList());
                    _section.indexPrimaryType(new SingleInstanceFactory(factoryInstanceFactory20));
                    DefinitionLambda function210 = new DefinitionLambda(23);
                    BeanDefinition factoryInstanceFactory21 = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(FileImporter.class), null, function210, singleton, kotlin.collections.CollectionsKt.emptyList());
                    _section.indexPrimaryType(new SingleInstanceFactory(factoryInstanceFactory21));
                    DefinitionLambda function211 = new DefinitionLambda(24);
                    BeanDefinition factoryInstanceFactory22 = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(RecordInserter.class), null, function211, singleton, kotlin.collections.CollectionsKt.emptyList());
                    _section.indexPrimaryType(new SingleInstanceFactory(factoryInstanceFactory22));
                    DefinitionLambda function212 = new DefinitionLambda(25);
                    BeanDefinition factoryInstanceFactory23 = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(FileIndexer.class), null, function212, singleton, kotlin.collections.CollectionsKt.emptyList());
                    _section.indexPrimaryType(new SingleInstanceFactory(factoryInstanceFactory23));
                    return unit;
                }
//~                 case 11 : {
//~                     int intValue = (Integer) p1;
//~                     LocaleState state = LocaleState.DEFAULT;
//~                     // The narrowing cast keeps only the low 16 bits. 65 gives 'A', but 0x10041
//~                     // also gives 0x0041 'A', so a code point above 0xFFFF is never passed through
//~                     // intact. A null argument fails on unboxing before the conversion runs.
//~                     return CharConverter.convert((char) intValue);
//~                 }
                case 12 : {
                    // Deletes every album row whose stored count is exactly 0. Albums with a NULL
                    // count are kept, because NULL = 0 is not true. The count is read as stored,
                    // so this relies on case 13 having refreshed counts first; run before it,
                    // albums that just lost their last track survive.
                    SQLiteConnection _connection = (SQLiteConnection) p1;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    final SQLiteStatement _stmt = _connection.prepare("DELETE FROM album WHERE count = 0");
                    try {
                        // A write statement yields no rows, so one step executes it completely,
                        // and its boolean result is not needed.
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    return unit;
                }
                case 13 : {
                    SQLiteConnection _connection = (SQLiteConnection) p1;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Recomputes every album's count from album_music_cross_ref, with a correlated
                    // subquery for each album row. An album with no links gets 0, since COUNT(*)
                    // over no rows is 0, not NULL; an album with three linking rows gets 3.
                    final SQLiteStatement _stmt = _connection.prepare("UPDATE album SET count = (SELECT COUNT(*) FROM album_music_cross_ref WHERE album_id = album.album_id)");
                    try {
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    return unit;
                }
                // Reads every album, ordered by initial and then name (both ascending), into a
                // list of Album. An empty table yields an empty list.
                case 14 : {
                    SQLiteConnection _connection = (SQLiteConnection) p1;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    final String text = "SELECT * FROM album ORDER BY initial,name";
                    final SQLiteStatement _stmt = _connection.prepare(text);
                    try {
                        int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                        int _columnIndexOfArtist = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "artist");
                        int _columnIndexOfSingleMusicPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "single_music_path");
                        int _columnIndexOfInitial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "initial");
                        int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
                        int _columnIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "count");
                        int _columnIndexOfPlayCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "play_count");
                        // album_id is looked up last, but its position in the result does not
                        // matter, because every read below goes through these name-based indexes.
                        int _columnIndexOfAlbumId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "album_id");
                        ArrayList _destination = new ArrayList();
                        while (_stmt.step()) {
                            final Album _item;
                            String _tmpName = _stmt.getText(_columnIndexOfName);
                            String _tmpArtist = _stmt.getText(_columnIndexOfArtist);
                            String _tmpSingleMusicPath = _stmt.getText(_columnIndexOfSingleMusicPath);
                            String _tmpInitial = _stmt.getText(_columnIndexOfInitial);
                            long _tmpDuration = _stmt.getLong(_columnIndexOfDuration);
                            // count and play_count are narrowed to int, while duration and
                            // album_id keep their full 64-bit values.
                            int _tmpCount = (int) _stmt.getLong(_columnIndexOfCount);
                            int _tmpPlayCount = (int) _stmt.getLong(_columnIndexOfPlayCount);
                            long _tmpAlbumId = _stmt.getLong(_columnIndexOfAlbumId);
                            // Arguments go in the order name, artist, single_music_path, initial,
                            // duration, count, play_count, album_id, which must match Album's
                            // constructor parameters.
                            _item = new Album(_tmpName, _tmpArtist, _tmpSingleMusicPath, _tmpInitial, _tmpDuration, _tmpCount, _tmpPlayCount, _tmpAlbumId);
                            _destination.add(_item);
                        }
                        return _destination;
                    } finally {
                        _stmt.close();
                    }
                }
                // Runs the same query and mapping as case 14 in its own separate body. Both must
                // change together for callers of either index to see the same list.
                case 15 : {
                    SQLiteConnection _connection = (SQLiteConnection) p1;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    final String text = "SELECT * FROM album ORDER BY initial,name";
                    final SQLiteStatement _stmt = _connection.prepare(text);
                    try {
                        int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                        int _columnIndexOfArtist = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "artist");
                        int _columnIndexOfSingleMusicPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "single_music_path");
                        int _columnIndexOfInitial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "initial");
                        int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
                        int _columnIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "count");
                        int _columnIndexOfPlayCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "play_count");
                        int _columnIndexOfAlbumId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "album_id");
                        ArrayList _destination = new ArrayList();
                        while (_stmt.step()) {
                            final Album _item;
                            String _tmpName = _stmt.getText(_columnIndexOfName);
                            String _tmpArtist = _stmt.getText(_columnIndexOfArtist);
                            String _tmpSingleMusicPath = _stmt.getText(_columnIndexOfSingleMusicPath);
                            String _tmpInitial = _stmt.getText(_columnIndexOfInitial);
                            long _tmpDuration = _stmt.getLong(_columnIndexOfDuration);
                            int _tmpCount = (int) _stmt.getLong(_columnIndexOfCount);
                            int _tmpPlayCount = (int) _stmt.getLong(_columnIndexOfPlayCount);
                            long _tmpAlbumId = _stmt.getLong(_columnIndexOfAlbumId);
                            _item = new Album(_tmpName, _tmpArtist, _tmpSingleMusicPath, _tmpInitial, _tmpDuration, _tmpCount, _tmpPlayCount, _tmpAlbumId);
                            _destination.add(_item);
                        }
                        return _destination;
                    } finally {
                        _stmt.close();
                    }
                }
                // Reads all app_theme rows, sorted by name ascending, into a list of AppTheme.
                // Under SQLite's default BINARY collation, unless the column declares another one,
                // uppercase sorts before lowercase, so Zen comes before aurora.
                case 16 : {
                    SQLiteConnection _connection = (SQLiteConnection) p1;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    final String text = "SELECT * FROM app_theme ORDER BY name ASC";
                    final SQLiteStatement _stmt = _connection.prepare(text);
                    try {
                        int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                        int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
                        // packageName, versionCode, animationMode and rippleColor are camelCase
                        // column names, unlike the snake_case names in the music tables. A schema
                        // rename in either style must be mirrored in these lookup strings, or
                        // getColumnIndexOrThrow fails.
                        int _columnIndexOfPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "packageName");
                        int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version");
                        int _columnIndexOfVersionCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versionCode");
                        int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
                        int _columnIndexOfAnimationMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "animationMode");
                        int _columnIndexOfRippleColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rippleColor");
                        ArrayList _destination = new ArrayList();
                        while (_stmt.step()) {
                            final AppTheme _item;
                            String _tmpName = _stmt.getText(_columnIndexOfName);
                            String _tmpAuthor = _stmt.getText(_columnIndexOfAuthor);
                            String _tmpPackageName = _stmt.getText(_columnIndexOfPackageName);
                            String _tmpVersion = _stmt.getText(_columnIndexOfVersion);
                            // versionCode is the only numeric theme column and stays a long; every
                            // other theme column is read as text.
                            long _tmpVersionCode = _stmt.getLong(_columnIndexOfVersionCode);
                            String _tmpDescription = _stmt.getText(_columnIndexOfDescription);
                            String _tmpAnimationMode = _stmt.getText(_columnIndexOfAnimationMode);
                            String _tmpRippleColor = _stmt.getText(_columnIndexOfRippleColor);
                            _item = new AppTheme(_tmpName, _tmpAuthor, _tmpPackageName, _tmpVersion, _tmpVersionCode, _tmpDescription, _tmpAnimationMode, _tmpRippleColor);
                            _destination.add(_item);
                        }
                        return _destination;
                    } finally {
                        _stmt.close();
                    }
                }
                // Performs the same recount as case 13, but for artists, using
                // artist_music_cross_ref. It must run before case 18 for that delete to see
                // current counts.
                case 17 : {
                    SQLiteConnection _connection = (SQLiteConnection) p1;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    final SQLiteStatement _stmt = _connection.prepare("UPDATE artist SET count = (SELECT COUNT(*) FROM artist_music_cross_ref WHERE artist_id = artist.artist_id)");
                    try {
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    return unit;
                }
                // Removes artists whose count is exactly 0 and keeps those with NULL counts. Once
                // case 17 has refreshed the counts, an artist with no remaining links is removed
                // here.
                case 18 : {
                    SQLiteConnection _connection = (SQLiteConnection) p1;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    final SQLiteStatement _stmt = _connection.prepare("DELETE FROM artist WHERE count = 0");
                    try {
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    return unit;
                }
                // Reads every artist, sorted by initial and then name, into a list of Artist,
                // passing name, initial, count, play_count and artist_id in that constructor
                // order.
                case 19 : {
                    SQLiteConnection _connection = (SQLiteConnection) p1;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    final String text = "SELECT * FROM artist ORDER BY initial,name";
                    final SQLiteStatement _stmt = _connection.prepare(text);
                    try {
                        int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                        int _columnIndexOfInitial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "initial");
                        int _columnIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "count");
                        int _columnIndexOfPlayCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "play_count");
                        int _columnIndexOfArtistId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "artist_id");
                        ArrayList _destination = new ArrayList();
                        while (_stmt.step()) {
                            final Artist _item;
                            String _tmpName = _stmt.getText(_columnIndexOfName);
                            String _tmpInitial = _stmt.getText(_columnIndexOfInitial);
                            // count and play_count narrow to int; artist_id keeps its 64-bit
                            // value.
                            int _tmpCount = (int) _stmt.getLong(_columnIndexOfCount);
                            int _tmpPlayCount = (int) _stmt.getLong(_columnIndexOfPlayCount);
                            long _tmpArtistId = _stmt.getLong(_columnIndexOfArtistId);
                            _item = new Artist(_tmpName, _tmpInitial, _tmpCount, _tmpPlayCount, _tmpArtistId);
                            _destination.add(_item);
                        }
                        return _destination;
                    } finally {
                        _stmt.close();
                    }
                }
                // Runs the same query and mapping as case 19 in a separate body, which must be
                // edited together with it.
                case 20 : {
                    SQLiteConnection _connection = (SQLiteConnection) p1;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    final String text = "SELECT * FROM artist ORDER BY initial,name";
                    final SQLiteStatement _stmt = _connection.prepare(text);
                    try {
                        int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                        int _columnIndexOfInitial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "initial");
                        int _columnIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "count");
                        int _columnIndexOfPlayCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "play_count");
                        int _columnIndexOfArtistId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "artist_id");
                        ArrayList _destination = new ArrayList();
                        while (_stmt.step()) {
                            final Artist _item;
                            String _tmpName = _stmt.getText(_columnIndexOfName);
                            String _tmpInitial = _stmt.getText(_columnIndexOfInitial);
                            int _tmpCount = (int) _stmt.getLong(_columnIndexOfCount);
                            int _tmpPlayCount = (int) _stmt.getLong(_columnIndexOfPlayCount);
                            long _tmpArtistId = _stmt.getLong(_columnIndexOfArtistId);
                            _item = new Artist(_tmpName, _tmpInitial, _tmpCount, _tmpPlayCount, _tmpArtistId);
                            _destination.add(_item);
                        }
                        return _destination;
                    } finally {
                        _stmt.close();
                    }
                }
                // Reads every Blacklist row with no ORDER BY. SQL guarantees no particular order,
                // so the list follows whatever order SQLite returns.
                case 21 : {
                    SQLiteConnection _connection = (SQLiteConnection) p1;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    final String text = "SELECT * FROM Blacklist";
                    final SQLiteStatement _stmt = _connection.prepare(text);
                    try {
                        int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                        int _columnIndexOfIsFile = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_file");
                        int _columnIndexOfFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_path");
                        int _columnIndexOfFilePathMd5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_path_md5");
                        int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                        ArrayList _destination = new ArrayList();
                        while (_stmt.step()) {
                            final Blacklist _item;
                            String _tmpName = _stmt.getText(_columnIndexOfName);
                            // is_file is stored as an integer and becomes a boolean by comparing
                            // it with 0: 1 gives true, 0 gives false, and any other nonzero int,
                            // such as 2, also gives true.
                            boolean _tmpIsFile = (int) _stmt.getLong(_columnIndexOfIsFile) != 0;
                            String _tmpFilePath = _stmt.getText(_columnIndexOfFilePath);
                            String _tmpFilePathMd5 = _stmt.getText(_columnIndexOfFilePathMd5);
                            long _tmpId = _stmt.getLong(_columnIndexOfId);
                            _item = new Blacklist(_tmpName, _tmpIsFile, _tmpFilePath, _tmpFilePathMd5, _tmpId);
                            _destination.add(_item);
                        }
                        return _destination;
                    } finally {
                        _stmt.close();
                    }
                }
                // Performs the same unordered Blacklist read and mapping as case 21, in a separate
                // body.
                case 22 : {
                    SQLiteConnection _connection = (SQLiteConnection) p1;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    final String text = "SELECT * FROM Blacklist";
                    final SQLiteStatement _stmt = _connection.prepare(text);
                    try {
                        int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                        int _columnIndexOfIsFile = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_file");
                        int _columnIndexOfFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_path");
                        int _columnIndexOfFilePathMd5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_path_md5");
                        int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                        ArrayList _destination = new ArrayList();
                        while (_stmt.step()) {
                            final Blacklist _item;
                            String _tmpName = _stmt.getText(_columnIndexOfName);
                            boolean _tmpIsFile = (int) _stmt.getLong(_columnIndexOfIsFile) != 0;
                            String _tmpFilePath = _stmt.getText(_columnIndexOfFilePath);
                            String _tmpFilePathMd5 = _stmt.getText(_columnIndexOfFilePathMd5);
                            long _tmpId = _stmt.getLong(_columnIndexOfId);
                            _item = new Blacklist(_tmpName, _tmpIsFile, _tmpFilePath, _tmpFilePathMd5, _tmpId);
                            _destination.add(_item);
                        }
                        return _destination;
                    } finally {
                        _stmt.close();
                    }
                }
                // Reads all custom_folder rows without ORDER BY into CustomFolder objects built
                // from name, file_path, file_path_md5 and id. Row order is whatever SQLite
                // returns.
                case 23 : {
                    SQLiteConnection _connection = (SQLiteConnection) p1;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    final String text = "SELECT * FROM custom_folder";
                    final SQLiteStatement _stmt = _connection.prepare(text);
                    try {
                        int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                        int _columnIndexOfFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_path");
                        int _columnIndexOfFilePathMd5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_path_md5");
                        int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                        ArrayList _destination = new ArrayList();
                        while (_stmt.step()) {
                            final CustomFolder _item;
                            String _tmpName = _stmt.getText(_columnIndexOfName);
                            String _tmpFilePath = _stmt.getText(_columnIndexOfFilePath);
                            String _tmpFilePathMd5 = _stmt.getText(_columnIndexOfFilePathMd5);
                            long _tmpId = _stmt.getLong(_columnIndexOfId);
                            _item = new CustomFolder(_tmpName, _tmpFilePath, _tmpFilePathMd5, _tmpId);
                            _destination.add(_item);
                        }
                        return _destination;
                    } finally {
                        _stmt.close();
                    }
                }
                // Performs the same read as case 23 in a separate body; the two must stay in step.
                case 24 : {
                    SQLiteConnection _connection = (SQLiteConnection) p1;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    final String text = "SELECT * FROM custom_folder";
                    final SQLiteStatement _stmt = _connection.prepare(text);
                    try {
                        int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                        int _columnIndexOfFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_path");
                        int _columnIndexOfFilePathMd5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_path_md5");
                        int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                        ArrayList _destination = new ArrayList();
                        while (_stmt.step()) {
                            final CustomFolder _item;
                            String _tmpName = _stmt.getText(_columnIndexOfName);
                            String _tmpFilePath = _stmt.getText(_columnIndexOfFilePath);
                            String _tmpFilePathMd5 = _stmt.getText(_columnIndexOfFilePathMd5);
                            long _tmpId = _stmt.getLong(_columnIndexOfId);
                            _item = new CustomFolder(_tmpName, _tmpFilePath, _tmpFilePathMd5, _tmpId);
                            _destination.add(_item);
                        }
                        return _destination;
                    } finally {
                        _stmt.close();
                    }
                }
                // Reads every equalizer_profile row into a list of EqualizerProfile, built from
                // label, levels_json, created_at, updated_at and id in that order.
                case 25 : {
                    SQLiteConnection _connection = (SQLiteConnection) p1;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Largest updated_at comes first, so values 300, 100 and 200 come out as 300,
                    // 200, 100. Rows with equal updated_at have no guaranteed relative order.
                    final String text = "SELECT * FROM equalizer_profile ORDER BY updated_at DESC";
                    final SQLiteStatement _stmt = _connection.prepare(text);
                    try {
                        int _columnIndexOfLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "label");
                        int _columnIndexOfLevelsJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "levels_json");
                        int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
                        int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
                        int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                        ArrayList _destination = new ArrayList();
                        while (_stmt.step()) {
                            final EqualizerProfile _item;
                            String _tmpLabel = _stmt.getText(_columnIndexOfLabel);
                            // levels_json is passed to EqualizerProfile as raw text, with no
                            // parsing or validation during the read, so malformed content does not
                            // make this query fail.
                            String _tmpLevelsJson = _stmt.getText(_columnIndexOfLevelsJson);
                            long _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
                            long _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
                            long _tmpId = _stmt.getLong(_columnIndexOfId);
                            _item = new EqualizerProfile(_tmpLabel, _tmpLevelsJson, _tmpCreatedAt, _tmpUpdatedAt, _tmpId);
                            _destination.add(_item);
                        }
                        return _destination;
                    } finally {
                        _stmt.close();
                    }
                }
                // Cases 26 and 27 delegate to the private helpers, which do their own cast and
                // null check on p1 and close their own statement.
                case 26 :
                    return invoke$queryPlayedMusic(p1);
                case 27 :
                    return invoke$queryPlayedMusicList(p1);
                // Deletes every row of the play_count table. This is a table, distinct from the
                // play_count column that the music_info queries filter on.
                case 28 : {
                    SQLiteConnection _connection = (SQLiteConnection) p1;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    final SQLiteStatement _stmt = _connection.prepare("DELETE FROM play_count");
                    try {
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    return unit;
                }
                // Handles any index not listed above, for example 29, by deleting all rows of
                // play_queue_music_cross_ref. An instance built with such an index performs this
                // delete on every call.
                default : {
                    SQLiteConnection _connection = (SQLiteConnection) p1;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    final SQLiteStatement _stmt = _connection.prepare("DELETE FROM play_queue_music_cross_ref");
                    try {
                        // One step runs the delete completely, whether the table holds many rows
                        // or none.
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    return unit;
                }
            }
        } catch (Throwable undeclared) {
            // Catches everything, including Error and checked exceptions, and throws the same
            // object again through rethrow. Callers see the original type and stack trace rather
            // than a wrapper. The throw keyword here only tells the compiler that control ends.
            throw rethrow(undeclared);
        }
    }

    /** Rethrows any throwable without wrapping, bypassing checked-exception rules. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast to a type variable is
        // erased, so no runtime check happens and the original throwable, checked or not, is
        // thrown as is. The method never returns normally; its RuntimeException return type exists
        // only so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
