package app.store.dispatch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class EntityInsertionAdapter<T> extends x_2 {
    public abstract void bind(f1.f_2 statement, T t);

    public EntityInsertionAdapter(t_2 database) {
        super(database);
    }

    /**
     * Returns one id per element, in iteration order. An empty collection gives an empty list. The
     * finally block releases the statement even when bind or insert throws.
     */
    public final List<Long> insertAndReturnIds(Collection<? extends T> collection) {
        f1.f_2 statement = a();
        ArrayList<Long> arrayList;
        try {
            arrayList = new ArrayList<>(collection.size());
            int i = 0;
            for (T t : collection) {
                bind(statement, t);
                arrayList.add(i, Long.valueOf(statement.g0()));
                i++;
            }
        } finally {
            d(statement);
        }
        return arrayList;
    }
}
