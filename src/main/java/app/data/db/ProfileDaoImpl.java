/*
 * Stores and loads Profile rows of profiles_table through Room. The constructor builds three
 * statement adapters on the shared database: insert-or-replace, delete by id, and update by id.
 * Each write wraps its adapter in Single.fromCallable and a transaction, so no work happens until
 * the Single is subscribed. The two reads each prepare a RoomSQLiteQuery when the method is
 * called, then map cursor rows column by column into Profile objects inside RxRoom.createSingle.
 * In every adapter the bind positions must follow the column order written in its SQL.
 */
package app.data.db;

import app.data.local.Profile;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RxRoom;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileDaoImpl implements ProfileDao {
  // Every adapter and query in this class runs against this one database, so all reads and writes
  // share its transactions.
  public final RoomDatabase database;

  public final EntityInsertionAdapter<Profile> __insertionAdapterOfProfile;

  public final EntityDeletionOrUpdateAdapter<Profile> __deletionAdapterOfProfile;

  public final EntityDeletionOrUpdateAdapter<Profile> __updateAdapterOfProfile;

  public ProfileDaoImpl(RoomDatabase database) {
    this.database = database;
    // INSERT OR REPLACE turns a conflict on an existing row into a replacement instead of an
    // error. nullif(?, 0) sends an identifier of 0 as NULL, so a Profile not yet saved, with id 0,
    // gets an id chosen by the database rather than a literal row 0.
    this.__insertionAdapterOfProfile = new EntityInsertionAdapter<Profile>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `profiles_table` (`id`,`profile_name`,`username`,`password`,`url`,`created_at`,`updated_at`,`app_password`,`is_control_parental_activated`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Profile entity) {
        // Positions 1 to 9 match the column list in createQuery: id, profile_name, username,
        // password, url, created_at, updated_at, app_password, then the flag. Reordering one side
        // without the other writes values into the wrong columns.
        stmt.S(1, entity.identifier);
        // Each of the five text fields is checked for null and goes through a separate call when
        // it is null. The long and boolean fields need no such check.
        if (entity.profileName == null) {
          stmt.A(2);
        } else {
          stmt.r(2, entity.profileName);
        }
        if (entity.username == null) {
          stmt.A(3);
        } else {
          stmt.r(3, entity.username);
        }
        if (entity.password == null) {
          stmt.A(4);
        } else {
          stmt.r(4, entity.password);
        }
        if (entity.url == null) {
          stmt.A(5);
        } else {
          stmt.r(5, entity.url);
        }
        stmt.S(6, entity.createAt);
        stmt.S(7, entity.updatedAt);
        if (entity.appPassword == null) {
          stmt.A(8);
        } else {
          stmt.r(8, entity.appPassword);
        }
        // The boolean is stored as an integer, true as 1 and false as 0. Both reads turn it back
        // with a nonzero test.
        final int _tmp = entity.isControlParentalActivated ? 1 : 0;
        stmt.S(9, _tmp);
      }
    };
    // Only the identifier is bound, so every other field of the Profile passed in is ignored. A
    // Profile whose id matches no row deletes nothing.
    this.__deletionAdapterOfProfile = new EntityDeletionOrUpdateAdapter<Profile>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `profiles_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Profile entity) {
        stmt.S(1, entity.identifier);
      }
    };
    // UPDATE OR ABORT stops the statement on a constraint conflict instead of replacing rows.
    this.__updateAdapterOfProfile = new EntityDeletionOrUpdateAdapter<Profile>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `profiles_table` SET `id` = ?,`profile_name` = ?,`username` = ?,`password` = ?,`url` = ?,`created_at` = ?,`updated_at` = ?,`app_password` = ?,`is_control_parental_activated` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Profile entity) {
        stmt.S(1, entity.identifier);
        if (entity.profileName == null) {
          stmt.A(2);
        } else {
          stmt.r(2, entity.profileName);
        }
        if (entity.username == null) {
          stmt.A(3);
        } else {
          stmt.r(3, entity.username);
        }
        if (entity.password == null) {
          stmt.A(4);
        } else {
          stmt.r(4, entity.password);
        }
        if (entity.url == null) {
          stmt.A(5);
        } else {
          stmt.r(5, entity.url);
        }
        stmt.S(6, entity.createAt);
        stmt.S(7, entity.updatedAt);
        if (entity.appPassword == null) {
          stmt.A(8);
        } else {
          stmt.r(8, entity.appPassword);
        }
        final int _tmp = entity.isControlParentalActivated ? 1 : 0;
        stmt.S(9, _tmp);
        // The identifier is bound both as the new id at position 1 and in the WHERE clause here.
        // So the id column never changes: a Profile with identifier 5 rewrites only row 5.
        stmt.S(10, entity.identifier);
      }
    };
  }

  @Override
  public Single<List<Profile>> getProfiles() {
    // Rows come newest created_at first. An empty table gives an empty list, not an error, because
    // the loop below simply runs zero times.
    final String _sql = "SELECT * FROM profiles_table ORDER BY created_at DESC";
    // The query is acquired once, when getProfiles is called, not on each subscription. It is
    // released only in finalize below, so every subscription to the same Single reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Profile>>() {
      @Override
      public List<Profile> call() throws Exception {
        // The cursor is closed in the finally block, so it is freed even when a column lookup or a
        // row read throws.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails the Single if the table lacks a named column. Renaming a
          // column in the schema means renaming it in these lookups too.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_name");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfAppPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "app_password");
          final int _cursorIndexOfIsControlParentalActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_control_parental_activated");
          // The list is sized up front from the cursor's row count, since exactly one Profile is
          // added per row.
          final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Profile _item;
            final long _tmpIdentifier;
            _tmpIdentifier = _cursor.getLong(_cursorIndexOfId);
            final String _tmpProfileName;
            if (_cursor.isNull(_cursorIndexOfProfileName)) {
              _tmpProfileName = null;
            } else {
              _tmpProfileName = _cursor.getString(_cursorIndexOfProfileName);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final long _tmpCreateAt;
            _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final String _tmpAppPassword;
            if (_cursor.isNull(_cursorIndexOfAppPassword)) {
              _tmpAppPassword = null;
            } else {
              _tmpAppPassword = _cursor.getString(_cursorIndexOfAppPassword);
            }
            final boolean _tmpIsControlParentalActivated;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsControlParentalActivated);
            // Any nonzero value reads as true; a stored 2, for example, becomes true.
            _tmpIsControlParentalActivated = _tmp != 0;
            _item = new Profile(_tmpIdentifier,_tmpProfileName,_tmpUsername,_tmpPassword,_tmpUrl,_tmpCreateAt,_tmpUpdatedAt,_tmpAppPassword,_tmpIsControlParentalActivated);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Long> insertProfile(Profile profile) {
    // Nothing is inserted until the Single is subscribed, and each new subscription inserts again.
    // assertNotMainThread makes the call fail when it runs on the main thread, so subscribe on a
    // background scheduler.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Writes open a transaction; setTransactionSuccessful() marks it successful and
        // endTransaction() in finally ends it, so a thrown error leaves the write rolled back.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
          final SupportSQLiteStatement stmt = __insertionAdapterOfProfile.acquire();
          long inserted;
          try {
            __insertionAdapterOfProfile.bind(stmt, profile);
            // executeInsert yields the row id of the new row. When the identifier was 0, this is
            // the id the database chose, and the Single emits it.
            inserted = stmt.executeInsert();
          } catch (Throwable error) {
            // The statement is released before the error is rethrown so the adapter is not left
            // holding it. setTransactionSuccessful is then never reached, so the write is rolled
            // back.
            __insertionAdapterOfProfile.release(stmt);
            throw error;
          }
          // hand the shared statement back to the adapter
          if (stmt == __insertionAdapterOfProfile.stmt) {
            __insertionAdapterOfProfile.lock.set(false);
          }
          // This must come after the insert succeeds and before the return. Without it,
          // endTransaction in finally would roll back even a successful insert.
          database.setTransactionSuccessful();
          return inserted;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> deleteProfile(Profile profiles) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
          // handle returns the number of rows deleted: 1 when a row with that id exists, 0 when
          // none does. A missing row is not an error.
          int handle = __deletionAdapterOfProfile.handle(profiles) + 0;
          database.setTransactionSuccessful();
          return handle;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Profile> getProfile(long id) {
    final String _sql = "SELECT * FROM profiles_table WHERE id = ?";
    // The query has one argument slot. The id is bound into it when getProfile is called, so it
    // stays fixed for the life of the returned Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.S(_argIndex, id);
    return RxRoom.createSingle(new Callable<Profile>() {
      @Override
      public Profile call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_name");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfAppPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "app_password");
          final int _cursorIndexOfIsControlParentalActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_control_parental_activated");
          final Profile _result;
          // Only the first row is mapped; any further rows are ignored.
          if(_cursor.moveToFirst()) {
            final long _tmpIdentifier;
            _tmpIdentifier = _cursor.getLong(_cursorIndexOfId);
            final String _tmpProfileName;
            if (_cursor.isNull(_cursorIndexOfProfileName)) {
              _tmpProfileName = null;
            } else {
              _tmpProfileName = _cursor.getString(_cursorIndexOfProfileName);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final long _tmpCreateAt;
            _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final String _tmpAppPassword;
            if (_cursor.isNull(_cursorIndexOfAppPassword)) {
              _tmpAppPassword = null;
            } else {
              _tmpAppPassword = _cursor.getString(_cursorIndexOfAppPassword);
            }
            final boolean _tmpIsControlParentalActivated;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsControlParentalActivated);
            _tmpIsControlParentalActivated = _tmp != 0;
            _result = new Profile(_tmpIdentifier,_tmpProfileName,_tmpUsername,_tmpPassword,_tmpUrl,_tmpCreateAt,_tmpUpdatedAt,_tmpAppPassword,_tmpIsControlParentalActivated);
          } else {
            _result = null;
          }
          // A missing id throws an EmptyResultSetException naming the query, never returns null.
          if  (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> updateProfile(Profile profile) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
          // The count is 0 when no row has the Profile's id. As with delete, this is not treated
          // as an error.
          int handle = __updateAdapterOfProfile.handle(profile) + 0;
          database.setTransactionSuccessful();
          return handle;
        } finally {
          database.endTransaction();
        }
      }
    });
  }
}
