// Stand-in for androidx.sqlite's framework factory (not served here): the factory Room's builder
// records in DatabaseConfiguration; the generated database builds FrameworkSQLiteOpenHelper itself.
package androidx.sqlite.db.framework;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Empty here; the androidx factory's create builds a FrameworkSQLiteOpenHelper.
 */
public final class FrameworkSQLiteOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
}
