/*
 * Abstract Room database with twelve abstract accessors, each returning a different data-access
 * type, plus a shared companion object and a static table of schema migrations.
 */
package com.github.selbetor.zero.music.core.logic.database;

import schema.AppDatabaseCompanion;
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

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public static final AppDatabaseCompanion Companion = new AppDatabaseCompanion();
    /**
     * Combined with the automatic steps in AppDatabase_Impl, every one-version step from 10 to 25
     * is covered exactly once. For example, 11→12 is here and 10→11 is there. The third argument
     * runs 0 to 4 here and 5 to 14 there.
     */
    public static final SchemaMigration[] MIGRATIONS = {new SchemaMigration(11, 12, 0), new SchemaMigration(15, 16, 1), new SchemaMigration(22, 23, 2), new SchemaMigration(23, 24, 3), new SchemaMigration(24, 25, 4)};

    /**
     * Accessor numbers do not follow declaration order; AppDatabase_Impl backs each one with a
     * lazy field of the same number.
     */
    public abstract AlbumSongLoader getDao4();

    public abstract DaoHolder getDao7();

    public abstract ArtistSongLoader getDao3();

    public abstract BlacklistDao getDao5();

    public abstract CustomFolderDao getDao6();

    public abstract EqualizerProfileDao getDao11();

    public abstract MusicInfoDao getDao0();

    public abstract MusicInfoMapLoader getDao10();

    public abstract PlaylistDao getDao2();

    public abstract ArtistStore getDao8();

    public abstract AlbumStore getDao9();

    public abstract SongStore getDao1();
}
