// Stand-in for the Room runtime (not served here), from the copy the tree carried in
// app.store.dispatch: binds each entity into the shared INSERT statement and runs it.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class EntityInsertionAdapter<T> extends SharedSQLiteStatement {
    public abstract void bind(SupportSQLiteStatement statement, T t);

    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    /**
     * Returns one id per element, in iteration order. An empty collection gives an empty list. The
     * finally block releases the statement even when bind or insert throws.
     */
    public final List<Long> insertAndReturnIdsList(Collection<? extends T> collection) {
        SupportSQLiteStatement statement = acquire();
        ArrayList<Long> arrayList;
        try {
            arrayList = new ArrayList<>(collection.size());
            int i = 0;
            for (T t : collection) {
                bind(statement, t);
                arrayList.add(i, Long.valueOf(statement.executeInsert()));
                i++;
            }
        } finally {
            release(statement);
        }
        return arrayList;
    }
}
