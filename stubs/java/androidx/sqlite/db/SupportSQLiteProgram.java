// Stand-in for androidx.sqlite (not served here): the argument binding of a statement or query,
// with the members the app's database code calls.
package androidx.sqlite.db;

public interface SupportSQLiteProgram {

    void bindNull(int index);

    void bindLong(int index, long value);

    void bindString(int index, String value);
}
