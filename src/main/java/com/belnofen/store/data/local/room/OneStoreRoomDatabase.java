/*
 * Room database that exposes four DAOs through abstract methods that Room implements.
 * Companion.getInstance lazily creates one instance per process and returns it.
 */
package com.belnofen.store.data.local.room;

import androidx.room.RoomDatabase;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.data.db.ContentRepository;
import app.data.db.ProfileDao;
import app.data.db.StreamDao;
import app.data.db.StreamRepository;

import checks.Preconditions;

public abstract class OneStoreRoomDatabase extends RoomDatabase {
    public static final Companion Companion = new Companion(null);
    /**
     * Volatile, so the unlocked first read in getInstance sees a fully built database once another
     * thread has published it.
     */
    public static volatile OneStoreRoomDatabase instance;

    public abstract StreamDao liveDao();

    public abstract ContentRepository movieDao();

    public abstract StreamRepository seriesDao();

    public abstract ProfileDao profileDao();

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final OneStoreRoomDatabase getInstance(Context context) {
            Preconditions.checkNotNullParameter(context, "context");
            OneStoreRoomDatabase oneStoreRoomDatabase = OneStoreRoomDatabase.instance;
            if (oneStoreRoomDatabase == null) {
                synchronized (this) {
                    // Read again under the lock, so two threads that both saw null do not each
                    // build a database.
                    oneStoreRoomDatabase = OneStoreRoomDatabase.instance;
                    if (oneStoreRoomDatabase != null) {
                        return oneStoreRoomDatabase;
                    }
                    // Uses the application context, so the shared database keeps no shorter-lived
                    // context alive.
                    Context applicationContext = context.getApplicationContext();
                    RoomDatabase.Builder builder = new RoomDatabase.Builder<>(applicationContext, OneStoreRoomDatabase.class, "one_store_iptv_db");
                    // When the schema version changes without a migration, Room drops and
                    // recreates the tables, and stored rows are lost.
                    builder.fallbackToDestructiveMigration();
                    // Turns off Room's check that rejects queries on the main thread.
                    builder.allowMainThreadQueries();
                    OneStoreRoomDatabase oneStoreRoomDatabase2 = (OneStoreRoomDatabase) builder.build();
                    OneStoreRoomDatabase.instance = oneStoreRoomDatabase2;
                    oneStoreRoomDatabase = oneStoreRoomDatabase2;
                }
            }
            return oneStoreRoomDatabase;
        }
    }
}
