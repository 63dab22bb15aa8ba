// Stand-in for the Room runtime (not served here): what the builder hands to the generated
// database's createOpenHelper.
package androidx.room;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class DatabaseConfiguration {
    public final Context context;
    public final String name;
    public final SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory;
    public final boolean allowMainThreadQueries;
    public final boolean requireMigration;

    public DatabaseConfiguration(Context context, String name, SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory, boolean allowMainThreadQueries, boolean requireMigration) {
        this.context = context;
        this.name = name;
        this.sqliteOpenHelperFactory = sqliteOpenHelperFactory;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.requireMigration = requireMigration;
    }

    /** False when the builder chose the destructive fallback for versions without a migration. */
    public boolean isMigrationRequired(int fromVersion, int toVersion) {
        // Both versions are ignored here; Room also honours per-version exemptions and destructive
        // downgrades.
        return requireMigration;
    }
}
