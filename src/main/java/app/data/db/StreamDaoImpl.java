/*
 * Implements StreamDao on a Room database, so that each call returns a Single whose callable runs
 * the SQL on subscription. Writes go through three adapters built once in the constructor, which
 * bind entity fields to positional parameters. Reads acquire a pooled query, bind their arguments
 * when the method is called, and release the query when the callable is finalized. The write
 * methods, getFavouriteStreams and getLiveCategoryWithStreams each wrap their work in a
 * transaction that commits only after setTransactionSuccessful. Loading a category with its
 * streams takes two stages: category rows seed a map from category id to an empty list, and
 * fillStreams fills those lists using batched IN queries.
 */
package app.data.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.data.local.CustomLocalLiveCategory;
import app.data.local.LocalLiveCategory;
import app.data.local.LocalLiveCategoryWithLocalLiveStreams;
import app.data.local.LocalLiveStream;
import androidx.room.EmptyResultSetException;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.collection.LongSparseArray;
import io.reactivex.rxjava3.core.Single;

/**
 * All fields are final and set in the constructor, so every Single returned by this object shares
 * the same database and adapters.
 */
public final class StreamDaoImpl implements StreamDao {
  /**
   * Runs every query and adapter statement in this class, and owns the transactions that the
   * methods begin and end.
   */
  public final RoomDatabase __db;

  /**
   * Inserts categories with INSERT OR IGNORE, so a row that breaks a constraint is skipped and the
   * rest of the batch goes on.
   */
  public final EntityInsertionAdapter<LocalLiveCategory> __insertionAdapterOfLocalLiveCategory;

  /**
   * Inserts streams with the same ignore-on-conflict rule as categories.
   */
  public final EntityInsertionAdapter<LocalLiveStream> __insertionAdapterOfLocalLiveStream;

  /**
   * Overwrites a whole stream row found by its identifier, with OR ABORT on a constraint conflict.
   */
  public final EntityDeletionOrUpdateAdapter<LocalLiveStream> __updateAdapterOfLocalLiveStream;

  /**
   * Builds the three write adapters once; every later insert and update reuses them.
   */
  public StreamDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the five category fields in the INSERT's column order; position 1 passes through
    // nullif, so an identifier of 0 is stored as NULL, not 0.
    this.__insertionAdapterOfLocalLiveCategory = new EntityInsertionAdapter<LocalLiveCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `live_stream_categories_table` (`id`,`category_id`,`category_name`,`parent_id`,`profile_id`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalLiveCategory value) {
        stmt.bind(1, value.identifier);
        stmt.bind(2, value.categoryId);
        // bindString does not take null, so a missing name is bound explicitly as SQL NULL; the
        // primitive fields are always bound as numbers.
        if (value.categoryName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.categoryName);
        }
        stmt.bind(4, value.parentId);
        stmt.bind(5, value.profileId);
      }
    };
    // Binds sixteen stream fields in the INSERT's column order; as with categories, an identifier
    // of 0 becomes NULL through nullif.
    this.__insertionAdapterOfLocalLiveStream = new EntityInsertionAdapter<LocalLiveStream>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `live_streams_table` (`id`,`num`,`name`,`stream_type`,`stream_id`,`stream_icon`,`epg_channel_id`,`added_at`,`category_id`,`custom_sid`,`tv_archive`,`direct_source`,`tv_archive_duration`,`is_favourite`,`profile_id`,`live_category_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalLiveStream value) {
        stmt.bind(1, value.identifier);
        stmt.bind(2, value.num);
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.streamType == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.streamType);
        }
        stmt.bind(5, value.streamId);
        if (value.streamIcon == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.streamIcon);
        }
        if (value.epgChannelId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.epgChannelId);
        }
        stmt.bind(8, value.addedAt);
        // categoryIdServer goes to the category_id column, while categoryId at position 16 goes to
        // live_category_id, the column that fillStreams matches against a category row's id.
        stmt.bind(9, value.categoryIdServer);
        if (value.customSid == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.customSid);
        }
        stmt.bind(11, value.tvArchive);
        if (value.directSource == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.directSource);
        }
        stmt.bind(13, value.tvArchiveDuration);
        // The boolean is stored as 1 or 0; the readers below treat any nonzero value as true, and
        // getFavouriteStreams filters on exactly 1.
        final int _tmp = value.isFavourite ? 1 : 0;
        stmt.bind(14, _tmp);
        stmt.bind(15, value.profileId);
        stmt.bind(16, value.categoryId);
      }
    };
    // Binds the same sixteen values as the insert adapter, then the identifier again at position
    // 17 for the WHERE clause, so the row whose id equals the stream's identifier is overwritten
    // in every column, id included.
    this.__updateAdapterOfLocalLiveStream = new EntityDeletionOrUpdateAdapter<LocalLiveStream>(__db) {
      @Override
      public String createQuery() {
        // On a constraint conflict, OR ABORT undoes only this statement and raises an error, which
        // the Single passes to its subscriber as onError.
        return "UPDATE OR ABORT `live_streams_table` SET `id` = ?,`num` = ?,`name` = ?,`stream_type` = ?,`stream_id` = ?,`stream_icon` = ?,`epg_channel_id` = ?,`added_at` = ?,`category_id` = ?,`custom_sid` = ?,`tv_archive` = ?,`direct_source` = ?,`tv_archive_duration` = ?,`is_favourite` = ?,`profile_id` = ?,`live_category_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalLiveStream value) {
        stmt.bind(1, value.identifier);
        stmt.bind(2, value.num);
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.streamType == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.streamType);
        }
        stmt.bind(5, value.streamId);
        if (value.streamIcon == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.streamIcon);
        }
        if (value.epgChannelId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.epgChannelId);
        }
        stmt.bind(8, value.addedAt);
        stmt.bind(9, value.categoryIdServer);
        if (value.customSid == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.customSid);
        }
        stmt.bind(11, value.tvArchive);
        if (value.directSource == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.directSource);
        }
        stmt.bind(13, value.tvArchiveDuration);
        final int _tmp = value.isFavourite ? 1 : 0;
        stmt.bind(14, _tmp);
        stmt.bind(15, value.profileId);
        stmt.bind(16, value.categoryId);
        stmt.bind(17, value.identifier);
      }
    };
  }

  /**
   * Inserts the whole list in one transaction and emits the new row ids in list order. Nothing
   * runs until the Single is subscribed, and each subscription inserts the list again.
   */
  @Override
  public Single<List<Long>> saveCategories(final List<LocalLiveCategory> categories) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        // Room's check that this blocking transaction is not started inside a coroutine-based
        // transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
          // Holds the new row id for each category, or -1 where INSERT OR IGNORE skipped the row.
          // For example, three categories where the second collides give [id1, -1, id3].
          List<Long> _result = __insertionAdapterOfLocalLiveCategory.insertAndReturnIdsList(categories);
          // endTransaction in the finally block commits only if this line ran; if the insert
          // throws, control skips it and every row of the batch is rolled back before the error
          // reaches the subscriber.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Works like saveCategories but for streams: one transaction, ids in list order with -1 for rows
   * skipped on conflict, and a full rollback if any insert throws.
   */
  @Override
  public Single<List<Long>> insertStreams(final List<LocalLiveStream> streams) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfLocalLiveStream.insertAndReturnIdsList(streams);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Emits how many rows the update changed. It is 0 when no row has the stream's identifier, and
   * in that case the Single still succeeds, not fails.
   */
  @Override
  public Single<Integer> updateLiveStream(final LocalLiveStream stream) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() {
        // A running total that starts at 0 and receives the single count from handle.
        int _total = 0;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
          // handle runs the bound UPDATE once for this stream and returns the number of rows it
          // changed.
          _total +=__updateAdapterOfLocalLiveStream.handle(stream);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Reads the favourite streams of one profile inside a transaction. The query is bound here, when
   * the method is called, so every subscription to the returned Single reruns the same bound
   * query.
   */
  @Override
  public Single<List<LocalLiveStream>> getFavouriteStreams(long profileId) {
    final String _sql = "SELECT * FROM live_streams_table WHERE profile_id=? AND is_favourite=1";
    // Takes a pooled statement sized for one argument; it goes back to the pool only in finalize
    // below, so it stays with the callable for as long as the callable is alive.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bind(_argIndex, profileId);
    // createSingle runs the callable on each subscription and would turn a null result into
    // EmptyResultSetException; this callable always returns a list, so a profile with no
    // favourites yields an empty list.
    return RxRoom.createSingle(new Callable<List<LocalLiveStream>>() {
      @Override
      public List<LocalLiveStream> call() {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
          // false means no in-memory copy is requested, because the cursor is read only once, from
          // start to end.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are looked up by name once, before the loop; a missing column
            // throws IllegalArgumentException rather than letting a wrong field be read.
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
            final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
            final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
            final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
            final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "added_at");
            final int _cursorIndexOfCategoryIdServer = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
            final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
            final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
            final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
            final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite");
            final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "live_category_id");
            final List<LocalLiveStream> _result = new ArrayList<LocalLiveStream>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final LocalLiveStream _item;
              final long _tmpIdentifier;
              _tmpIdentifier = _cursor.getLong(_cursorIndexOfIdentifier);
              final int _tmpNum;
              _tmpNum = _cursor.getInt(_cursorIndexOfNum);
              final String _tmpName;
              // String columns are checked with isNull so that SQL NULL stays null in the entity,
              // not an empty string.
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpStreamType;
              if (_cursor.isNull(_cursorIndexOfStreamType)) {
                _tmpStreamType = null;
              } else {
                _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
              }
              final long _tmpStreamId;
              _tmpStreamId = _cursor.getLong(_cursorIndexOfStreamId);
              final String _tmpStreamIcon;
              if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                _tmpStreamIcon = null;
              } else {
                _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
              }
              final String _tmpEpgChannelId;
              if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                _tmpEpgChannelId = null;
              } else {
                _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
              }
              final long _tmpAddedAt;
              _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
              final int _tmpCategoryIdServer;
              _tmpCategoryIdServer = _cursor.getInt(_cursorIndexOfCategoryIdServer);
              final String _tmpCustomSid;
              if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                _tmpCustomSid = null;
              } else {
                _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
              }
              final int _tmpTvArchive;
              _tmpTvArchive = _cursor.getInt(_cursorIndexOfTvArchive);
              final String _tmpDirectSource;
              if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                _tmpDirectSource = null;
              } else {
                _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
              }
              final int _tmpTvArchiveDuration;
              _tmpTvArchiveDuration = _cursor.getInt(_cursorIndexOfTvArchiveDuration);
              final boolean _tmpIsFavourite;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsFavourite);
              // Any nonzero stored value counts as a favourite.
              _tmpIsFavourite = _tmp != 0;
              final long _tmpProfileId;
              _tmpProfileId = _cursor.getLong(_cursorIndexOfProfileId);
              final long _tmpCategoryId;
              _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
              // Arguments follow the table's column order: categoryIdServer comes from category_id
              // and categoryId from live_category_id.
              _item = new LocalLiveStream(_tmpIdentifier,_tmpNum,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpAddedAt,_tmpCategoryIdServer,_tmpCustomSid,_tmpTvArchive,_tmpDirectSource,_tmpTvArchiveDuration,_tmpIsFavourite,_tmpProfileId,_tmpCategoryId);
              _result.add(_item);
            }
            // The transaction is marked successful only after every row is read. The inner finally
            // closes the cursor first, then the outer finally ends the transaction, so an
            // exception during mapping ends it without a commit.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the pooled statement when the callable is garbage-collected, not when a
      // subscription completes.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns all streams of a profile, mapped field by field exactly as in getFavouriteStreams, but
   * as one plain query with no transaction.
   */
  @Override
  public Single<List<LocalLiveStream>> getStreamsByProfile(long profileId) {
    final String _sql = "SELECT * FROM live_streams_table WHERE profile_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bind(_argIndex, profileId);
    return RxRoom.createSingle(new Callable<List<LocalLiveStream>>() {
      @Override
      public List<LocalLiveStream> call() {
        // No transaction is begun here, so the rows come from a single read of the table with no
        // other statement grouped with it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
          final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "added_at");
          final int _cursorIndexOfCategoryIdServer = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
          final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
          final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
          final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
          final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "live_category_id");
          final List<LocalLiveStream> _result = new ArrayList<LocalLiveStream>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalLiveStream _item;
            final long _tmpIdentifier;
            _tmpIdentifier = _cursor.getLong(_cursorIndexOfIdentifier);
            final int _tmpNum;
            _tmpNum = _cursor.getInt(_cursorIndexOfNum);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStreamType;
            if (_cursor.isNull(_cursorIndexOfStreamType)) {
              _tmpStreamType = null;
            } else {
              _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
            }
            final long _tmpStreamId;
            _tmpStreamId = _cursor.getLong(_cursorIndexOfStreamId);
            final String _tmpStreamIcon;
            if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
              _tmpStreamIcon = null;
            } else {
              _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
            }
            final String _tmpEpgChannelId;
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpEpgChannelId = null;
            } else {
              _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            }
            final long _tmpAddedAt;
            _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
            final int _tmpCategoryIdServer;
            _tmpCategoryIdServer = _cursor.getInt(_cursorIndexOfCategoryIdServer);
            final String _tmpCustomSid;
            if (_cursor.isNull(_cursorIndexOfCustomSid)) {
              _tmpCustomSid = null;
            } else {
              _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
            }
            final int _tmpTvArchive;
            _tmpTvArchive = _cursor.getInt(_cursorIndexOfTvArchive);
            final String _tmpDirectSource;
            if (_cursor.isNull(_cursorIndexOfDirectSource)) {
              _tmpDirectSource = null;
            } else {
              _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
            }
            final int _tmpTvArchiveDuration;
            _tmpTvArchiveDuration = _cursor.getInt(_cursorIndexOfTvArchiveDuration);
            final boolean _tmpIsFavourite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavourite);
            _tmpIsFavourite = _tmp != 0;
            final long _tmpProfileId;
            _tmpProfileId = _cursor.getLong(_cursorIndexOfProfileId);
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            _item = new LocalLiveStream(_tmpIdentifier,_tmpNum,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpAddedAt,_tmpCategoryIdServer,_tmpCustomSid,_tmpTvArchive,_tmpDirectSource,_tmpTvArchiveDuration,_tmpIsFavourite,_tmpProfileId,_tmpCategoryId);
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

  /**
   * Loads the category with the given row id in the given profile, together with the streams whose
   * live_category_id equals that id. The category query and the stream queries in fillStreams run
   * in one transaction. If no category matches, the Single fails with EmptyResultSetException and
   * emits no value.
   */
  @Override
  public Single<LocalLiveCategoryWithLocalLiveStreams> getLiveCategoryWithStreams(long id, long profileId) {
    final String _sql = "SELECT * FROM live_stream_categories_table WHERE id=? AND profile_id=?";
    // Two arguments: id at position 1 and profileId at position 2, in the order of the
    // placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bind(_argIndex, id);
    _argIndex = 2;
    _statement.bind(_argIndex, profileId);
    return RxRoom.createSingle(new Callable<LocalLiveCategoryWithLocalLiveStreams>() {
      @Override
      public LocalLiveCategoryWithLocalLiveStreams call() {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
          // true lets Room copy the cursor into memory when needed, because it is walked twice:
          // once to collect keys and again after the rewind.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
            final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
            // Maps each category id in the result to the list that will receive its streams; 10 is
            // only the initial capacity.
            final LongSparseArray<ArrayList<LocalLiveStream>> _collectionLiveStreams = new LongSparseArray<ArrayList<LocalLiveStream>>(10);
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfIdentifier);
              ArrayList<LocalLiveStream> _tmpLiveStreamsCollection = _collectionLiveStreams.get(_tmpKey);
              // A repeated id reuses its existing list, so each key appears once and fillStreams
              // binds it only once.
              if (_tmpLiveStreamsCollection == null) {
                _tmpLiveStreamsCollection = new ArrayList<LocalLiveStream>();
                _collectionLiveStreams.put(_tmpKey, _tmpLiveStreamsCollection);
              }
            }
            // Rewinds after the key pass; the cursor is next positioned by moveToFirst below.
            _cursor.moveToPosition(-1);
            // Fills the lists in place. fillStreams appends to the same ArrayList objects stored
            // in the map, which is why they can be looked up again afterwards.
            fillStreams(_collectionLiveStreams);
            final LocalLiveCategoryWithLocalLiveStreams _result;
            // Only the first row becomes the result; any further rows only added keys to the map.
            if(_cursor.moveToFirst()) {
              final LocalLiveCategory _tmpCategory;
              // The category is null only when all five columns are NULL; otherwise it is built,
              // and a NULL name stays null.
              if ((_cursor.isNull(_cursorIndexOfIdentifier) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfProfileId))) {
                _tmpCategory = null;
              } else {
                final long _tmpIdentifier;
                _tmpIdentifier = _cursor.getLong(_cursorIndexOfIdentifier);
                final int _tmpCategoryId;
                _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                final String _tmpCategoryName;
                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                  _tmpCategoryName = null;
                } else {
                  _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                }
                final int _tmpParentId;
                _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
                final long _tmpProfileId;
                _tmpProfileId = _cursor.getLong(_cursorIndexOfProfileId);
                _tmpCategory = new LocalLiveCategory(_tmpIdentifier,_tmpCategoryId,_tmpCategoryName,_tmpParentId,_tmpProfileId);
              }
              // Takes the streams list by this row's id; a missing entry falls back to a new empty
              // list, so the result never holds a null list.
              ArrayList<LocalLiveStream> _tmpLiveStreamsCollection_1 = _collectionLiveStreams.get(_cursor.getLong(_cursorIndexOfIdentifier));
              if (_tmpLiveStreamsCollection_1 == null) {
                _tmpLiveStreamsCollection_1 = new ArrayList<LocalLiveStream>();
              }
              _result = new LocalLiveCategoryWithLocalLiveStreams(_tmpCategory,_tmpLiveStreamsCollection_1);
            } else {
              _result = null;
            }
            // Without a row the result is null, and this throws EmptyResultSetException with the
            // SQL text. setTransactionSuccessful is then skipped, and the exception reaches the
            // subscriber as an error.
            if(_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Appends to each list in the map the streams whose live_category_id equals that list's key. It
   * begins no transaction of its own, so when called from getLiveCategoryWithStreams it reads
   * inside the caller's transaction. Keys that have no streams keep their list unchanged, and
   * streams whose key is not in the map are ignored.
   */
  public final void fillStreams(LongSparseArray<ArrayList<LocalLiveStream>> _map) {
    // An empty map returns at once, so no IN () query without placeholders is ever built.
    if (_map.isEmpty()) {
      return;
    }
    // process the keys in batches of at most 999 bind arguments per query
    if (_map.size() > 999) {
      // Larger maps are split. Keys are copied in index order into an inner map of at most 999
      // entries, each full inner map is filled by a recursive call, and a fresh inner map is
      // started. For example, 2500 keys give recursive calls with 999, 999 and 502 keys, each
      // taking the single-query path below.
      LongSparseArray<ArrayList<LocalLiveStream>> _tmpInnerMap = new LongSparseArray<ArrayList<LocalLiveStream>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        final long _tmp = _map.keyAt(_mapIndex);
        // The inner map holds the same list objects as the outer map, so what the recursive call
        // adds shows up in the caller's lists.
        _tmpInnerMap.put(_tmp, _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fillStreams(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<LocalLiveStream>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch. When the size is an exact multiple of 999, such as 1998, the
      // counter is 0 here and nothing is left to send.
      if (_tmpIndex > 0) {
        fillStreams(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `id`,`num`,`name`,`stream_type`,`stream_id`,`stream_icon`,`epg_channel_id`,`added_at`,`category_id`,`custom_sid`,`tv_archive`,`direct_source`,`tv_archive_duration`,`is_favourite`,`profile_id`,`live_category_id` FROM `live_streams_table` WHERE `live_category_id` IN (");
    final int _inputSize = _map.size();
    // Adds one placeholder per key, separated by commas; for three keys the SQL ends with IN
    // (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in map index order to positions 1 through n, one for each placeholder.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bind(_argIndex, _item);
      _argIndex++;
    }
    // The cursor is read once, forward only, so no copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 rather than throwing; without the key column no row can be
      // matched, so every list is left as it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "live_category_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
      final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
      final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
      final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "added_at");
      final int _cursorIndexOfCategoryIdServer = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
      final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
      final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
      final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "live_category_id");
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose key has no entry in this map are skipped. Each matching row appends a new
        // stream to the end of its list in cursor order, and the query sets no ORDER BY for that
        // order.
        final ArrayList<LocalLiveStream> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final LocalLiveStream _item_1;
          final long _tmpIdentifier;
          _tmpIdentifier = _cursor.getLong(_cursorIndexOfIdentifier);
          final int _tmpNum;
          _tmpNum = _cursor.getInt(_cursorIndexOfNum);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpStreamType;
          if (_cursor.isNull(_cursorIndexOfStreamType)) {
            _tmpStreamType = null;
          } else {
            _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
          }
          final long _tmpStreamId;
          _tmpStreamId = _cursor.getLong(_cursorIndexOfStreamId);
          final String _tmpStreamIcon;
          if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
            _tmpStreamIcon = null;
          } else {
            _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
          }
          final String _tmpEpgChannelId;
          if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
            _tmpEpgChannelId = null;
          } else {
            _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
          }
          final long _tmpAddedAt;
          _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
          final int _tmpCategoryIdServer;
          _tmpCategoryIdServer = _cursor.getInt(_cursorIndexOfCategoryIdServer);
          final String _tmpCustomSid;
          if (_cursor.isNull(_cursorIndexOfCustomSid)) {
            _tmpCustomSid = null;
          } else {
            _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
          }
          final int _tmpTvArchive;
          _tmpTvArchive = _cursor.getInt(_cursorIndexOfTvArchive);
          final String _tmpDirectSource;
          if (_cursor.isNull(_cursorIndexOfDirectSource)) {
            _tmpDirectSource = null;
          } else {
            _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
          }
          final int _tmpTvArchiveDuration;
          _tmpTvArchiveDuration = _cursor.getInt(_cursorIndexOfTvArchiveDuration);
          final boolean _tmpIsFavourite;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavourite);
          _tmpIsFavourite = _tmp_1 != 0;
          final long _tmpProfileId;
          _tmpProfileId = _cursor.getLong(_cursorIndexOfProfileId);
          final long _tmpCategoryId;
          _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
          _item_1 = new LocalLiveStream(_tmpIdentifier,_tmpNum,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpAddedAt,_tmpCategoryIdServer,_tmpCustomSid,_tmpTvArchive,_tmpDirectSource,_tmpTvArchiveDuration,_tmpIsFavourite,_tmpProfileId,_tmpCategoryId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns all categories of a profile, one entity per row, read without a transaction; the
   * statement is bound once and rerun by each subscription.
   */
  @Override
  public Single<List<LocalLiveCategory>> getCategoriesByProfile(long profileId) {
    final String _sql = "SELECT * FROM live_stream_categories_table WHERE profile_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bind(_argIndex, profileId);
    return RxRoom.createSingle(new Callable<List<LocalLiveCategory>>() {
      @Override
      public List<LocalLiveCategory> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          // Like the stream readers, an empty result gives an empty list, not an error, since the
          // callable never returns null.
          final List<LocalLiveCategory> _result = new ArrayList<LocalLiveCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalLiveCategory _item;
            final long _tmpIdentifier;
            _tmpIdentifier = _cursor.getLong(_cursorIndexOfIdentifier);
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final int _tmpParentId;
            _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            final long _tmpProfileId;
            _tmpProfileId = _cursor.getLong(_cursorIndexOfProfileId);
            _item = new LocalLiveCategory(_tmpIdentifier,_tmpCategoryId,_tmpCategoryName,_tmpParentId,_tmpProfileId);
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

  /**
   * The INNER JOIN means a category with no streams produces no row, and COUNT(t.id) counts the
   * joined stream rows in each group. Rows are grouped by category_id, so categories of the
   * profile that share a category_id merge into one entry whose count covers all their streams,
   * and its identifier comes from one row of that group.
   */
  @Override
  public Single<List<CustomLocalLiveCategory>> getCustomLiveCategories(long profileId) {
    final String _sql = "SELECT t.id AS identifier, t.category_id AS categoryId, t.profile_id AS profileId, COUNT(t.id) AS livesCount FROM live_stream_categories_table AS t INNER JOIN live_streams_table AS c ON t.id=c.live_category_id WHERE t.profile_id=? GROUP BY t.category_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bind(_argIndex, profileId);
    return RxRoom.createSingle(new Callable<List<CustomLocalLiveCategory>>() {
      @Override
      public List<CustomLocalLiveCategory> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by the aliases given in the SELECT, not by the table's column names.
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfLivesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "livesCount");
          final List<CustomLocalLiveCategory> _result = new ArrayList<CustomLocalLiveCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CustomLocalLiveCategory _item;
            final long _tmpIdentifier;
            _tmpIdentifier = _cursor.getLong(_cursorIndexOfIdentifier);
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            final long _tmpProfileId;
            _tmpProfileId = _cursor.getLong(_cursorIndexOfProfileId);
            final int _tmpLivesCount;
            _tmpLivesCount = _cursor.getInt(_cursorIndexOfLivesCount);
            // The constructor takes livesCount third and profileId fourth, which differs from the
            // SELECT's column order, so each value is passed through its named temporary and not
            // by column position.
            _item = new CustomLocalLiveCategory(_tmpIdentifier,_tmpCategoryId,_tmpLivesCount,_tmpProfileId);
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
}
