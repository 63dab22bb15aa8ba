package app.store.dispatch;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Exposes the wrapped SupportSQLiteOpenHelper to callers.
 */
public interface DelegateHolder {
    SupportSQLiteOpenHelper getDelegate();
}
