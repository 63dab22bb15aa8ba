// Stand-in for androidx.sqlite (not served here): a query text with the arguments it binds.
package androidx.sqlite.db;

public interface SupportSQLiteQuery {

    String getSql();

    /** Binds this query's arguments into the program SQLite compiled from getSql(). */
    void bindTo(SupportSQLiteProgram program);
}
