// Stand-in for androidx.sqlite (not served here): the database handle Room works on, over the
// platform's SQLiteDatabase (see FrameworkSQLiteDatabase).
package androidx.sqlite.db;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.util.Pair;

import java.io.Closeable;
import java.util.List;

public interface SupportSQLiteDatabase extends Closeable {

    void execSQL(String sql);

    Cursor query(String sql);

    Cursor query(SupportSQLiteQuery query, CancellationSignal cancellationSignal);

    SupportSQLiteStatement compileStatement(String sql);

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    boolean isReadOnly();

    String getPath();

    List<Pair<String, String>> getAttachedDbs();

    boolean isDatabaseIntegrityOk();
}
