// Stand-in for androidx.sqlite (not served here): a compiled statement, over the platform's
// SQLiteStatement (see FrameworkSQLiteStatement).
package androidx.sqlite.db;

public interface SupportSQLiteStatement extends SupportSQLiteProgram {

    /** Runs an INSERT and returns the new row id, or -1 when nothing was inserted. */
    long executeInsert();

    /** Runs an UPDATE or DELETE and returns the number of rows it touched. */
    int executeUpdateDelete();
}
