/*
 * Defines the concrete database behind the store: it creates seven tables at schema version 2,
 * checks on open that each stored table still has the expected columns, and hands out one DAO
 * instance per data area. RoomOpenHelper drives the schema work through the anonymous delegate
 * below. It calls createAllTables when a new database file is created, and onValidateSchema to
 * compare what SQLite reports with what the entities expect. The invalidation tracker watches the
 * same seven table names so observers hear about writes. The four DAO accessors share this
 * object's monitor, build each DAO lazily and pass it this database.
 */
package com.belnofen.store.data.local.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import android.content.Context;

import app.data.db.ContentRepository;
import app.data.db.LocalMovieDao;
import app.data.db.LocalSeriesDao;
import app.data.db.ProfileDao;
import app.data.db.ProfileDaoImpl;
import app.data.db.StreamDao;
import app.data.db.StreamDaoImpl;
import app.data.db.StreamRepository;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends the abstract OneStoreRoomDatabase and supplies the schema and DAO wiring that it
 * declares.
 */
public final class OneStoreRoomDatabase_Impl extends OneStoreRoomDatabase {
    /**
     * Each of these four fields caches one DAO and stays null until its accessor first runs. They
     * are volatile so that a thread reading one outside the lock sees a fully built object.
     */
    public volatile ProfileDao _profileDao;
    /**
     * Filled by liveDao() with a StreamDaoImpl.
     */
    public volatile StreamDao _liveStreamDao;
    /**
     * Filled by movieDao() with a LocalMovieDao, held under the ContentRepository type.
     */
    public volatile ContentRepository _movieDao;
    /**
     * Filled by seriesDao() with a LocalSeriesDao, held under the StreamRepository type.
     */
    public volatile StreamRepository _seriesDao;

    /**
     * Builds the SQLite helper that opens the file. The work is split between a RoomOpenHelper
     * callback, which owns table creation and validation, and a FrameworkSQLiteOpenHelper, which
     * owns the file.
     */
    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's argument 2 is the schema version. Opening a file stored at another
        // version makes RoomOpenHelper look for migrations before validating.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            // Every statement uses IF NOT EXISTS, so running this against a file that already has
            // some of the tables does not fail on them.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase db) {
                // The profiles table. Every column is NOT NULL, so inserts must supply all of
                // them. The id is AUTOINCREMENT, so SQLite never reuses a deleted row's id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `profiles_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `profile_name` TEXT NOT NULL, `username` TEXT NOT NULL, `password` TEXT NOT NULL, `url` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `app_password` TEXT NOT NULL, `is_control_parental_activated` INTEGER NOT NULL)");
                // The category tables for live, movie and series content share the same
                // five-column shape, including a profile_id column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `live_stream_categories_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_id` INTEGER NOT NULL, `category_name` TEXT NOT NULL, `parent_id` INTEGER NOT NULL, `profile_id` INTEGER NOT NULL)");
                // Live streams carry both category_id and a separate live_category_id, plus
                // profile_id. Neither column is declared as a foreign key here.
                db.execSQL("CREATE TABLE IF NOT EXISTS `live_streams_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `num` INTEGER NOT NULL, `name` TEXT NOT NULL, `stream_type` TEXT NOT NULL, `stream_id` INTEGER NOT NULL, `stream_icon` TEXT NOT NULL, `epg_channel_id` TEXT NOT NULL, `added_at` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `custom_sid` TEXT NOT NULL, `tv_archive` INTEGER NOT NULL, `direct_source` TEXT NOT NULL, `tv_archive_duration` INTEGER NOT NULL, `is_favourite` INTEGER NOT NULL, `profile_id` INTEGER NOT NULL, `live_category_id` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `local_movie_categories_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_id` INTEGER NOT NULL, `category_name` TEXT NOT NULL, `parent_id` INTEGER NOT NULL, `profile_id` INTEGER NOT NULL)");
                // is_favourite_at defaults to -1, so an insert that omits it gets -1 rather than
                // failing the NOT NULL rule. The validation below expects that same "-1" default.
                db.execSQL("CREATE TABLE IF NOT EXISTS `local_movies_streams_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `num` INTEGER NOT NULL, `name` TEXT NOT NULL, `stream_type` TEXT NOT NULL, `stream_id` INTEGER NOT NULL, `stream_icon` TEXT NOT NULL, `rating` TEXT NOT NULL, `rating_5_based` TEXT NOT NULL, `added_at` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `container_extension` TEXT NOT NULL, `is_favourite` INTEGER NOT NULL, `is_favourite_at` INTEGER NOT NULL DEFAULT -1, `current_progress` INTEGER NOT NULL, `profile_id` INTEGER NOT NULL, `local_category_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL)");
                // Besides is_favourite_at (default -1), current_season and current_episode default
                // to 1, so a row inserted without them starts at season 1, episode 1.
                db.execSQL("CREATE TABLE IF NOT EXISTS `local_series_streams_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `num` INTEGER NOT NULL, `name` TEXT NOT NULL, `series_id` INTEGER NOT NULL, `cover` TEXT NOT NULL, `plot` TEXT NOT NULL, `cast` TEXT NOT NULL, `director` TEXT NOT NULL, `genre` TEXT NOT NULL, `releaseDate` TEXT NOT NULL, `last_modified_server` INTEGER NOT NULL, `rating` TEXT NOT NULL, `rating_5_based` TEXT NOT NULL, `youtube_trailer` TEXT NOT NULL, `episode_run_time` TEXT NOT NULL, `category_id` INTEGER NOT NULL, `is_favourite` INTEGER NOT NULL, `is_favourite_at` INTEGER NOT NULL DEFAULT -1, `current_season` INTEGER NOT NULL DEFAULT 1, `current_episode` INTEGER NOT NULL DEFAULT 1, `current_progress` INTEGER NOT NULL, `episode_duration` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `local_category_id` INTEGER NOT NULL, `profile_id` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `local_series_categories_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_id` INTEGER NOT NULL, `category_name` TEXT NOT NULL, `parent_id` INTEGER NOT NULL, `profile_id` INTEGER NOT NULL)");
                // The bookkeeping table in which RoomOpenHelper stores the schema identity of the
                // file.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps exactly one identity row. The value
                // written matches the first hash passed to RoomOpenHelper below, and later opens
                // compare the stored value against that hash (or the second, legacy hash).
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0fdcab45202c2980f93f6feb208b9c1b')");
            }

            // Checks the seven tables in a fixed order and returns at the first mismatch, so the
            // failure message describes only one table. The success result is reached only when
            // all seven match.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The capacity equals the column count: 9 here, then 5, 16, 5, 18, 26 and 5 for
                // the later tables.
                HashMap hashMap = new HashMap(9);
                // The Column arguments are name, SQL type, not-null flag, primary-key position,
                // default value and origin. id is the only column with position 1; 0 marks a
                // column outside the key.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("profile_name", new TableInfo.Column("profile_name", "TEXT", true, 0, null, 1));
                hashMap.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, 1));
                hashMap.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, 1));
                hashMap.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
                hashMap.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                hashMap.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                hashMap.put("app_password", new TableInfo.Column("app_password", "TEXT", true, 0, null, 1));
                hashMap.put("is_control_parental_activated", new TableInfo.Column("is_control_parental_activated", "INTEGER", true, 0, null, 1));
                // The two empty sets mean the expected table has no foreign keys and no indices. A
                // stored table that had either would not compare equal.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo tableInfo = new TableInfo("profiles_table", hashMap, hashSet, hashSet2);
                // TableInfo.read asks SQLite for the actual layout. A missing table reads back
                // with no columns, so it also fails the comparison.
                TableInfo tableRead = TableInfo.read(db, "profiles_table");
                // TableInfo equality covers the table name, the columns, the foreign keys and the
                // indices. A renamed column, a changed type or a dropped NOT NULL is enough to
                // reject the file.
                if (!tableInfo.equals(tableRead)) {
                    // The message names the table and its entity class and prints expected and
                    // found layouts side by side, which is the text shown when opening fails.
                    return new RoomOpenHelper.ValidationResult(false, "profiles_table(com.belnofen.store.data.local.room.entities.Profile).\n Expected:\n" + tableInfo + "\n Found:\n" + tableRead);
                }
                HashMap hashMap2 = new HashMap(5);
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap2.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, 1));
                hashMap2.put("category_name", new TableInfo.Column("category_name", "TEXT", true, 0, null, 1));
                hashMap2.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, 1));
                hashMap2.put("profile_id", new TableInfo.Column("profile_id", "INTEGER", true, 0, null, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                TableInfo tableInfo2 = new TableInfo("live_stream_categories_table", hashMap2, hashSet3, hashSet4);
                TableInfo tableRead2 = TableInfo.read(db, "live_stream_categories_table");
                if (!tableInfo2.equals(tableRead2)) {
                    return new RoomOpenHelper.ValidationResult(false, "live_stream_categories_table(com.belnofen.store.data.local.room.entities.LocalLiveCategory).\n Expected:\n" + tableInfo2 + "\n Found:\n" + tableRead2);
                }
                // live_streams_table expects 16 columns, matching the 16 in its CREATE statement
                // above. Adding a column to one place without the other makes every open fail
                // here.
                HashMap hashMap3 = new HashMap(16);
                hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap3.put("num", new TableInfo.Column("num", "INTEGER", true, 0, null, 1));
                hashMap3.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap3.put("stream_type", new TableInfo.Column("stream_type", "TEXT", true, 0, null, 1));
                hashMap3.put("stream_id", new TableInfo.Column("stream_id", "INTEGER", true, 0, null, 1));
                hashMap3.put("stream_icon", new TableInfo.Column("stream_icon", "TEXT", true, 0, null, 1));
                hashMap3.put("epg_channel_id", new TableInfo.Column("epg_channel_id", "TEXT", true, 0, null, 1));
                hashMap3.put("added_at", new TableInfo.Column("added_at", "INTEGER", true, 0, null, 1));
                hashMap3.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, 1));
                hashMap3.put("custom_sid", new TableInfo.Column("custom_sid", "TEXT", true, 0, null, 1));
                hashMap3.put("tv_archive", new TableInfo.Column("tv_archive", "INTEGER", true, 0, null, 1));
                hashMap3.put("direct_source", new TableInfo.Column("direct_source", "TEXT", true, 0, null, 1));
                hashMap3.put("tv_archive_duration", new TableInfo.Column("tv_archive_duration", "INTEGER", true, 0, null, 1));
                hashMap3.put("is_favourite", new TableInfo.Column("is_favourite", "INTEGER", true, 0, null, 1));
                hashMap3.put("profile_id", new TableInfo.Column("profile_id", "INTEGER", true, 0, null, 1));
                hashMap3.put("live_category_id", new TableInfo.Column("live_category_id", "INTEGER", true, 0, null, 1));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(0);
                TableInfo tableInfo3 = new TableInfo("live_streams_table", hashMap3, hashSet5, hashSet6);
                TableInfo tableRead3 = TableInfo.read(db, "live_streams_table");
                if (!tableInfo3.equals(tableRead3)) {
                    return new RoomOpenHelper.ValidationResult(false, "live_streams_table(com.belnofen.store.data.local.room.entities.LocalLiveStream).\n Expected:\n" + tableInfo3 + "\n Found:\n" + tableRead3);
                }
                HashMap hashMap4 = new HashMap(5);
                hashMap4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap4.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, 1));
                hashMap4.put("category_name", new TableInfo.Column("category_name", "TEXT", true, 0, null, 1));
                hashMap4.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, 1));
                hashMap4.put("profile_id", new TableInfo.Column("profile_id", "INTEGER", true, 0, null, 1));
                HashSet hashSet7 = new HashSet(0);
                HashSet hashSet8 = new HashSet(0);
                TableInfo tableInfo4 = new TableInfo("local_movie_categories_table", hashMap4, hashSet7, hashSet8);
                TableInfo tableRead4 = TableInfo.read(db, "local_movie_categories_table");
                if (!tableInfo4.equals(tableRead4)) {
                    return new RoomOpenHelper.ValidationResult(false, "local_movie_categories_table(com.belnofen.store.data.local.room.entities.LocalMovieCategory).\n Expected:\n" + tableInfo4 + "\n Found:\n" + tableRead4);
                }
                // The movie table is the first one whose expected columns include a default value,
                // so its stored default matters to the comparison.
                HashMap hashMap5 = new HashMap(18);
                hashMap5.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap5.put("num", new TableInfo.Column("num", "INTEGER", true, 0, null, 1));
                hashMap5.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap5.put("stream_type", new TableInfo.Column("stream_type", "TEXT", true, 0, null, 1));
                hashMap5.put("stream_id", new TableInfo.Column("stream_id", "INTEGER", true, 0, null, 1));
                hashMap5.put("stream_icon", new TableInfo.Column("stream_icon", "TEXT", true, 0, null, 1));
                hashMap5.put("rating", new TableInfo.Column("rating", "TEXT", true, 0, null, 1));
                hashMap5.put("rating_5_based", new TableInfo.Column("rating_5_based", "TEXT", true, 0, null, 1));
                hashMap5.put("added_at", new TableInfo.Column("added_at", "INTEGER", true, 0, null, 1));
                hashMap5.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, 1));
                hashMap5.put("container_extension", new TableInfo.Column("container_extension", "TEXT", true, 0, null, 1));
                hashMap5.put("is_favourite", new TableInfo.Column("is_favourite", "INTEGER", true, 0, null, 1));
                // The "-1" text must match the DEFAULT clause written by createAllTables, since
                // defaults are compared as SQL text.
                hashMap5.put("is_favourite_at", new TableInfo.Column("is_favourite_at", "INTEGER", true, 0, "-1", 1));
                hashMap5.put("current_progress", new TableInfo.Column("current_progress", "INTEGER", true, 0, null, 1));
                hashMap5.put("profile_id", new TableInfo.Column("profile_id", "INTEGER", true, 0, null, 1));
                hashMap5.put("local_category_id", new TableInfo.Column("local_category_id", "INTEGER", true, 0, null, 1));
                hashMap5.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                hashMap5.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                HashSet hashSet9 = new HashSet(0);
                HashSet hashSet10 = new HashSet(0);
                TableInfo tableInfo5 = new TableInfo("local_movies_streams_table", hashMap5, hashSet9, hashSet10);
                TableInfo tableRead5 = TableInfo.read(db, "local_movies_streams_table");
                if (!tableInfo5.equals(tableRead5)) {
                    return new RoomOpenHelper.ValidationResult(false, "local_movies_streams_table(com.belnofen.store.data.local.room.entities.LocalMovie).\n Expected:\n" + tableInfo5 + "\n Found:\n" + tableRead5);
                }
                // The series table is the widest, at 26 columns, and carries three defaults: -1, 1
                // and 1.
                HashMap hashMap6 = new HashMap(26);
                hashMap6.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap6.put("num", new TableInfo.Column("num", "INTEGER", true, 0, null, 1));
                hashMap6.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap6.put("series_id", new TableInfo.Column("series_id", "INTEGER", true, 0, null, 1));
                hashMap6.put("cover", new TableInfo.Column("cover", "TEXT", true, 0, null, 1));
                hashMap6.put("plot", new TableInfo.Column("plot", "TEXT", true, 0, null, 1));
                hashMap6.put("cast", new TableInfo.Column("cast", "TEXT", true, 0, null, 1));
                hashMap6.put("director", new TableInfo.Column("director", "TEXT", true, 0, null, 1));
                hashMap6.put("genre", new TableInfo.Column("genre", "TEXT", true, 0, null, 1));
                hashMap6.put("releaseDate", new TableInfo.Column("releaseDate", "TEXT", true, 0, null, 1));
                hashMap6.put("last_modified_server", new TableInfo.Column("last_modified_server", "INTEGER", true, 0, null, 1));
                hashMap6.put("rating", new TableInfo.Column("rating", "TEXT", true, 0, null, 1));
                hashMap6.put("rating_5_based", new TableInfo.Column("rating_5_based", "TEXT", true, 0, null, 1));
                hashMap6.put("youtube_trailer", new TableInfo.Column("youtube_trailer", "TEXT", true, 0, null, 1));
                hashMap6.put("episode_run_time", new TableInfo.Column("episode_run_time", "TEXT", true, 0, null, 1));
                hashMap6.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, 1));
                hashMap6.put("is_favourite", new TableInfo.Column("is_favourite", "INTEGER", true, 0, null, 1));
                hashMap6.put("is_favourite_at", new TableInfo.Column("is_favourite_at", "INTEGER", true, 0, "-1", 1));
                // current_season and current_episode both expect the text "1" as their default,
                // mirroring the CREATE statement.
                hashMap6.put("current_season", new TableInfo.Column("current_season", "INTEGER", true, 0, "1", 1));
                hashMap6.put("current_episode", new TableInfo.Column("current_episode", "INTEGER", true, 0, "1", 1));
                hashMap6.put("current_progress", new TableInfo.Column("current_progress", "INTEGER", true, 0, null, 1));
                hashMap6.put("episode_duration", new TableInfo.Column("episode_duration", "INTEGER", true, 0, null, 1));
                hashMap6.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                hashMap6.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                hashMap6.put("local_category_id", new TableInfo.Column("local_category_id", "INTEGER", true, 0, null, 1));
                hashMap6.put("profile_id", new TableInfo.Column("profile_id", "INTEGER", true, 0, null, 1));
                HashSet hashSet11 = new HashSet(0);
                HashSet hashSet12 = new HashSet(0);
                TableInfo tableInfo6 = new TableInfo("local_series_streams_table", hashMap6, hashSet11, hashSet12);
                TableInfo tableRead6 = TableInfo.read(db, "local_series_streams_table");
                if (!tableInfo6.equals(tableRead6)) {
                    return new RoomOpenHelper.ValidationResult(false, "local_series_streams_table(com.belnofen.store.data.local.room.entities.LocalSeriesStream).\n Expected:\n" + tableInfo6 + "\n Found:\n" + tableRead6);
                }
                HashMap hashMap7 = new HashMap(5);
                hashMap7.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap7.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, 1));
                hashMap7.put("category_name", new TableInfo.Column("category_name", "TEXT", true, 0, null, 1));
                hashMap7.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, 1));
                hashMap7.put("profile_id", new TableInfo.Column("profile_id", "INTEGER", true, 0, null, 1));
                HashSet hashSet13 = new HashSet(0);
                HashSet hashSet14 = new HashSet(0);
                TableInfo tableInfo7 = new TableInfo("local_series_categories_table", hashMap7, hashSet13, hashSet14);
                TableInfo tableRead7 = TableInfo.read(db, "local_series_categories_table");
                if (!tableInfo7.equals(tableRead7)) {
                    return new RoomOpenHelper.ValidationResult(false, "local_series_categories_table(com.belnofen.store.data.local.room.entities.LocalSeriesCategory).\n Expected:\n" + tableInfo7 + "\n Found:\n" + tableRead7);
                }
                // Reached only after all seven tables compare equal. The null message goes with
                // the passing result.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "0fdcab45202c2980f93f6feb208b9c1b", "c664d394abbd9c9da19fb9001249259d");
        // A null name is allowed by SQLiteOpenHelper and gives an in-memory database. A null
        // context is rejected just below, before any helper exists.
        Context context = configuration.context;
        String name = configuration.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        FrameworkSQLiteOpenHelperFactory frameworkSQLiteOpenHelperFactory = (FrameworkSQLiteOpenHelperFactory) configuration.sqliteOpenHelperFactory;
        // The RoomOpenHelper built above is the callback, so create, upgrade and open events on
        // this file flow into the delegate's methods.
        return new FrameworkSQLiteOpenHelper(context, name, roomOpenHelper, false);
    }

    /**
     * Maps each DAO type to the type converters it needs. All four lists are empty, so no DAO
     * requires a converter from the configuration.
     */
    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(ProfileDao.class, Collections.emptyList());
        hashMap.put(StreamDao.class, Collections.emptyList());
        hashMap.put(ContentRepository.class, Collections.emptyList());
        hashMap.put(StreamRepository.class, Collections.emptyList());
        return hashMap;
    }

    /**
     * The tracker tells observers when any of the listed tables is written, so queries over those
     * tables can be re-run.
     */
    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // The first empty map means no table has a shadow table. The second means no views are
        // tracked.
        HashMap map = new HashMap(0);
        HashMap map2 = new HashMap(0);
        // These seven names are exactly the tables created above. A table added to the schema but
        // left out here would never trigger observer updates.
        return new InvalidationTracker(this, map, map2, "profiles_table", "live_stream_categories_table", "live_streams_table", "local_movie_categories_table", "local_movies_streams_table", "local_series_streams_table", "local_series_categories_table");
    }

    /**
     * No automatic migrations are declared, so this list is always empty whatever specs are passed
     * in.
     */
    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    /**
     * No AutoMigrationSpec classes are required, which is consistent with the empty migration list
     * above.
     */
    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * Lazily creates one StreamDaoImpl per database instance using double-checked locking. The
     * later reads take no lock.
     */
    @Override // com.belnofen.store.data.local.room.OneStoreRoomDatabase
    public StreamDao liveDao() {
        StreamDao streamDao;
        // Fast path: once the field is set, it is returned without entering the lock.
        if (this._liveStreamDao != null) {
            return this._liveStreamDao;
        }
        // Locks on this database object, the same monitor the other three accessors use. Creating
        // one DAO can therefore briefly block the creation of another.
        synchronized (this) {
            // The second check stops two threads that both passed the fast path from each creating
            // a DAO. The loser sees the winner's instance.
            if (this._liveStreamDao == null) {
                this._liveStreamDao = new StreamDaoImpl(this);
            }
            // The value is read into a local while the lock is still held, so the method returns
            // the instance seen under the lock.
            streamDao = this._liveStreamDao;
        }
        return streamDao;
    }

    /**
     * Same double-checked pattern as liveDao. The field holds a ContentRepository built
     * as a LocalMovieDao.
     */
    @Override // com.belnofen.store.data.local.room.OneStoreRoomDatabase
    public ContentRepository movieDao() {
        ContentRepository localMovieDao;
        if (this._movieDao != null) {
            return this._movieDao;
        }
        synchronized (this) {
            if (this._movieDao == null) {
                this._movieDao = new LocalMovieDao(this);
            }
            localMovieDao = this._movieDao;
        }
        return localMovieDao;
    }

    /**
     * Same double-checked pattern as liveDao. The cached object is a LocalSeriesDao exposed as a
     * StreamRepository.
     */
    @Override // com.belnofen.store.data.local.room.OneStoreRoomDatabase
    public StreamRepository seriesDao() {
        StreamRepository streamRepository;
        if (this._seriesDao != null) {
            return this._seriesDao;
        }
        synchronized (this) {
            if (this._seriesDao == null) {
                this._seriesDao = new LocalSeriesDao(this);
            }
            streamRepository = this._seriesDao;
        }
        return streamRepository;
    }

    /**
     * Same double-checked pattern again, creating one ProfileDaoImpl bound to this database.
     */
    @Override // com.belnofen.store.data.local.room.OneStoreRoomDatabase
    public ProfileDao profileDao() {
        ProfileDao profileDaoImpl;
        if (this._profileDao != null) {
            return this._profileDao;
        }
        synchronized (this) {
            // As in the other accessors, the construction happens at most once per database
            // object, because it happens only while holding the lock and after rechecking the
            // field.
            if (this._profileDao == null) {
                this._profileDao = new ProfileDaoImpl(this);
            }
            profileDaoImpl = this._profileDao;
        }
        return profileDaoImpl;
    }
}
