/*
 * Reads and writes locally stored movie rows and movie category rows through a Room database,
 * almost always filtered by a profile id. Writes go through four adapters built once in the
 * constructor, each pairing a fixed SQL statement with a bind method that fills its placeholders
 * in column order, and every write runs inside a begin, mark-successful, end transaction. Reads
 * either run at once on the calling thread or are wrapped in an RxJava Single whose callable runs
 * the query when subscribed, and map cursor rows to LocalMovie, LocalMovieCategory or
 * CustomLocalMoviesCategory objects by column name. getMovieCategoryWithMovies first collects a
 * category id, then has loadStreamsForCategories fill a per-id list with the movies whose
 * local_category_id matches it.
 */
package app.data.db;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.room.RxRoom;
import androidx.room.EmptyResultSetException;
import androidx.collection.LongSparseArray;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;
import app.data.local.CustomLocalMoviesCategory;
import app.data.local.LocalMovie;
import app.data.local.LocalMovieCategory;
import app.data.local.LocalMovieCategoryWithLocalMovies;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.rxjava3.core.Single;

/**
 * Implements ContentRepository over two tables, local_movie_categories_table and
 * local_movies_streams_table. All state is the database handle and four statement adapters, all
 * final and set once in the constructor, so one instance can serve many calls; each call acquires
 * its own query object or goes through an adapter.
 */
public final class LocalMovieDao implements ContentRepository {
    /**
     * Every query, transaction and adapter in this class goes through this one handle, and the
     * adapters are built against the same instance, so their statements join whatever transaction
     * a method has opened on it.
     */
    public final RoomDatabase database;
    /**
     * Writes category rows with INSERT OR REPLACE; used both by the blocking
     * insertMovieCategoriesBlocking and by the deferred insertMovieCategories, so the two paths
     * write identical rows.
     */
    public final EntityInsertionAdapter<LocalMovieCategory> categoryInsertionAdapter;
    /**
     * Writes movie rows with INSERT OR REPLACE; shared by insertMoviesBlocking and the deferred
     * insertMovies.
     */
    public final EntityInsertionAdapter<LocalMovie> streamInsertionAdapter;
    /**
     * Rewrites every column of an existing movie row, located by its identifier; used only by
     * updateMovie.
     */
    public final EntityDeletionOrUpdateAdapter<LocalMovie> streamUpdateAdapter;
    /**
     * Rewrites every column of an existing category row, located by its identifier; used only by
     * updateMovieCategory.
     */
    public final EntityDeletionOrUpdateAdapter<LocalMovieCategory> categoryUpdateAdapter;

    /**
     * Only stores the database and builds the adapters; no SQL runs here, and each adapter's
     * createQuery and bind run later, when a write method hands it entities.
     */
    public LocalMovieDao(RoomDatabase writableDatabase) {
        this.database = writableDatabase;
        this.categoryInsertionAdapter = new EntityInsertionAdapter<LocalMovieCategory>(writableDatabase) {

            @Override
            public String createQuery() {
                // nullif(?, 0) turns an identifier of 0 into NULL for the id column, while any
                // other value is written as given (identifier 0 gives NULL, identifier 42 gives
                // 42). OR REPLACE means a row that clashes with an existing row on a unique key
                // replaces it instead of failing the insert.
                return "INSERT OR REPLACE INTO `local_movie_categories_table` (`id`,`category_id`,`category_name`,`parent_id`,`profile_id`) VALUES (nullif(?, 0),?,?,?,?)";
            }


            @Override
            public void bind(SupportSQLiteStatement statement, LocalMovieCategory entity) {
                // The five positions follow the column order of the query above: 1 id, 2
                // category_id, 3 category_name, 4 parent_id, 5 profile_id. Reordering either the
                // column list or these positions without the other puts values in the wrong
                // columns.
                statement.S(1, entity.identifier);
                statement.S(2, entity.categoryId);
                String str = entity.categoryName;
                // categoryName is the only nullable field of a category here, so it alone takes a
                // separate branch when null instead of being handed on as a String.
                if (str == null) {
                    statement.A(3);
                } else {
                    statement.r(3, str);
                }
                statement.S(4, entity.parentId);
                statement.S(5, entity.profileId);
            }
        };
        this.streamInsertionAdapter = new EntityInsertionAdapter<LocalMovie>(writableDatabase) {

            @Override
            public String createQuery() {
                // Eighteen columns and eighteen placeholders; position 1 goes through nullif(?, 0)
                // the same way as for categories, so a movie with identifier 0 is written with a
                // NULL id.
                return "INSERT OR REPLACE INTO `local_movies_streams_table` (`id`,`num`,`name`,`stream_type`,`stream_id`,`stream_icon`,`rating`,`rating_5_based`,`added_at`,`category_id`,`container_extension`,`is_favourite`,`is_favourite_at`,`current_progress`,`profile_id`,`local_category_id`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }


            @Override
            public void bind(SupportSQLiteStatement statement, LocalMovie entity) {
                // Positions 1 to 18 must match the column list in createQuery one for one; each
                // nullable String field (name, streamType, streamIcon, rating, rating5Based,
                // containerExtension) has its own null branch.
                statement.S(1, entity.identifier);
                statement.S(2, entity.num);
                String str = entity.name;
                if (str == null) {
                    statement.A(3);
                } else {
                    statement.r(3, str);
                }
                String str2 = entity.streamType;
                if (str2 == null) {
                    statement.A(4);
                } else {
                    statement.r(4, str2);
                }
                statement.S(5, entity.streamId);
                String str3 = entity.streamIcon;
                if (str3 == null) {
                    statement.A(6);
                } else {
                    statement.r(6, str3);
                }
                String str4 = entity.rating;
                if (str4 == null) {
                    statement.A(7);
                } else {
                    statement.r(7, str4);
                }
                String str5 = entity.rating5Based;
                if (str5 == null) {
                    statement.A(8);
                } else {
                    statement.r(8, str5);
                }
                statement.S(9, entity.addedAt);
                // entity.categoryIdServer goes to the column named category_id, not
                // entity.categoryId; the readers below map the same way back, reading category_id
                // into the categoryIdServer slot of the constructor.
                statement.S(10, entity.categoryIdServer);
                String str6 = entity.containerExtension;
                if (str6 == null) {
                    statement.A(11);
                } else {
                    statement.r(11, str6);
                }
                // The boolean is written as 1 or 0, which is what the favourites query relies on
                // when it filters with is_favourite=1.
                statement.S(12, entity.isFavourite ? 1L : 0L);
                statement.S(13, entity.isFavouriteAt);
                statement.S(14, entity.currentProgress);
                statement.S(15, entity.profileId);
                // entity.categoryId goes to local_category_id, the column loadStreamsForCategories
                // and the custom-category join use to link a movie to a row of
                // local_movie_categories_table by that row's id.
                statement.S(16, entity.categoryId);
                statement.S(17, entity.createdAt);
                statement.S(18, entity.updatedAt);
            }
        };
        this.streamUpdateAdapter = new EntityDeletionOrUpdateAdapter<LocalMovie>(writableDatabase) {

            @Override
            public String createQuery() {
                // Nineteen placeholders: eighteen for the SET list in the same order as the
                // insert, and a last one for WHERE `id`. OR ABORT makes a constraint clash fail
                // the statement instead of replacing rows.
                return "UPDATE OR ABORT `local_movies_streams_table` SET `id` = ?,`num` = ?,`name` = ?,`stream_type` = ?,`stream_id` = ?,`stream_icon` = ?,`rating` = ?,`rating_5_based` = ?,`added_at` = ?,`category_id` = ?,`container_extension` = ?,`is_favourite` = ?,`is_favourite_at` = ?,`current_progress` = ?,`profile_id` = ?,`local_category_id` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
            }


            @Override
            public void bind(SupportSQLiteStatement statement, LocalMovie entity) {
                // Positions 1 to 18 repeat the insert adapter's bind exactly; a change to one of
                // the two bind bodies has to be made in the other as well.
                statement.S(1, entity.identifier);
                statement.S(2, entity.num);
                String str = entity.name;
                if (str == null) {
                    statement.A(3);
                } else {
                    statement.r(3, str);
                }
                String str2 = entity.streamType;
                if (str2 == null) {
                    statement.A(4);
                } else {
                    statement.r(4, str2);
                }
                statement.S(5, entity.streamId);
                String str3 = entity.streamIcon;
                if (str3 == null) {
                    statement.A(6);
                } else {
                    statement.r(6, str3);
                }
                String str4 = entity.rating;
                if (str4 == null) {
                    statement.A(7);
                } else {
                    statement.r(7, str4);
                }
                String str5 = entity.rating5Based;
                if (str5 == null) {
                    statement.A(8);
                } else {
                    statement.r(8, str5);
                }
                statement.S(9, entity.addedAt);
                statement.S(10, entity.categoryIdServer);
                String str6 = entity.containerExtension;
                if (str6 == null) {
                    statement.A(11);
                } else {
                    statement.r(11, str6);
                }
                statement.S(12, entity.isFavourite ? 1L : 0L);
                statement.S(13, entity.isFavouriteAt);
                statement.S(14, entity.currentProgress);
                statement.S(15, entity.profileId);
                statement.S(16, entity.categoryId);
                statement.S(17, entity.createdAt);
                statement.S(18, entity.updatedAt);
                // The identifier is bound a second time for the WHERE clause, so the row is found
                // by the entity's own identifier and its id is set to the same value; a movie
                // whose identifier matches no row updates nothing.
                statement.S(19, entity.identifier);
            }
        };
        this.categoryUpdateAdapter = new EntityDeletionOrUpdateAdapter<LocalMovieCategory>(writableDatabase) {

            @Override
            public String createQuery() {
                // Six placeholders: five for the SET list in insert order and the last for WHERE
                // `id`.
                return "UPDATE OR ABORT `local_movie_categories_table` SET `id` = ?,`category_id` = ?,`category_name` = ?,`parent_id` = ?,`profile_id` = ? WHERE `id` = ?";
            }


            @Override
            public void bind(SupportSQLiteStatement statement, LocalMovieCategory entity) {
                statement.S(1, entity.identifier);
                statement.S(2, entity.categoryId);
                String str = entity.categoryName;
                if (str == null) {
                    statement.A(3);
                } else {
                    statement.r(3, str);
                }
                statement.S(4, entity.parentId);
                statement.S(5, entity.profileId);
                // Position 6 reuses the identifier for the WHERE clause, the same pattern as the
                // movie update.
                statement.S(6, entity.identifier);
            }
        };
    }

    /**
     * Inserts or replaces the categories on the calling thread and returns the row ids the adapter
     * reports for them, one per item and in the order given. Nothing is kept if the adapter throws
     * part way, because the transaction is then ended without being marked successful.
     */
    @Override
    public List<Long> insertMovieCategoriesBlocking(List<LocalMovieCategory> items) {
        // Each write follows the same sequence: open the transaction, mark it successful with
        // setTransactionSuccessful(), and in the finally block always call endTransaction(). If an
        // exception skips setTransactionSuccessful(), the insert is not committed.
        this.database.assertNotSuspendingTransaction();
        RoomDatabase writableDatabase = this.database;
        // Room throws here when called on the main thread unless the database was built to allow
        // it, so callers must already be on a background thread.
        writableDatabase.assertNotMainThread();
        writableDatabase.beginTransaction();
        try {
            // All items are written in this one transaction, so an exception on, say, the third of
            // five items leaves none of the five in the table.
            List<Long> insertAndReturnIdsList = this.categoryInsertionAdapter.insertAndReturnIdsList(items);
            this.database.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Updates one category on the calling thread and returns how many rows the update touched,
     * which is 1 when a row with the entity's identifier exists and 0 when none does.
     */
    @Override
    public int updateMovieCategory(LocalMovieCategory item) {
        this.database.assertNotSuspendingTransaction();
        RoomDatabase writableDatabase = this.database;
        writableDatabase.assertNotMainThread();
        writableDatabase.beginTransaction();
        try {
            // handle runs the UPDATE built in categoryUpdateAdapter and yields the number of rows
            // changed; the + 0 leaves that count as it is.
            int handle = this.categoryUpdateAdapter.handle(item) + 0;
            this.database.setTransactionSuccessful();
            return handle;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Same update as updateMovieCategory but for a movie, and deferred: nothing runs until the
     * Single is subscribed, and the row count, or any exception thrown here, reaches the
     * subscriber instead of the caller.
     */
    @Override
    public Single<Integer> updateMovie(final LocalMovie item) {
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                RoomDatabase writableDatabase = LocalMovieDao.this.database;
                // The check runs on whatever thread the subscriber used, so subscribing on the
                // main thread makes the Single fail here instead of touching the database.
                writableDatabase.assertNotMainThread();
                writableDatabase.beginTransaction();
                try {
                    // Returns 0 through the Single when no movie row has the entity's identifier,
                    // so callers can tell a missed update from a done one.
                    int handle = LocalMovieDao.this.streamUpdateAdapter.handle(item) + 0;
                    LocalMovieDao.this.database.setTransactionSuccessful();
                    return Integer.valueOf(handle);
                } finally {
                    LocalMovieDao.this.database.endTransaction();
                }
            }
        });
    }

    /**
     * Deferred version of insertMoviesBlocking: the insert, its transaction and the returned id
     * list all happen when the Single is subscribed, and a second subscription inserts the same
     * list again.
     */
    @Override
    public Single<List<Long>> insertMovies(final List<LocalMovie> items) {
        return Single.fromCallable(new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                RoomDatabase writableDatabase = LocalMovieDao.this.database;
                writableDatabase.assertNotMainThread();
                writableDatabase.beginTransaction();
                try {
                    // Ids come back in the same order as items, one per movie, so a caller can
                    // pair each input with its stored id by index.
                    List<Long> insertAndReturnIdsList = LocalMovieDao.this.streamInsertionAdapter.insertAndReturnIdsList(items);
                    LocalMovieDao.this.database.setTransactionSuccessful();
                    return insertAndReturnIdsList;
                } finally {
                    LocalMovieDao.this.database.endTransaction();
                }
            }
        });
    }

    /**
     * Deferred version of insertMovieCategoriesBlocking with the same adapter, so both produce
     * identical rows; the work happens per subscription.
     */
    @Override
    public Single<List<Long>> insertMovieCategories(final List<LocalMovieCategory> items) {
        return Single.fromCallable(new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                RoomDatabase writableDatabase = LocalMovieDao.this.database;
                writableDatabase.assertNotMainThread();
                writableDatabase.beginTransaction();
                try {
                    List<Long> insertAndReturnIdsList = LocalMovieDao.this.categoryInsertionAdapter.insertAndReturnIdsList(items);
                    LocalMovieDao.this.database.setTransactionSuccessful();
                    return insertAndReturnIdsList;
                } finally {
                    LocalMovieDao.this.database.endTransaction();
                }
            }
        });
    }

    /**
     * Fills the lists already stored in _map: for each key, the list gains every movie row whose
     * local_category_id equals that key. Keys with no matching movie keep their list unchanged,
     * and an empty map returns at once without a query. Callers own the map and its lists; nothing
     * is returned.
     */
    public final void loadStreamsForCategories(LongSparseArray<ArrayList<LocalMovie>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // A map of more than 999 keys is split so that no single IN list binds more than 999
        // parameters, the bound-parameter limit SQLite commonly enforces. For 2,500 keys the loop
        // below makes calls with 999, 999 and then 502 keys.
        if (_map.size() > 999) {
            // Process the keys in chunks of 999
            LongSparseArray<ArrayList<LocalMovie>> _tmpInnerMap = new LongSparseArray<>(999);
            int _containerIndex = 0;
            int _tmpIndex = 0;
            int _limit = _map.size();
            while (_tmpIndex < _limit) {
                // The chunk holds the same list objects as _map, so the movies the recursive call
                // adds to them land in the caller's lists without copying back.
                _tmpInnerMap.put(_map.keyAt(_tmpIndex), _map.valueAt(_tmpIndex));
                _tmpIndex++;
                _containerIndex++;
                // Each full chunk has exactly 999 keys, so the recursive call takes the
                // single-query path below and never splits again.
                if (_containerIndex == 999) {
                    loadStreamsForCategories(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<>(999);
                    _containerIndex = 0;
                }
            }
            // Sends the last partial chunk, 502 keys in the 2,500 example. With exactly 1,998 keys
            // the counter is back at 0 after the second full chunk, so no extra call is made.
            if (_containerIndex > 0) {
                loadStreamsForCategories(_tmpInnerMap);
                return;
            }
            return;
        }
        // From here _map has between 1 and 999 keys, and one query fetches all of their movies.
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT `id`,`num`,`name`,`stream_type`,`stream_id`,`stream_icon`,`rating`,`rating_5_based`,`added_at`,`category_id`,`container_extension`,`is_favourite`,`is_favourite_at`,`current_progress`,`profile_id`,`local_category_id`,`created_at`,`updated_at` FROM `local_movies_streams_table` WHERE `local_category_id` IN (");
        int _inputSize = _map.size();
        // Adds one placeholder per key, comma separated, so three keys give IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        // The argument count has to equal the number of placeholders just appended, or binding
        // past it would fail.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), 0 + _inputSize);
        int _argIndex = 1;
        int _i = 0;
        // Placeholders are numbered from 1 while map indices start at 0, hence the separate
        // counters; keys go in map order, which for this sparse array is ascending key order.
        while (_i < _map.size()) {
            _statement.bindLong(_argIndex, _map.keyAt(_i));
            _i++;
            _argIndex++;
        }
        // The query runs on the calling thread; getMovieCategoryWithMovies calls this inside its
        // own transaction.
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // getColumnIndex gives -1 instead of throwing when the cursor has no local_category_id
            // column, and then no movies are attached at all.
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "local_category_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            // The other columns use the throwing lookup, so a result missing any of them fails the
            // whole load rather than building half-filled movies.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
            int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
            int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
            int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            int _cursorIndexOfRating5Based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_5_based");
            int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "added_at");
            int _cursorIndexOfCategoryIdEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            int _cursorIndexOfContainerExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "container_extension");
            int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite");
            int _cursorIndexOfIsFavouriteAt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite_at");
            int _cursorIndexOfCurrentProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "current_progress");
            int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
            int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_category_id");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            while (_cursor.moveToNext()) {
                // Rows are grouped by the key read from local_category_id; a row whose key has no
                // list in the map is skipped, so only requested categories get movies.
                ArrayList<LocalMovie> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
                if (_tmpRelation != null) {
                    long _tmpIdentifier = _cursor.getLong(_cursorIndexOfId);
                    int _tmpNum = _cursor.getInt(_cursorIndexOfNum);
                    String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                    String _tmpStreamType = _cursor.isNull(_cursorIndexOfStreamType) ? null : _cursor.getString(_cursorIndexOfStreamType);
                    long _tmpStreamId = _cursor.getLong(_cursorIndexOfStreamId);
                    String _tmpStreamIcon = _cursor.isNull(_cursorIndexOfStreamIcon) ? null : _cursor.getString(_cursorIndexOfStreamIcon);
                    String _tmpRating = _cursor.isNull(_cursorIndexOfRating) ? null : _cursor.getString(_cursorIndexOfRating);
                    String _tmpRating5Based = _cursor.isNull(_cursorIndexOfRating5Based) ? null : _cursor.getString(_cursorIndexOfRating5Based);
                    long _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
                    int _tmpCategoryIdServer = _cursor.getInt(_cursorIndexOfCategoryIdEntity);
                    String _tmpContainerExtension = _cursor.isNull(_cursorIndexOfContainerExtension) ? null : _cursor.getString(_cursorIndexOfContainerExtension);
                    // Any nonzero stored value reads as true, matching the 1 or 0 written by the
                    // adapters.
                    boolean _tmpIsFavourite = _cursor.getInt(_cursorIndexOfIsFavourite) != 0;
                    long _tmpIsFavouriteAt = _cursor.getLong(_cursorIndexOfIsFavouriteAt);
                    long _tmpCurrentProgress = _cursor.getLong(_cursorIndexOfCurrentProgress);
                    long _tmpProfileId = _cursor.getLong(_cursorIndexOfProfileId);
                    long _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                    long _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                    long _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                    // Each row becomes a new LocalMovie appended to its category's list, in the
                    // order the cursor returns rows, since the query has no ORDER BY.
                    LocalMovie _item = new LocalMovie(_tmpIdentifier, _tmpNum, _tmpName, _tmpStreamType, _tmpStreamId, _tmpStreamIcon, _tmpRating, _tmpRating5Based, _tmpAddedAt, _tmpCategoryIdServer, _tmpContainerExtension, _tmpIsFavourite, _tmpIsFavouriteAt, _tmpCurrentProgress, _tmpProfileId, _tmpCategoryId, _tmpCreatedAt, _tmpUpdatedAt);
                    _tmpRelation.add(_item);
                }
            }
        } finally {
            // Closing in finally releases the cursor even when a column lookup or a read throws
            // part way through.
            _cursor.close();
        }
    }

    /**
     * Blocking counterpart of insertMovies: inserts or replaces all movies in one transaction on
     * the calling thread and returns their row ids in input order.
     */
    @Override
    public List<Long> insertMoviesBlocking(List<LocalMovie> items) {
        this.database.assertNotSuspendingTransaction();
        RoomDatabase writableDatabase = this.database;
        writableDatabase.assertNotMainThread();
        writableDatabase.beginTransaction();
        try {
            // A failure on any item ends the transaction unmarked, so none of the list is stored.
            List<Long> insertAndReturnIdsList = this.streamInsertionAdapter.insertAndReturnIdsList(items);
            this.database.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Emits every category row stored for the profile, in whatever order the table yields, as one
     * list; no rows give an empty list, not an error.
     */
    @Override
    public Single<List<LocalMovieCategory>> getMovieCategoriesByProfile(long profileId) {
        // The query object is acquired and its argument set once here, so every subscription to
        // the returned Single runs the same query for this profile id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM local_movie_categories_table WHERE profile_id=?", 1);
        _statement.S(1, profileId);
        // RxRoom.createSingle runs the callable when the Single is subscribed and passes what it
        // returns, or what it throws, to the subscriber.
        return RxRoom.createSingle(new Callable<List<LocalMovieCategory>>() {
            @Override
            public List<LocalMovieCategory> call() throws Exception {
                Cursor _cursor = DBUtil.query(LocalMovieDao.this.database, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
                    int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
                    int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
                    // The cursor's row count sizes the list so it does not have to grow while rows
                    // are added.
                    ArrayList<LocalMovieCategory> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        long _tmpIdentifier = _cursor.getLong(_cursorIndexOfId);
                        int _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                        // A NULL category_name stays null in the object instead of becoming an
                        // empty string.
                        String _tmpCategoryName = _cursor.isNull(_cursorIndexOfCategoryName) ? null : _cursor.getString(_cursorIndexOfCategoryName);
                        int _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
                        long _tmpProfileId = _cursor.getLong(_cursorIndexOfProfileId);
                        _result.add(new LocalMovieCategory(_tmpIdentifier, _tmpCategoryId, _tmpCategoryName, _tmpParentId, _tmpProfileId));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The query object is released back to Room only when this callable is finalized,
            // which keeps it usable for repeated subscriptions to the same Single.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Emits the profile's movies flagged as favourites, most recently favourited first by
     * is_favourite_at; a profile with none yields an empty list.
     */
    @Override
    public Single<List<LocalMovie>> getFavouriteMovies(long profileId) {
        // is_favourite=1 matches exactly the rows the adapters stored with isFavourite true, since
        // they write 1 or 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM local_movies_streams_table WHERE profile_id=? AND is_favourite=1 ORDER BY is_favourite_at DESC", 1);
        _statement.S(1, profileId);
        return RxRoom.createSingle(new Callable<List<LocalMovie>>() {
            @Override
            public List<LocalMovie> call() throws Exception {
                RoomDatabase writableDatabase = LocalMovieDao.this.database;
                writableDatabase.assertNotMainThread();
                // The read runs inside a transaction that is ended in the finally below whether
                // mapping succeeds or throws.
                writableDatabase.beginTransaction();
                try {
                    Cursor _cursor = DBUtil.query(LocalMovieDao.this.database, _statement, false, null);
                    try {
                        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
                        int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
                        int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
                        int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
                        int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                        int _cursorIndexOfRating5Based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_5_based");
                        int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "added_at");
                        int _cursorIndexOfCategoryIdEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                        int _cursorIndexOfContainerExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "container_extension");
                        int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite");
                        int _cursorIndexOfIsFavouriteAt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite_at");
                        int _cursorIndexOfCurrentProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "current_progress");
                        int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
                        int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_category_id");
                        int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                        int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                        ArrayList<LocalMovie> _result = new ArrayList<>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            long _tmpIdentifier = _cursor.getLong(_cursorIndexOfId);
                            int _tmpNum = _cursor.getInt(_cursorIndexOfNum);
                            String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                            String _tmpStreamType = _cursor.isNull(_cursorIndexOfStreamType) ? null : _cursor.getString(_cursorIndexOfStreamType);
                            long _tmpStreamId = _cursor.getLong(_cursorIndexOfStreamId);
                            String _tmpStreamIcon = _cursor.isNull(_cursorIndexOfStreamIcon) ? null : _cursor.getString(_cursorIndexOfStreamIcon);
                            String _tmpRating = _cursor.isNull(_cursorIndexOfRating) ? null : _cursor.getString(_cursorIndexOfRating);
                            String _tmpRating5Based = _cursor.isNull(_cursorIndexOfRating5Based) ? null : _cursor.getString(_cursorIndexOfRating5Based);
                            long _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
                            int _tmpCategoryIdServer = _cursor.getInt(_cursorIndexOfCategoryIdEntity);
                            String _tmpContainerExtension = _cursor.isNull(_cursorIndexOfContainerExtension) ? null : _cursor.getString(_cursorIndexOfContainerExtension);
                            // A stored 0 reads as false; with the is_favourite=1 filter every row
                            // returned here reads as true.
                            boolean _tmpIsFavourite = _cursor.getInt(_cursorIndexOfIsFavourite) != 0;
                            long _tmpIsFavouriteAt = _cursor.getLong(_cursorIndexOfIsFavouriteAt);
                            long _tmpCurrentProgress = _cursor.getLong(_cursorIndexOfCurrentProgress);
                            long _tmpProfileId = _cursor.getLong(_cursorIndexOfProfileId);
                            long _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                            long _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                            long _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                            _result.add(new LocalMovie(_tmpIdentifier, _tmpNum, _tmpName, _tmpStreamType, _tmpStreamId, _tmpStreamIcon, _tmpRating, _tmpRating5Based, _tmpAddedAt, _tmpCategoryIdServer, _tmpContainerExtension, _tmpIsFavourite, _tmpIsFavouriteAt, _tmpCurrentProgress, _tmpProfileId, _tmpCategoryId, _tmpCreatedAt, _tmpUpdatedAt));
                        }
                        // setTransactionSuccessful() must run before the cursor is closed and before
                        // the finally block calls endTransaction(). Otherwise the transaction ends without being marked
                        // successful.
                        LocalMovieDao.this.database.setTransactionSuccessful();
                        // The cursor is closed on both the success path and the catch below, so no
                        // path leaves it open before the transaction ends.
                        _cursor.close();
                        return _result;
                    } catch (Throwable th) {
                        // Rethrowing after closing lets the Single report the original error to
                        // its subscriber.
                        _cursor.close();
                        throw th;
                    }
                } finally {
                    // Runs on every path; when an exception skipped setTransactionSuccessful the
                    // transaction ends unmarked.
                    LocalMovieDao.this.database.endTransaction();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Emits the one movie that has both this profile id and this row id. When no row matches, the
     * Single fails with EmptyResultSetException instead of emitting null.
     */
    @Override
    public Single<LocalMovie> getLocalMovie(long profileId, long id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM local_movies_streams_table WHERE profile_id=? AND id=?", 2);
        _statement.S(1, profileId);
        _statement.S(2, id);
        return RxRoom.createSingle(new Callable<LocalMovie>() {
            @Override
            public LocalMovie call() throws Exception {
                LocalMovie _result;
                Cursor _cursor = DBUtil.query(LocalMovieDao.this.database, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
                    int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
                    int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
                    int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    int _cursorIndexOfRating5Based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_5_based");
                    int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "added_at");
                    int _cursorIndexOfCategoryIdEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    int _cursorIndexOfContainerExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "container_extension");
                    int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite");
                    int _cursorIndexOfIsFavouriteAt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite_at");
                    int _cursorIndexOfCurrentProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "current_progress");
                    int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
                    int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_category_id");
                    int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    // Only the first row is read; since id is matched exactly, at most one row is
                    // expected.
                    if (_cursor.moveToFirst()) {
                        long _tmpIdentifier = _cursor.getLong(_cursorIndexOfId);
                        int _tmpNum = _cursor.getInt(_cursorIndexOfNum);
                        String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        String _tmpStreamType = _cursor.isNull(_cursorIndexOfStreamType) ? null : _cursor.getString(_cursorIndexOfStreamType);
                        long _tmpStreamId = _cursor.getLong(_cursorIndexOfStreamId);
                        String _tmpStreamIcon = _cursor.isNull(_cursorIndexOfStreamIcon) ? null : _cursor.getString(_cursorIndexOfStreamIcon);
                        String _tmpRating = _cursor.isNull(_cursorIndexOfRating) ? null : _cursor.getString(_cursorIndexOfRating);
                        String _tmpRating5Based = _cursor.isNull(_cursorIndexOfRating5Based) ? null : _cursor.getString(_cursorIndexOfRating5Based);
                        long _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
                        int _tmpCategoryIdServer = _cursor.getInt(_cursorIndexOfCategoryIdEntity);
                        String _tmpContainerExtension = _cursor.isNull(_cursorIndexOfContainerExtension) ? null : _cursor.getString(_cursorIndexOfContainerExtension);
                        boolean _tmpIsFavourite = _cursor.getInt(_cursorIndexOfIsFavourite) != 0;
                        long _tmpIsFavouriteAt = _cursor.getLong(_cursorIndexOfIsFavouriteAt);
                        long _tmpCurrentProgress = _cursor.getLong(_cursorIndexOfCurrentProgress);
                        long _tmpProfileId = _cursor.getLong(_cursorIndexOfProfileId);
                        long _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                        long _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        long _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        _result = new LocalMovie(_tmpIdentifier, _tmpNum, _tmpName, _tmpStreamType, _tmpStreamId, _tmpStreamIcon, _tmpRating, _tmpRating5Based, _tmpAddedAt, _tmpCategoryIdServer, _tmpContainerExtension, _tmpIsFavourite, _tmpIsFavouriteAt, _tmpCurrentProgress, _tmpProfileId, _tmpCategoryId, _tmpCreatedAt, _tmpUpdatedAt);
                    } else {
                        _result = null;
                    }
                    // _result is null only when the cursor had no row, which is the case that
                    // turns into the exception below.
                    if (_result != null) {
                        return _result;
                    }
                    // The message carries the SQL text with its placeholders, not the bound
                    // profile id and row id.
                    throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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
     * Emits, once per subscription, the profile's movies whose current_progress is not 0, most
     * recently updated first; no such movies give an empty list.
     */
    @Override
    public Single<List<LocalMovie>> observeMovies(long profileId) {
        // current_progress<>0 leaves out movies whose progress was never set or was reset to 0, so
        // a movie with progress 0 never appears here.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROm local_movies_streams_table WHERE profile_id=? AND current_progress<>0 ORDER BY updated_at DESC", 1);
        _statement.S(1, profileId);
        return RxRoom.createSingle(new Callable<List<LocalMovie>>() {
            @Override
            public List<LocalMovie> call() throws Exception {
                Cursor _cursor = DBUtil.query(LocalMovieDao.this.database, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
                    int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
                    int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
                    int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    int _cursorIndexOfRating5Based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_5_based");
                    int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "added_at");
                    int _cursorIndexOfCategoryIdEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    int _cursorIndexOfContainerExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "container_extension");
                    int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite");
                    int _cursorIndexOfIsFavouriteAt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite_at");
                    int _cursorIndexOfCurrentProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "current_progress");
                    int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
                    int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_category_id");
                    int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    // Rows are mapped in the query's updated_at DESC order, and that order is kept
                    // in the list.
                    ArrayList<LocalMovie> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        long _tmpIdentifier = _cursor.getLong(_cursorIndexOfId);
                        int _tmpNum = _cursor.getInt(_cursorIndexOfNum);
                        String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        String _tmpStreamType = _cursor.isNull(_cursorIndexOfStreamType) ? null : _cursor.getString(_cursorIndexOfStreamType);
                        long _tmpStreamId = _cursor.getLong(_cursorIndexOfStreamId);
                        String _tmpStreamIcon = _cursor.isNull(_cursorIndexOfStreamIcon) ? null : _cursor.getString(_cursorIndexOfStreamIcon);
                        String _tmpRating = _cursor.isNull(_cursorIndexOfRating) ? null : _cursor.getString(_cursorIndexOfRating);
                        String _tmpRating5Based = _cursor.isNull(_cursorIndexOfRating5Based) ? null : _cursor.getString(_cursorIndexOfRating5Based);
                        long _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
                        int _tmpCategoryIdServer = _cursor.getInt(_cursorIndexOfCategoryIdEntity);
                        String _tmpContainerExtension = _cursor.isNull(_cursorIndexOfContainerExtension) ? null : _cursor.getString(_cursorIndexOfContainerExtension);
                        boolean _tmpIsFavourite = _cursor.getInt(_cursorIndexOfIsFavourite) != 0;
                        long _tmpIsFavouriteAt = _cursor.getLong(_cursorIndexOfIsFavouriteAt);
                        long _tmpCurrentProgress = _cursor.getLong(_cursorIndexOfCurrentProgress);
                        long _tmpProfileId = _cursor.getLong(_cursorIndexOfProfileId);
                        long _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                        long _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        long _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        _result.add(new LocalMovie(_tmpIdentifier, _tmpNum, _tmpName, _tmpStreamType, _tmpStreamId, _tmpStreamIcon, _tmpRating, _tmpRating5Based, _tmpAddedAt, _tmpCategoryIdServer, _tmpContainerExtension, _tmpIsFavourite, _tmpIsFavouriteAt, _tmpCurrentProgress, _tmpProfileId, _tmpCategoryId, _tmpCreatedAt, _tmpUpdatedAt));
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
     * Blocking read of every category stored for the profile, on the calling thread; unlike the
     * Single variant it releases its query object as soon as the read finishes.
     */
    @Override
    public List<LocalMovieCategory> getMovieCategoryList(long profileId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM local_movie_categories_table WHERE profile_id=?", 1);
        _statement.S(1, profileId);
        // Room throws here if the calling coroutine is inside a suspending transaction, since this
        // blocking read would run outside it.
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
            int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
            int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
            ArrayList<LocalMovieCategory> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                long _tmpIdentifier = _cursor.getLong(_cursorIndexOfId);
                int _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                String _tmpCategoryName = _cursor.isNull(_cursorIndexOfCategoryName) ? null : _cursor.getString(_cursorIndexOfCategoryName);
                int _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
                long _tmpProfileId = _cursor.getLong(_cursorIndexOfProfileId);
                _result.add(new LocalMovieCategory(_tmpIdentifier, _tmpCategoryId, _tmpCategoryName, _tmpParentId, _tmpProfileId));
            }
            return _result;
        } finally {
            // The cursor is closed before the query object is released, and both happen in
            // finally, so an exception during mapping still returns the query object to Room.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Emits one category, matched by row id and profile, together with the movies whose
     * local_category_id equals that id. With no matching category the Single fails with
     * EmptyResultSetException; a category with no movies comes with an empty list.
     */
    @Override
    public Single<LocalMovieCategoryWithLocalMovies> getMovieCategoryWithMovies(long id, long profileId) {
        // Both the category row's id and its profile id must match, so an id that belongs to
        // another profile yields no row and ends in the exception below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM local_movie_categories_table WHERE id=? AND profile_id=?", 2);
        _statement.S(1, id);
        _statement.S(2, profileId);
        return RxRoom.createSingle(new Callable<LocalMovieCategoryWithLocalMovies>() {
            @Override
            public LocalMovieCategoryWithLocalMovies call() throws Exception {
                LocalMovieCategory _tmpCategory;
                RoomDatabase writableDatabase = LocalMovieDao.this.database;
                writableDatabase.assertNotMainThread();
                // The category query and the movie query in loadStreamsForCategories run inside
                // this one transaction, which is only marked successful once a result has been
                // built.
                writableDatabase.beginTransaction();
                try {
                    Cursor _cursor = DBUtil.query(LocalMovieDao.this.database, _statement, true, null);
                    try {
                        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                        int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
                        int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
                        int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
                        // Keyed by category row id, with an empty list per id for
                        // loadStreamsForCategories to fill.
                        LongSparseArray<ArrayList<LocalMovie>> _collectionMap = new LongSparseArray<>(10);
                        while (_cursor.moveToNext()) {
                            long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                            // An id seen again does not replace its list, so one list per distinct
                            // id is kept even if rows repeat.
                            if (_collectionMap.get(_tmpKey) == null) {
                                _collectionMap.put(_tmpKey, new ArrayList());
                            }
                        }
                        // Rewinding to before the first row lets moveToFirst below read the
                        // category after the first pass has walked the whole cursor.
                        _cursor.moveToPosition(-1);
                        // Runs the second query on this thread; after it returns, each list in the
                        // map holds that category's movies.
                        LocalMovieDao.this.loadStreamsForCategories(_collectionMap);
                        if (_cursor.moveToFirst()) {
                            // The category object is built when at least one of its five columns
                            // is not NULL; a row with all five NULL gives a null category but
                            // still returns a result.
                            if (!_cursor.isNull(_cursorIndexOfId) || !_cursor.isNull(_cursorIndexOfCategoryId) || !_cursor.isNull(_cursorIndexOfCategoryName) || !_cursor.isNull(_cursorIndexOfParentId) || !_cursor.isNull(_cursorIndexOfProfileId)) {
                                _tmpCategory = new LocalMovieCategory(_cursor.getLong(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfCategoryId), _cursor.isNull(_cursorIndexOfCategoryName) ? null : _cursor.getString(_cursorIndexOfCategoryName), _cursor.getInt(_cursorIndexOfParentId), _cursor.getLong(_cursorIndexOfProfileId));
                            } else {
                                _tmpCategory = null;
                            }
                            LocalMovieCategoryWithLocalMovies _result = null;
                            // A NULL id reads as 0 here, and if the map has no list for that key
                            // an empty list is used, so the movies list is never null.
                            ArrayList<LocalMovie> streamsCollection = _collectionMap.get(_cursor.getLong(_cursorIndexOfId));
                            if (streamsCollection == null) {
                                streamsCollection = new ArrayList();
                            }
                            _result = new LocalMovieCategoryWithLocalMovies(_tmpCategory, streamsCollection);
                            if (_result != null) {
                                // Marking success just before returning means any exception above
                                // ends the transaction unmarked.
                                LocalMovieDao.this.database.setTransactionSuccessful();
                                return _result;
                            }
                            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                        }
                        // Reached when the cursor has no rows at all, that is when no category has
                        // this id for this profile.
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    // Ends the transaction after the cursor has been closed by the inner finally,
                    // whatever the outcome.
                    LocalMovieDao.this.database.endTransaction();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Emits all of the profile's movies, newest added_at first, as one list; no movies give an
     * empty list.
     */
    @Override
    public Single<List<LocalMovie>> getMoviesByProfile(long profileId) {
        // Ordering is done in SQL, so the list keeps the added_at DESC order without sorting in
        // Java.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM local_movies_streams_table WHERE profile_id=? ORDER BY added_at DESC", 1);
        _statement.S(1, profileId);
        return RxRoom.createSingle(new Callable<List<LocalMovie>>() {
            @Override
            public List<LocalMovie> call() throws Exception {
                Cursor _cursor = DBUtil.query(LocalMovieDao.this.database, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
                    int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
                    int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
                    int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    int _cursorIndexOfRating5Based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_5_based");
                    int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "added_at");
                    int _cursorIndexOfCategoryIdEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    int _cursorIndexOfContainerExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "container_extension");
                    int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite");
                    int _cursorIndexOfIsFavouriteAt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite_at");
                    int _cursorIndexOfCurrentProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "current_progress");
                    int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
                    int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_category_id");
                    int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    ArrayList<LocalMovie> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        long _tmpIdentifier = _cursor.getLong(_cursorIndexOfId);
                        int _tmpNum = _cursor.getInt(_cursorIndexOfNum);
                        String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        String _tmpStreamType = _cursor.isNull(_cursorIndexOfStreamType) ? null : _cursor.getString(_cursorIndexOfStreamType);
                        long _tmpStreamId = _cursor.getLong(_cursorIndexOfStreamId);
                        String _tmpStreamIcon = _cursor.isNull(_cursorIndexOfStreamIcon) ? null : _cursor.getString(_cursorIndexOfStreamIcon);
                        String _tmpRating = _cursor.isNull(_cursorIndexOfRating) ? null : _cursor.getString(_cursorIndexOfRating);
                        String _tmpRating5Based = _cursor.isNull(_cursorIndexOfRating5Based) ? null : _cursor.getString(_cursorIndexOfRating5Based);
                        long _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
                        int _tmpCategoryIdServer = _cursor.getInt(_cursorIndexOfCategoryIdEntity);
                        String _tmpContainerExtension = _cursor.isNull(_cursorIndexOfContainerExtension) ? null : _cursor.getString(_cursorIndexOfContainerExtension);
                        boolean _tmpIsFavourite = _cursor.getInt(_cursorIndexOfIsFavourite) != 0;
                        long _tmpIsFavouriteAt = _cursor.getLong(_cursorIndexOfIsFavouriteAt);
                        long _tmpCurrentProgress = _cursor.getLong(_cursorIndexOfCurrentProgress);
                        long _tmpProfileId = _cursor.getLong(_cursorIndexOfProfileId);
                        long _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                        long _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        long _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        _result.add(new LocalMovie(_tmpIdentifier, _tmpNum, _tmpName, _tmpStreamType, _tmpStreamId, _tmpStreamIcon, _tmpRating, _tmpRating5Based, _tmpAddedAt, _tmpCategoryIdServer, _tmpContainerExtension, _tmpIsFavourite, _tmpIsFavouriteAt, _tmpCurrentProgress, _tmpProfileId, _tmpCategoryId, _tmpCreatedAt, _tmpUpdatedAt));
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
     * Emits, for the profile, one entry per category_id group with a count of the movies joined to
     * it; categories without any movie have no joined rows and so do not appear.
     */
    @Override
    public Single<List<CustomLocalMoviesCategory>> getCustomMovieCategories(long profileId) {
        // The INNER JOIN links a category row to movies through c.local_category_id = t.id, and
        // COUNT(t.id) counts the joined rows per group, so a category with three linked movies
        // reports 3.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT t.id AS identifier, t.category_id AS categoryId, t.profile_id AS profileId, COUNT(t.id) AS moviesCount FROM local_movie_categories_table AS t INNER JOIN local_movies_streams_table AS c ON t.id=c.local_category_id WHERE t.profile_id=? GROUP BY t.category_id", 1);
        _statement.S(1, profileId);
        return RxRoom.createSingle(new Callable<List<CustomLocalMoviesCategory>>() {
            @Override
            public List<CustomLocalMoviesCategory> call() throws Exception {
                Cursor _cursor = DBUtil.query(LocalMovieDao.this.database, _statement, false, null);
                try {
                    // These names are the AS aliases in the SELECT, not table column names;
                    // renaming an alias in the query requires the same change here.
                    int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
                    int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
                    int _cursorIndexOfMoviesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "moviesCount");
                    ArrayList<CustomLocalMoviesCategory> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        long _tmpIdentifier = _cursor.getLong(_cursorIndexOfIdentifier);
                        int _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                        long _tmpProfileId = _cursor.getLong(_cursorIndexOfProfileId);
                        int _tmpCount = _cursor.getInt(_cursorIndexOfMoviesCount);
                        // The constructor takes the count before the profile id, which is not the
                        // order of the SELECT list.
                        _result.add(new CustomLocalMoviesCategory(_tmpIdentifier, _tmpCategoryId, _tmpCount, _tmpProfileId));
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
     * Blocking read of all movies stored for the profile, on the calling thread, in the table's
     * own order since the query has no ORDER BY.
     */
    @Override
    public List<LocalMovie> getMovieList(long profileId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM local_movies_streams_table WHERE profile_id=?", 1);
        _statement.S(1, profileId);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
            int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
            int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
            int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            int _cursorIndexOfRating5Based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_5_based");
            int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "added_at");
            int _cursorIndexOfCategoryIdEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            int _cursorIndexOfContainerExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "container_extension");
            int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite");
            int _cursorIndexOfIsFavouriteAt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite_at");
            int _cursorIndexOfCurrentProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "current_progress");
            int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
            int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_category_id");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            ArrayList<LocalMovie> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                long _tmpIdentifier = _cursor.getLong(_cursorIndexOfId);
                int _tmpNum = _cursor.getInt(_cursorIndexOfNum);
                String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                String _tmpStreamType = _cursor.isNull(_cursorIndexOfStreamType) ? null : _cursor.getString(_cursorIndexOfStreamType);
                long _tmpStreamId = _cursor.getLong(_cursorIndexOfStreamId);
                String _tmpStreamIcon = _cursor.isNull(_cursorIndexOfStreamIcon) ? null : _cursor.getString(_cursorIndexOfStreamIcon);
                String _tmpRating = _cursor.isNull(_cursorIndexOfRating) ? null : _cursor.getString(_cursorIndexOfRating);
                String _tmpRating5Based = _cursor.isNull(_cursorIndexOfRating5Based) ? null : _cursor.getString(_cursorIndexOfRating5Based);
                long _tmpAddedAt = _cursor.getLong(_cursorIndexOfAddedAt);
                int _tmpCategoryIdServer = _cursor.getInt(_cursorIndexOfCategoryIdEntity);
                String _tmpContainerExtension = _cursor.isNull(_cursorIndexOfContainerExtension) ? null : _cursor.getString(_cursorIndexOfContainerExtension);
                boolean _tmpIsFavourite = _cursor.getInt(_cursorIndexOfIsFavourite) != 0;
                long _tmpIsFavouriteAt = _cursor.getLong(_cursorIndexOfIsFavouriteAt);
                long _tmpCurrentProgress = _cursor.getLong(_cursorIndexOfCurrentProgress);
                long _tmpProfileId = _cursor.getLong(_cursorIndexOfProfileId);
                long _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                long _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                long _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                _result.add(new LocalMovie(_tmpIdentifier, _tmpNum, _tmpName, _tmpStreamType, _tmpStreamId, _tmpStreamIcon, _tmpRating, _tmpRating5Based, _tmpAddedAt, _tmpCategoryIdServer, _tmpContainerExtension, _tmpIsFavourite, _tmpIsFavouriteAt, _tmpCurrentProgress, _tmpProfileId, _tmpCategoryId, _tmpCreatedAt, _tmpUpdatedAt));
            }
            return _result;
        } finally {
            // Closing the cursor and then releasing the query object in finally means both happen
            // even when a column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }
}
