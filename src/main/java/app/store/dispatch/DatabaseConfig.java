/*
 * Holds the settings a database is opened with: an open-helper factory, context, name, migration
 * container, schema version, query executor, two flags and two lists. Every field is final and set
 * once in the constructor, and isMigrationRequired reads only the two flags.
 */
package app.store.dispatch;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class DatabaseConfig {
    public final SupportSQLiteOpenHelper.Factory callback;
    public final Context context;
    public final List<Object> callbacks;
    public final boolean allowMainThread;
    public final RoomDatabase.MigrationContainer migrationContainer;
    public final String name;
    public final boolean multiInstance;
    public final Executor queryExecutor;
    public final List<AutoMigrationSpec> migrations;
    public final int version;

    /**
     * A null list2 or list3 is replaced by Collections.emptyList(), which is immutable, so
     * callbacks and migrations can be iterated without a null check but cannot be added to.
     */
    @SuppressLint("LambdaLast")
    public DatabaseConfig(Context context, String str, SupportSQLiteOpenHelper.Factory factory, RoomDatabase.MigrationContainer container, List list, boolean z, int i, Executor executor, Executor executor2, boolean z2, boolean z3, boolean z4, Set set, String str2, File file, Callable callable, List list2, List list3) {
        this.callback = factory;
        this.context = context;
        this.name = str;
        this.migrationContainer = container;
        this.version = i;
        this.queryExecutor = executor;
        this.allowMainThread = z3;
        this.multiInstance = z4;
        this.callbacks = list2 == null ? Collections.emptyList() : list2;
        this.migrations = list3 == null ? Collections.emptyList() : list3;
    }

    /**
     * Returns false when i is greater than i2 and multiInstance is set, and allowMainThread in
     * every other case. Example: i=3, i2=2 with multiInstance true gives false whatever
     * allowMainThread holds, while i=2, i2=3 gives allowMainThread.
     */
    public boolean isMigrationRequired(int i, int i2) {
        if (i > i2 && this.multiInstance) {
            return false;
        }
        return this.allowMainThread;
    }
}
