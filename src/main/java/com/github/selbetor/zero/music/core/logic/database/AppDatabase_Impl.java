/*
 * Concrete Room database. Each of the twelve data-access objects is created on first request
 * through a DaoFactory that holds this database and a selector number, and each getter only
 * unwraps and casts its Lazy value. The remaining overrides give Room the sixteen tracked table
 * names, the open callback, the automatic migration steps, an empty set of spec classes and a
 * DAO-to-converter map whose lists are all empty. clearAllTables empties the same sixteen tables.
 */
package com.github.selbetor.zero.music.core.logic.database;

import androidx.room.RoomOpenDelegate;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.database.schema.AppDatabaseCallback;
import schema.DaoFactory;
import schema.SchemaMigration;

import app.artist.data.AlbumSongLoader;
import app.artist.data.ArtistSongLoader;
import app.artist.data.BlacklistDao;
import app.artist.data.CustomFolderDao;
import app.artist.data.DaoHolder;
import app.artist.data.EqualizerProfileDao;
import app.artist.data.MusicInfoDao;
import app.artist.data.MusicInfoMapLoader;
import app.artist.data.PlaylistDao;
import app.artist.data.ArtistStore;
import app.artist.data.AlbumStore;
import app.artist.data.SongStore;

import androidx.room.InvalidationTracker;

import kotlin.LazyKt;
import kotlin.Lazy;

import kotlin.jvm.internal.Reflection;

import kotlin.collections.CollectionsKt;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * The selector does not equal the field number: dao0 uses 0, dao1 to dao7 use 5 to 11, and
     * dao8 to dao11 use 1 to 4. Each selector must stay paired with the type its getter casts to.
     * Without a mode argument, LazyKt.lazy synchronizes, so concurrent first calls share one
     * instance.
     */
    public final Lazy dao0 = LazyKt.lazy(new DaoFactory(this, 0));
    public final Lazy dao1 = LazyKt.lazy(new DaoFactory(this, 5));
    public final Lazy dao2 = LazyKt.lazy(new DaoFactory(this, 6));
    public final Lazy dao3 = LazyKt.lazy(new DaoFactory(this, 7));
    public final Lazy dao4 = LazyKt.lazy(new DaoFactory(this, 8));
    public final Lazy dao5 = LazyKt.lazy(new DaoFactory(this, 9));
    public final Lazy dao6 = LazyKt.lazy(new DaoFactory(this, 10));
    public final Lazy dao7 = LazyKt.lazy(new DaoFactory(this, 11));
    public final Lazy dao8 = LazyKt.lazy(new DaoFactory(this, 1));
    public final Lazy dao9 = LazyKt.lazy(new DaoFactory(this, 2));
    public final Lazy dao10 = LazyKt.lazy(new DaoFactory(this, 3));
    public final Lazy dao11 = LazyKt.lazy(new DaoFactory(this, 4));

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, meaning no shadow tables and no views, so only the sixteen named
        // tables are observed.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        // This list and the one in clearAllTables must stay in step; observers of a table left out
        // here get no invalidation notices.
        return new InvalidationTracker(this, linkedHashMap, linkedHashMap2, "music_info", "playlist", "playlist_music_cross_ref", "play_queue", "play_queue_music_cross_ref", "artist", "artist_music_cross_ref", "album", "album_music_cross_ref", "Blacklist", "custom_folder", "app_theme", "playback_duration", "play_count", "playback_record", "equalizer_profile");
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        // A new AppDatabaseCallback bound to this instance is returned on each call.
        return new AppDatabaseCallback(this);
    }

    @Override
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        List list = new ArrayList();
        list.add(new SchemaMigration(10, 11, 5));
        list.add(new SchemaMigration(12, 13, 6));
        list.add(new SchemaMigration(13, 14, 7));
        list.add(new SchemaMigration(14, 15, 8));
        list.add(new SchemaMigration(16, 17, 9));
        list.add(new SchemaMigration(17, 18, 10));
        list.add(new SchemaMigration(18, 19, 11));
        list.add(new SchemaMigration(19, 20, 12));
        list.add(new SchemaMigration(20, 21, 13));
        list.add(new SchemaMigration(21, 22, 14));
        return list;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        // Empty, so Room supplies no AutoMigrationSpec instances for the steps above.
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverterClasses() {
        // LinkedHashMap keeps the twelve DAO classes in insertion order, and each maps to an empty
        // list, so no DAO declares a type converter class.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(MusicInfoDao.class), CollectionsKt.emptyList());
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(SongStore.class), CollectionsKt.emptyList());
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(PlaylistDao.class), CollectionsKt.emptyList());
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(ArtistSongLoader.class), CollectionsKt.emptyList());
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(AlbumSongLoader.class), CollectionsKt.emptyList());
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(BlacklistDao.class), CollectionsKt.emptyList());
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(CustomFolderDao.class), CollectionsKt.emptyList());
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(DaoHolder.class), CollectionsKt.emptyList());
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(ArtistStore.class), CollectionsKt.emptyList());
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(AlbumStore.class), CollectionsKt.emptyList());
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(MusicInfoMapLoader.class), CollectionsKt.emptyList());
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(EqualizerProfileDao.class), CollectionsKt.emptyList());
        return linkedHashMap;
    }

    @Override // com.github.selbetor.zero.music.core.logic.database.AppDatabase
    public final MusicInfoDao getDao0() {
        // getValue runs DaoFactory with selector 0 on the first call and returns the cached
        // MusicInfoDao after that.
        return (MusicInfoDao) this.dao0.getValue();
    }

    @Override // com.github.selbetor.zero.music.core.logic.database.AppDatabase
    public final SongStore getDao1() {
        // Backed by selector 5, not 1, so the SongStore cast depends on that selector's pairing.
        return (SongStore) this.dao1.getValue();
    }

    @Override // com.github.selbetor.zero.music.core.logic.database.AppDatabase
    public final PlaylistDao getDao2() {
        return (PlaylistDao) this.dao2.getValue();
    }

    @Override // com.github.selbetor.zero.music.core.logic.database.AppDatabase
    public final ArtistSongLoader getDao3() {
        return (ArtistSongLoader) this.dao3.getValue();
    }

    @Override // com.github.selbetor.zero.music.core.logic.database.AppDatabase
    public final AlbumSongLoader getDao4() {
        return (AlbumSongLoader) this.dao4.getValue();
    }

    @Override // com.github.selbetor.zero.music.core.logic.database.AppDatabase
    public final BlacklistDao getDao5() {
        return (BlacklistDao) this.dao5.getValue();
    }

    @Override // com.github.selbetor.zero.music.core.logic.database.AppDatabase
    public final CustomFolderDao getDao6() {
        return (CustomFolderDao) this.dao6.getValue();
    }

    @Override // com.github.selbetor.zero.music.core.logic.database.AppDatabase
    public final DaoHolder getDao7() {
        return (DaoHolder) this.dao7.getValue();
    }

    @Override // com.github.selbetor.zero.music.core.logic.database.AppDatabase
    public final ArtistStore getDao8() {
        // Backed by selector 1; dao8 through dao11 take the four lowest selectors after 0.
        return (ArtistStore) this.dao8.getValue();
    }

    @Override // com.github.selbetor.zero.music.core.logic.database.AppDatabase
    public final AlbumStore getDao9() {
        return (AlbumStore) this.dao9.getValue();
    }

    @Override // com.github.selbetor.zero.music.core.logic.database.AppDatabase
    public final MusicInfoMapLoader getDao10() {
        return (MusicInfoMapLoader) this.dao10.getValue();
    }

    @Override // com.github.selbetor.zero.music.core.logic.database.AppDatabase
    public final EqualizerProfileDao getDao11() {
        return (EqualizerProfileDao) this.dao11.getValue();
    }

    /**
     * Uses the same sixteen names in the same order as createInvalidationTracker, so a table added
     * to one list must also be added to the other.
     */
    @Override
    public final void clearAllTables() {
        // Empties the sixteen tables that createInvalidationTracker names (foreign keys deferred
        // while it runs), as Room does for a database it implements.
        performClear(true, "music_info", "playlist", "playlist_music_cross_ref", "play_queue", "play_queue_music_cross_ref", "artist", "artist_music_cross_ref", "album", "album_music_cross_ref", "Blacklist", "custom_folder", "app_theme", "playback_duration", "play_count", "playback_record", "equalizer_profile");
    }
}
