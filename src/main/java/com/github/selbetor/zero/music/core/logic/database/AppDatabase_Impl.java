package com.github.selbetor.zero.music.core.logic.database;

import androidx.emoji2.text.u588;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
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

import app.rules.u58f_2;

import ue44.u37f_2;
import ue44.u781_2;

import uf51.u78a_2;

import uf63.u785_2;

/**
 * Each DAO getter returns getValue() of a field created once per instance in the initializers
 * below.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * The DaoFactory number is not the field index. dao0 uses 0, dao1–dao7 use 5–11 and dao8–dao11
     * use 1–4. Each getter casts its field's value to one fixed type, so keep each number paired
     * with its field.
     */
    public final u781_2 dao0 = u37f_2.Ԫ(new DaoFactory(this, 0));
    public final u781_2 dao1 = u37f_2.Ԫ(new DaoFactory(this, 5));
    public final u781_2 dao2 = u37f_2.Ԫ(new DaoFactory(this, 6));
    public final u781_2 dao3 = u37f_2.Ԫ(new DaoFactory(this, 7));
    public final u781_2 dao4 = u37f_2.Ԫ(new DaoFactory(this, 8));
    public final u781_2 dao5 = u37f_2.Ԫ(new DaoFactory(this, 9));
    public final u781_2 dao6 = u37f_2.Ԫ(new DaoFactory(this, 10));
    public final u781_2 dao7 = u37f_2.Ԫ(new DaoFactory(this, 11));
    public final u781_2 dao8 = u37f_2.Ԫ(new DaoFactory(this, 1));
    public final u781_2 dao9 = u37f_2.Ԫ(new DaoFactory(this, 2));
    public final u781_2 dao10 = u37f_2.Ԫ(new DaoFactory(this, 3));
    public final u781_2 dao11 = u37f_2.Ԫ(new DaoFactory(this, 4));

    @Override
    public final u58f_2 Ԩ() {
        // Both maps start empty. The 18 table names are passed as exact strings; note that
        // "Blacklist" is capitalized unlike the others.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        return new u58f_2(this, linkedHashMap, linkedHashMap2, "music_info", "playlist", "playlist_music_cross_ref", "play_queue", "play_queue_music_cross_ref", "artist", "artist_music_cross_ref", "album", "album_music_cross_ref", "Blacklist", "custom_folder", "app_theme", "playback_duration", "play_count", "playback_record", "equalizer_profile");
    }

    @Override
    public final u588 ԩ() {
        // The callback is built around this database instance.
        return new AppDatabaseCallback(this);
    }

    @Override
    public final List Ϳ(LinkedHashMap autoMigrationSpecs) {
        // These steps fill the gaps left by AppDatabase.MIGRATIONS; together they run from 10 to
        // 25. autoMigrationSpecs is not read.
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
    public final Set ԫ() {
        // Returns a new empty set on every call.
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap Ԭ() {
        // Keys are made from the twelve DAO types the getters return, each with the same value
        // u785_2.ׯ. Keep this map in step with the getters when a DAO is added or removed.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(u78a_2.Ϳ(MusicInfoDao.class), u785_2.ׯ);
        linkedHashMap.put(u78a_2.Ϳ(SongStore.class), u785_2.ׯ);
        linkedHashMap.put(u78a_2.Ϳ(PlaylistDao.class), u785_2.ׯ);
        linkedHashMap.put(u78a_2.Ϳ(ArtistSongLoader.class), u785_2.ׯ);
        linkedHashMap.put(u78a_2.Ϳ(AlbumSongLoader.class), u785_2.ׯ);
        linkedHashMap.put(u78a_2.Ϳ(BlacklistDao.class), u785_2.ׯ);
        linkedHashMap.put(u78a_2.Ϳ(CustomFolderDao.class), u785_2.ׯ);
        linkedHashMap.put(u78a_2.Ϳ(DaoHolder.class), u785_2.ׯ);
        linkedHashMap.put(u78a_2.Ϳ(ArtistStore.class), u785_2.ׯ);
        linkedHashMap.put(u78a_2.Ϳ(AlbumStore.class), u785_2.ׯ);
        linkedHashMap.put(u78a_2.Ϳ(MusicInfoMapLoader.class), u785_2.ׯ);
        linkedHashMap.put(u78a_2.Ϳ(EqualizerProfileDao.class), u785_2.ׯ);
        return linkedHashMap;
    }

    @Override // com.github.selbetor.zero.music.core.logic.database.AppDatabase
    public final MusicInfoDao getDao0() {
        // Every call reads the same field, so repeated calls return whatever getValue() gives for
        // that one instance.
        return (MusicInfoDao) this.dao0.getValue();
    }

    @Override // com.github.selbetor.zero.music.core.logic.database.AppDatabase
    public final SongStore getDao1() {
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
}
