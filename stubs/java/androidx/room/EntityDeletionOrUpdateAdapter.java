// Stand-in for the Room runtime (not served here), from the copy the tree carried in
// app.store.dispatch as EntityUpdateAdapter: binds one entity into the shared UPDATE or DELETE
// statement and returns the number of rows it touched.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class EntityDeletionOrUpdateAdapter<T> extends SharedSQLiteStatement {
    public abstract void bind(SupportSQLiteStatement statement, T t);

    /**
     * On failure, the statement is released through release() before the exception is rethrown.
     */
    public final int handle(T t) {
        SupportSQLiteStatement statement = acquire();
        int count;
        try {
            bind(statement, t);
            count = statement.executeUpdateDelete();
        } catch (Throwable th) {
            release(statement);
            throw th;
        }
        // Frees the shared statement for the next caller.
        if (statement == stmt) {
            lock.set(false);
        }
        return count;
    }

    public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
        super(database);
    }
}
