// Stand-in for androidx.sqlite (not served here): the argument binding of a statement or query,
// with the members the app's database code calls.
package androidx.sqlite.db;

public interface SupportSQLiteProgram {

    void bindNull(int index);

    void bindLong(int index, long value);

    void bindString(int index, String value);

    // The shortened names the copied code calls, kept as delegates so its lines stay.
    default void S(int index, long value) {
        bindLong(index, value);
    }

    default void bind(int index, long value) {
        bindLong(index, value);
    }

    default void A(int index) {
        bindNull(index);
    }

    default void r(int index, String value) {
        bindString(index, value);
    }
}
