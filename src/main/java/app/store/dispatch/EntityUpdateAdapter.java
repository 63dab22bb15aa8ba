package app.store.dispatch;

public abstract class EntityUpdateAdapter<T> extends x_2 {
    public abstract void bind(f1.f_2 statement, T t);

    /**
     * On failure, the statement is released through d() before the exception is rethrown.
     */
    public final int insert(T t) {
        f1.f_2 statement = a();
        int count;
        try {
            bind(statement, t);
            count = statement.v();
        } catch (Throwable th) {
            d(statement);
            throw th;
        }
        // Frees the shared statement for the next caller.
        if (statement == c) {
            a.set(false);
        }
        return count;
    }

    public EntityUpdateAdapter(t_2 database) {
        super(database);
    }
}
