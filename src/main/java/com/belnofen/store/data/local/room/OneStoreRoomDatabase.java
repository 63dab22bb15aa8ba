package com.belnofen.store.data.local.room;

import app.store.dispatch.WritableDatabase;

import android.content.Context;

import collections.CollectionSupport;

import app.data.db.ContentRepository;
import app.data.db.ProfileDao;
import app.data.db.StreamDao;
import app.data.db.StreamRepository;

import checks.Preconditions;

public abstract class OneStoreRoomDatabase extends WritableDatabase {
    public static final Companion Companion = new Companion(null);
    /**
     * volatile so a thread that reads it without taking the lock sees a fully built database.
     */
    public static volatile OneStoreRoomDatabase instance;

    public abstract StreamDao categoryDao();

    public abstract ContentRepository channelDao();

    public abstract StreamRepository favoriteDao();

    public abstract ProfileDao playlistDao();

    public static final class Companion {
        public Companion(CollectionSupport marker) {
        }

        /**
         * Builds the database on first use and afterwards returns the cached instance; context
         * must not be null.
         */
        public final OneStoreRoomDatabase getInstance(Context context) {
            Preconditions.checkNotNullParameter(context, "context");
            OneStoreRoomDatabase oneStoreRoomDatabase = OneStoreRoomDatabase.instance;
            if (oneStoreRoomDatabase == null) {
                synchronized (this) {
                    // Uses the application context so the process-wide instance holds no reference
                    // to the caller's context.
                    Context applicationContext = context.getApplicationContext();
                    WritableDatabase.Builder builder = new WritableDatabase.Builder<>(applicationContext, OneStoreRoomDatabase.class, "one_store_iptv_db");
                    builder.requireMigration = false;
                    // This flag lets queries run on the main thread.
                    builder.allowMainThreadQueries = true;
                    OneStoreRoomDatabase oneStoreRoomDatabase2 = (OneStoreRoomDatabase) builder.build();
                    OneStoreRoomDatabase.instance = oneStoreRoomDatabase2;
                    oneStoreRoomDatabase = oneStoreRoomDatabase2;
                }
            }
            return oneStoreRoomDatabase;
        }
    }
}
