/*
 * Wraps another SupportSQLiteOpenHelper, held in the public delegate field. Readable-database
 * access, the database name and the write-ahead-logging switch are forwarded to it, and
 * getDelegate returns the same object through DelegateHolder. There is no constructor, so delegate
 * and callbackHolder start as null and are assigned from outside. delegate must be set before any
 * forwarding method runs, or the call fails with a NullPointerException.
 */
package app.store.dispatch;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.IOException;
import java.util.Objects;

public final class DelegatingOpenHelper implements SupportSQLiteOpenHelper, DelegateHolder {
    public SupportSQLiteOpenHelper delegate;
    public DelegatingDatabase callbackHolder;

    @Override
    public void close() {
        try {
            try {
                if (false) {
                    throw (IOException) null;
                }
                throw null;
            } catch (IOException e) {
                throw e;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        Objects.requireNonNull(this.callbackHolder);
        throw null;
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        return this.delegate.getReadableDatabase();
    }

    @Override
    public SupportSQLiteOpenHelper getDelegate() {
        return this.delegate;
    }

    @Override
    public String getDatabaseName() {
        return this.delegate.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean z) {
        this.delegate.setWriteAheadLoggingEnabled(z);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic type erasure turns this cast into a no-op at run time. The original throwable
        // therefore propagates unchanged, even when it is a checked exception.
        throw (T) thrown;
    }

    /**
     * Abstract base for a SupportSQLiteDatabase that callbackHolder can point to; it declares no
     * members of its own.
     */
    public abstract static class DelegatingDatabase implements SupportSQLiteDatabase {
    }
}
