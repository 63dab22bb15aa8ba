/*
 * Stores and reads series categories and series streams in local_series_categories_table and
 * local_series_streams_table through one shared RoomDatabase. The constructor builds four
 * statement adapters, two INSERT OR REPLACE and two UPDATE OR ABORT, and every write method wraps
 * its adapter call in beginTransaction, setTransactionSuccessful and endTransaction. Methods
 * returning Single do their work only when subscribed, while the List and int methods run on the
 * calling thread. Each read maps cursor columns by name onto the LocalSeriesStream or
 * LocalSeriesCategory constructor. getSeriesCategoryWithStreams keys a LongSparseArray by category
 * row id and hands it to populateStreamsByCategory, which fills the lists in place and splits
 * large key sets over several IN queries.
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.data.local.CustomLocalSeriesCategory;
import app.data.local.LocalSeriesCategory;
import app.data.local.LocalSeriesCategoryWithLocalSeriesStreams;
import app.data.local.LocalSeriesStream;

import io.reactivex.rxjava3.core.Single;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalSeriesDao implements StreamRepository {
    // Every adapter, transaction, thread assertion and cursor in this class goes through this one
    // instance, so the blocking and Single variants of a method act on the same database and the
    // same transaction rules.
    public final RoomDatabase database;

    // Shared by insertSeriesCategoriesBlocking and insertSeriesCategories, so any change to its
    // SQL text or to its bind order changes both methods at once.
    public final EntityInsertionAdapter<LocalSeriesCategory> categoryInsertionAdapter;

    // Shared by insertSeriesStreamsBlocking and insertSeriesStreams; its 26 placeholders and its
    // bind indexes must stay in the same order.
    public final EntityInsertionAdapter<LocalSeriesStream> streamInsertionAdapter;

    // Used only by updateSeriesStream; its statement has one placeholder more than the insert
    // because the identifier is needed again for the WHERE clause.
    public final EntityDeletionOrUpdateAdapter<LocalSeriesStream> streamUpdateAdapter;

    // Used only by updateSeriesCategory; like the stream update, it carries the identifier twice,
    // once for the SET list and once for WHERE.
    public final EntityDeletionOrUpdateAdapter<LocalSeriesCategory> categoryUpdateAdapter;


    // Builds all four adapters once from the given database. Each anonymous adapter pairs a
    // createQuery string with a bind method, and the bind indexes are 1-based and follow the order
    // of the ? placeholders in that string, so adding or moving a column means changing both
    // together.
    public LocalSeriesDao(final RoomDatabase __db) {
        this.database = __db;
        this.categoryInsertionAdapter = new EntityInsertionAdapter<LocalSeriesCategory>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) yields NULL when the bound identifier is 0 and yields the
                // identifier otherwise, so a category whose identifier is 0 reaches the id column
                // as NULL. OR REPLACE means a row that collides with an existing key is replaced
                // by the new row rather than making the insert fail.
                return "INSERT OR REPLACE INTO `local_series_categories_table` (`id`,`category_id`,`category_name`,`parent_id`,`profile_id`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final LocalSeriesCategory value) {
                // Indexes 1 to 5 follow the placeholders id, category_id, category_name,
                // parent_id, profile_id. Only categoryName takes a null branch: on that path index
                // 3 is passed alone, to A, and otherwise the name goes to r with the same index.
                stmt.S(1, value.identifier);
                stmt.S(2, value.categoryId);
                if (value.categoryName == null) {
                    stmt.A(3);
                } else {
                    stmt.r(3, value.categoryName);
                }
                stmt.S(4, value.parentId);
                stmt.S(5, value.profileId);
            }
        };
        this.streamInsertionAdapter = new EntityInsertionAdapter<LocalSeriesStream>(__db) {
            @Override
            public String createQuery() {
                // Same nullif(?, 0) rule for id as the category insert. Three field names differ
                // from their columns: description goes to plot, serverCategoryId to category_id
                // and categoryId to local_category_id, so searching the SQL by field name will
                // miss them.
                return "INSERT OR REPLACE INTO `local_series_streams_table` (`id`,`num`,`name`,`series_id`,`cover`,`plot`,`cast`,`director`,`genre`,`releaseDate`,`last_modified_server`,`rating`,`rating_5_based`,`youtube_trailer`,`episode_run_time`,`category_id`,`is_favourite`,`is_favourite_at`,`current_season`,`current_episode`,`current_progress`,`episode_duration`,`updated_at`,`created_at`,`local_category_id`,`profile_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final LocalSeriesStream value) {
                // Indexes 1 to 26 follow the column list of createQuery. The eleven string fields,
                // name, cover, description, cast, director, genre, releaseDate, rating,
                // rating5based, youtubeTrailer and episodeRunTime, each take the null branch that
                // passes only the index to A; the other fields are passed without a null check.
                stmt.S(1, value.identifier);
                stmt.S(2, value.num);
                if (value.name == null) {
                    stmt.A(3);
                } else {
                    stmt.r(3, value.name);
                }
                stmt.S(4, value.seriesId);
                if (value.cover == null) {
                    stmt.A(5);
                } else {
                    stmt.r(5, value.cover);
                }
                if (value.description == null) {
                    stmt.A(6);
                } else {
                    stmt.r(6, value.description);
                }
                if (value.cast == null) {
                    stmt.A(7);
                } else {
                    stmt.r(7, value.cast);
                }
                if (value.director == null) {
                    stmt.A(8);
                } else {
                    stmt.r(8, value.director);
                }
                if (value.genre == null) {
                    stmt.A(9);
                } else {
                    stmt.r(9, value.genre);
                }
                if (value.releaseDate == null) {
                    stmt.A(10);
                } else {
                    stmt.r(10, value.releaseDate);
                }
                stmt.S(11, value.lastModifiedServer);
                if (value.rating == null) {
                    stmt.A(12);
                } else {
                    stmt.r(12, value.rating);
                }
                if (value.rating5based == null) {
                    stmt.A(13);
                } else {
                    stmt.r(13, value.rating5based);
                }
                if (value.youtubeTrailer == null) {
                    stmt.A(14);
                } else {
                    stmt.r(14, value.youtubeTrailer);
                }
                if (value.episodeRunTime == null) {
                    stmt.A(15);
                } else {
                    stmt.r(15, value.episodeRunTime);
                }
                // serverCategoryId fills index 16, the category_id column, while categoryId fills
                // index 25, the local_category_id column. The names cross over, so swapping these
                // two lines would silently exchange the two ids in every stored row.
                stmt.S(16, value.serverCategoryId);
                // isFavourite is stored as 1 for true and 0 for false. The readers turn any
                // non-zero value back into true, and observeFavoriteStreams matches only
                // is_favourite=1, which every row written here satisfies when the flag is true.
                final int _tmp = value.isFavourite ? 1 : 0;
                stmt.S(17, _tmp);
                stmt.S(18, value.isFavouriteAt);
                stmt.S(19, value.currentSeason);
                stmt.S(20, value.currentEpisode);
                stmt.S(21, value.currentProgress);
                stmt.S(22, value.episodeDuration);
                stmt.S(23, value.updatedAt);
                stmt.S(24, value.createdAt);
                stmt.S(25, value.categoryId);
                stmt.S(26, value.profileId);
            }
        };
        this.streamUpdateAdapter =
                new EntityDeletionOrUpdateAdapter<LocalSeriesStream>(__db) {
                    @Override
                    public String createQuery() {
                        // The SET list covers all 26 columns, including id itself, and the 27th
                        // placeholder is the WHERE id=? key. OR ABORT stops the statement on a
                        // constraint violation; the exception then leaves the surrounding
                        // transaction without its success mark, so the caller's endTransaction
                        // does not commit it.
                        return "UPDATE OR ABORT `local_series_streams_table` SET `id` = ?,`num` = ?,`name` = ?,`series_id` = ?,`cover` = ?,`plot` = ?,`cast` = ?,`director` = ?,`genre` = ?,`releaseDate` = ?,`last_modified_server` = ?,`rating` = ?,`rating_5_based` = ?,`youtube_trailer` = ?,`episode_run_time` = ?,`category_id` = ?,`is_favourite` = ?,`is_favourite_at` = ?,`current_season` = ?,`current_episode` = ?,`current_progress` = ?,`episode_duration` = ?,`updated_at` = ?,`created_at` = ?,`local_category_id` = ?,`profile_id` = ? WHERE `id` = ?";
                    }

                    @Override
                    public void bind(final SupportSQLiteStatement stmt, final LocalSeriesStream value) {
                        // Indexes 1 to 26 repeat the insert adapter's order exactly, with the same
                        // eleven null-checked string fields and the same crossing of
                        // serverCategoryId and categoryId at indexes 16 and 25.
                        stmt.S(1, value.identifier);
                        stmt.S(2, value.num);
                        if (value.name == null) {
                            stmt.A(3);
                        } else {
                            stmt.r(3, value.name);
                        }
                        stmt.S(4, value.seriesId);
                        if (value.cover == null) {
                            stmt.A(5);
                        } else {
                            stmt.r(5, value.cover);
                        }
                        if (value.description == null) {
                            stmt.A(6);
                        } else {
                            stmt.r(6, value.description);
                        }
                        if (value.cast == null) {
                            stmt.A(7);
                        } else {
                            stmt.r(7, value.cast);
                        }
                        if (value.director == null) {
                            stmt.A(8);
                        } else {
                            stmt.r(8, value.director);
                        }
                        if (value.genre == null) {
                            stmt.A(9);
                        } else {
                            stmt.r(9, value.genre);
                        }
                        if (value.releaseDate == null) {
                            stmt.A(10);
                        } else {
                            stmt.r(10, value.releaseDate);
                        }
                        stmt.S(11, value.lastModifiedServer);
                        if (value.rating == null) {
                            stmt.A(12);
                        } else {
                            stmt.r(12, value.rating);
                        }
                        if (value.rating5based == null) {
                            stmt.A(13);
                        } else {
                            stmt.r(13, value.rating5based);
                        }
                        if (value.youtubeTrailer == null) {
                            stmt.A(14);
                        } else {
                            stmt.r(14, value.youtubeTrailer);
                        }
                        if (value.episodeRunTime == null) {
                            stmt.A(15);
                        } else {
                            stmt.r(15, value.episodeRunTime);
                        }
                        stmt.S(16, value.serverCategoryId);
                        final int _tmp = value.isFavourite ? 1 : 0;
                        stmt.S(17, _tmp);
                        stmt.S(18, value.isFavouriteAt);
                        stmt.S(19, value.currentSeason);
                        stmt.S(20, value.currentEpisode);
                        stmt.S(21, value.currentProgress);
                        stmt.S(22, value.episodeDuration);
                        stmt.S(23, value.updatedAt);
                        stmt.S(24, value.createdAt);
                        stmt.S(25, value.categoryId);
                        stmt.S(26, value.profileId);
                        // The identifier is passed a second time for WHERE id=?. There is no
                        // nullif here, so an entity whose identifier is 0 matches only a row whose
                        // id is 0; one with identifier 42 updates the row with id 42 and sets its
                        // id to 42 again.
                        stmt.S(27, value.identifier);
                    }
                };
        this.categoryUpdateAdapter =
                new EntityDeletionOrUpdateAdapter<LocalSeriesCategory>(__db) {
                    @Override
                    public String createQuery() {
                        // Six placeholders: five SET columns in the same order as the category
                        // insert, then the WHERE id=? key.
                        return "UPDATE OR ABORT `local_series_categories_table` SET `id` = ?,`category_id` = ?,`category_name` = ?,`parent_id` = ?,`profile_id` = ? WHERE `id` = ?";
                    }

                    @Override
                    public void bind(final SupportSQLiteStatement stmt, final LocalSeriesCategory value) {
                        // Indexes 1 to 5 mirror the category insert bind, with only categoryName
                        // null-checked.
                        stmt.S(1, value.identifier);
                        stmt.S(2, value.categoryId);
                        if (value.categoryName == null) {
                            stmt.A(3);
                        } else {
                            stmt.r(3, value.categoryName);
                        }
                        stmt.S(4, value.parentId);
                        stmt.S(5, value.profileId);
                        // The identifier fills the WHERE placeholder, so the row updated is the
                        // one whose id equals the entity's identifier.
                        stmt.S(6, value.identifier);
                    }
                };
    }

    // Blocking insert of a list of streams on the calling thread. The result comes from
    // insertAndReturnIdsList, one row id per entity in the order of the input list.
    @Override
    public List<Long> insertSeriesStreamsBlocking(final List<LocalSeriesStream> movieStream) {
        // The assertNotSuspendingTransaction() call runs before the transaction opens. It is a precondition check on the
        // database, made before any write starts.
        this.database.assertNotSuspendingTransaction();
        // Throws when called on the main thread unless the database was built to allow main-thread
        // queries; it runs before beginTransaction, so a rejected call opens nothing.
        this.database.assertNotMainThread();
        // All rows of the list share one transaction. If the third of five inserts throws,
        // setTransactionSuccessful is skipped, endTransaction in finally ends without the success
        // mark and none of the five rows are kept.
        this.database.beginTransaction();
        try {
            final List<Long> _result = this.streamInsertionAdapter.insertAndReturnIdsList(movieStream);
            // Marked only after every row is inserted, so the success mark and the returned ids
            // always describe the whole list.
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            // Runs on success and on exception alike, so the transaction is never left open;
            // whether it commits depends only on whether the success mark was set.
            this.database.endTransaction();
        }
    }

    // Same insert as insertSeriesStreamsBlocking, but Single.fromCallable defers it: nothing is
    // written until subscription, and each new subscription runs the whole insert again.
    @Override
    public Single<List<Long>> insertSeriesStreams(final List<LocalSeriesStream> movieStream) {
        return Single.fromCallable(new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                // This check runs inside call, so it tests the thread that executes the
                // subscription, not the thread that called insertSeriesStreams; subscribing on a
                // background scheduler passes it.
                LocalSeriesDao.this.database.assertNotMainThread();
                LocalSeriesDao.this.database.beginTransaction();
                try {
                    final List<Long> _result = LocalSeriesDao.this.streamInsertionAdapter.insertAndReturnIdsList(movieStream);
                    LocalSeriesDao.this.database.setTransactionSuccessful();
                    return _result;
                } finally {
                    LocalSeriesDao.this.database.endTransaction();
                }
            }
        });
    }

    // Deferred update of one stream. The emitted Integer is the row count that handle reports for
    // the UPDATE, which is 0 when no row has the entity's identifier.
    @Override
    public Single<Integer> updateSeriesStream(final LocalSeriesStream streams) {
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Starts at 0 and gains the single handle result, so with one entity the total is
                // either 0 or 1 when id is unique.
                int _total = 0;
                LocalSeriesDao.this.database.assertNotMainThread();
                LocalSeriesDao.this.database.beginTransaction();
                try {
                    // For a stream with identifier 42, a stored row with id 42 gives 1; with no
                    // such row the UPDATE changes nothing, no error is raised and the Single emits
                    // 0.
                    _total += LocalSeriesDao.this.streamUpdateAdapter.handle(streams);
                    LocalSeriesDao.this.database.setTransactionSuccessful();
                    return _total;
                } finally {
                    LocalSeriesDao.this.database.endTransaction();
                }
            }
        });
    }

    // Blocking counterpart of insertSeriesCategories, using the same category adapter and
    // returning one row id per input category in list order.
    @Override
    public List<Long> insertSeriesCategoriesBlocking(final List<LocalSeriesCategory> movieCategory) {
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // Because of OR REPLACE, inserting a category whose id already exists replaces the
            // stored row, and the list still holds one id for it.
            final List<Long> _result = this.categoryInsertionAdapter.insertAndReturnIdsList(movieCategory);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    // Blocking update of one category on the calling thread, returning the row count reported by
    // handle: 0 when no row has that identifier.
    @Override
    public int updateSeriesCategory(final LocalSeriesCategory categories) {
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            int _total = 0;
            // handle runs inside the transaction so that an OR ABORT failure throws before
            // setTransactionSuccessful and the update is not committed.
            _total += this.categoryUpdateAdapter.handle(categories);
            this.database.setTransactionSuccessful();
            return _total;
        } finally {
            this.database.endTransaction();
        }
    }

    // Reads one category row together with every stream whose local_category_id equals that row's
    // id. The statement is built and its arguments fixed before subscription; the query itself
    // runs inside call on each subscription.
    @Override
    public Single<LocalSeriesCategoryWithLocalSeriesStreams> getSeriesCategoryWithStreams(final long profileId,
                                                                                    final long id) {
        // The acquired query object is reused across subscriptions and released only in finalize
        // below, so its two bound values stay fixed for the life of the returned Single.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM local_series_categories_table WHERE id=? AND profile_id=?", 2);
        int _argIndex = 1;
        // id fills the first placeholder and profileId the second, following the SQL text id=? AND
        // profile_id=? rather than the method's parameter order (profileId, id).
        _statement.S(_argIndex, id);
        _argIndex = 2;
        _statement.S(_argIndex, profileId);
        // RxRoom.createSingle turns the callable into a Single; the category query, the stream
        // query and the mapping all happen inside call.
        return RxRoom.createSingle(new Callable<LocalSeriesCategoryWithLocalSeriesStreams>() {
            @Override
            public LocalSeriesCategoryWithLocalSeriesStreams call() throws Exception {
                database.assertNotMainThread();
                // The transaction spans both the category query and the stream query run by
                // populateStreamsByCategory, so the two reads happen within one transaction.
                database.beginTransaction();
                try {
                    // The true argument is DBUtil's copy option for the cursor; this is the only
                    // query in the class that passes true, because this cursor is walked twice and
                    // outlives a second query.
                    final Cursor _cursor = DBUtil.query(LocalSeriesDao.this.database, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                        final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
                        final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
                        final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
                        // Maps category row id to the list of its streams; 10 is only the starting
                        // capacity. The same ArrayList objects stay in the map, so
                        // populateStreamsByCategory can fill them in place.
                        final LongSparseArray<ArrayList<LocalSeriesStream>> _collectionMovieStream = new LongSparseArray<ArrayList<LocalSeriesStream>>(10);
                        // First pass over the result: each row's id becomes a key with an empty
                        // list, and a duplicate id reuses the list already stored rather than
                        // creating a second one.
                        while (_cursor.moveToNext()) {
                            final long _tmpKey;
                            _tmpKey = _cursor.getLong(_cursorIndexOfId);
                            ArrayList<LocalSeriesStream> _tmpStreams = _collectionMovieStream.get(_tmpKey);
                            if (_tmpStreams == null) {
                                _tmpStreams = new ArrayList<LocalSeriesStream>();
                                _collectionMovieStream.put(_tmpKey, _tmpStreams);
                            }
                        }
                        // Rewinds the cursor to before its first row after the key pass, leaving
                        // it ready for the second read below.
                        _cursor.moveToPosition(-1);
                        // Fills each list in _collectionMovieStream with the streams whose
                        // local_category_id matches its key; with no rows, the map is empty and no
                        // stream query runs.
                        populateStreamsByCategory(_collectionMovieStream);
                        final LocalSeriesCategoryWithLocalSeriesStreams _result;
                        // Only the first row is turned into a result. With no row at all,
                        // moveToFirst is false, _result stays null and the empty-result exception
                        // below is thrown.
                        if (_cursor.moveToFirst()) {
                            final LocalSeriesCategory _tmpCategory;
                            // A category object is built unless every one of the five columns is
                            // NULL; if all five are NULL the category is null but a result is
                            // still built with the streams list.
                            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCategoryId)
                                    && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfParentId)
                                    && _cursor.isNull(_cursorIndexOfProfileId))) {
                                final long _tmpId;
                                // category_id and parent_id are read as int, while id and
                                // profile_id are read as long; only category_name is checked for
                                // NULL before reading.
                                _tmpId = _cursor.getLong(_cursorIndexOfId);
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
                                _tmpCategory = new LocalSeriesCategory(_tmpId, _tmpCategoryId, _tmpCategoryName, _tmpParentId, _tmpProfileId);
                            } else {
                                _tmpCategory = null;
                            }
                            ArrayList<LocalSeriesStream> _tmpStreamsCollection = null;
                            final long _tmpKey_1;
                            // The list is looked up again by the row's id; if the map has no entry
                            // for it, a fresh empty list is used so the result never holds a null
                            // streams list.
                            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                            _tmpStreamsCollection = _collectionMovieStream.get(_tmpKey_1);
                            if (null == _tmpStreamsCollection) {
                                _tmpStreamsCollection = new ArrayList<LocalSeriesStream>();
                            }
                            // Pairs the category with its streams; for category id 7 with three
                            // streams whose local_category_id is 7, the result holds that category
                            // and a list of three streams.
                            _result = new LocalSeriesCategoryWithLocalSeriesStreams(_tmpCategory, _tmpStreamsCollection);
                        } else {
                            _result = null;
                        }
                        // An empty result becomes an EmptyResultSetException whose message carries
                        // the SQL text. It is thrown before setTransactionSuccessful, so the
                        // Single fails and the transaction ends uncommitted.
                        if (_result == null) {
                            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                        }
                        // The transaction is marked successful only after the result is fully
                        // built. If an exception is thrown before this, the endTransaction() call in finally
                        // ends the transaction without committing it.
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // The cursor closes in the inner finally before endTransaction runs in the
                        // outer one, on success and on exception alike.
                        _cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
            }

            // The pooled query is released when this callable object is finalized rather than
            // after each call, which is what lets repeated subscriptions reuse the statement and
            // its bound arguments.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    // Reads the favourite streams of one profile. The Single emits the list once per subscription;
    // later table changes are not pushed to an existing subscriber.
    @Override
    public Single<List<LocalSeriesStream>> observeFavoriteStreams(final long profileId) {
        // Only rows whose is_favourite equals exactly 1 match. Rows come out by is_favourite_at,
        // largest first: values 300, 100 and 200 are returned as 300, 200, 100.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM local_series_streams_table WHERE profile_id=? AND is_favourite=1 ORDER BY is_favourite_at DESC", 1);
        int _argIndex = 1;
        _statement.S(_argIndex, profileId);
        return RxRoom.createSingle(new Callable<List<LocalSeriesStream>>() {
            @Override
            public List<LocalSeriesStream> call() throws Exception {
                database.assertNotMainThread();
                // The single read runs inside a transaction; the success mark is set only after
                // every row has been mapped, and endTransaction runs in the outer finally.
                database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(
                            LocalSeriesDao.this.database, _statement, false, null);
                    try {
                        // Columns are found by name, so the order of SELECT * does not matter, and
                        // getColumnIndexOrThrow fails the Single if a column is missing from the
                        // table.
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
                        final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
                        // The plot column feeds the description value, matching the insert bind's
                        // mapping of description to plot.
                        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
                        final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
                        final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
                        final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
                        final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
                        final int _cursorIndexOfLastModifiedServer = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified_server");
                        final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                        final int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_5_based");
                        final int _cursorIndexOfYoutubeTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_trailer");
                        final int _cursorIndexOfEpisodeRunTime = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_run_time");
                        // category_id here is the value passed as serverCategoryId, and
                        // local_category_id below is the value passed as categoryId, the same
                        // crossing as in the insert bind.
                        final int _cursorIndexOfServerCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                        final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite");
                        final int _cursorIndexOfIsFavouriteAt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite_at");
                        final int _cursorIndexOfCurrentSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "current_season");
                        final int _cursorIndexOfCurrentEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "current_episode");
                        final int _cursorIndexOfCurrentProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "current_progress");
                        final int _cursorIndexOfEpisodeDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_duration");
                        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                        final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_category_id");
                        final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
                        // Sized to the row count so the list does not grow while rows are added;
                        // zero rows gives an empty list, not an error.
                        final List<LocalSeriesStream> _result = new ArrayList<LocalSeriesStream>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final LocalSeriesStream _item;
                            final long _tmpIdentifier;
                            _tmpIdentifier = _cursor.getLong(_cursorIndexOfId);
                            final int _tmpNum;
                            _tmpNum = _cursor.getInt(_cursorIndexOfNum);
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                            }
                            final int _tmpSeriesId;
                            _tmpSeriesId = _cursor.getInt(_cursorIndexOfSeriesId);
                            final String _tmpCover;
                            if (_cursor.isNull(_cursorIndexOfCover)) {
                                _tmpCover = null;
                            } else {
                                _tmpCover = _cursor.getString(_cursorIndexOfCover);
                            }
                            final String _tmpDescription;
                            if (_cursor.isNull(_cursorIndexOfDescription)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                            }
                            final String _tmpCast;
                            if (_cursor.isNull(_cursorIndexOfCast)) {
                                _tmpCast = null;
                            } else {
                                _tmpCast = _cursor.getString(_cursorIndexOfCast);
                            }
                            final String _tmpDirector;
                            if (_cursor.isNull(_cursorIndexOfDirector)) {
                                _tmpDirector = null;
                            } else {
                                _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
                            }
                            final String _tmpGenre;
                            if (_cursor.isNull(_cursorIndexOfGenre)) {
                                _tmpGenre = null;
                            } else {
                                _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
                            }
                            final String _tmpReleaseDate;
                            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
                                _tmpReleaseDate = null;
                            } else {
                                _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
                            }
                            final long _tmpLastModifiedServer;
                            _tmpLastModifiedServer = _cursor.getLong(_cursorIndexOfLastModifiedServer);
                            final String _tmpRating;
                            if (_cursor.isNull(_cursorIndexOfRating)) {
                                _tmpRating = null;
                            } else {
                                _tmpRating = _cursor.getString(_cursorIndexOfRating);
                            }
                            final String _tmpRating5based;
                            if (_cursor.isNull(_cursorIndexOfRating5based)) {
                                _tmpRating5based = null;
                            } else {
                                _tmpRating5based = _cursor.getString(_cursorIndexOfRating5based);
                            }
                            final String _tmpYoutubeTrailer;
                            if (_cursor.isNull(_cursorIndexOfYoutubeTrailer)) {
                                _tmpYoutubeTrailer = null;
                            } else {
                                _tmpYoutubeTrailer = _cursor.getString(_cursorIndexOfYoutubeTrailer);
                            }
                            final String _tmpEpisodeRunTime;
                            if (_cursor.isNull(_cursorIndexOfEpisodeRunTime)) {
                                _tmpEpisodeRunTime = null;
                            } else {
                                _tmpEpisodeRunTime = _cursor.getString(_cursorIndexOfEpisodeRunTime);
                            }
                            final int _tmpServerCategoryId;
                            _tmpServerCategoryId = _cursor.getInt(_cursorIndexOfServerCategoryId);
                            final boolean _tmpIsFavourite;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfIsFavourite);
                            // Any non-zero stored value reads as true, so a stored 2 would also
                            // come back as a favourite.
                            _tmpIsFavourite = _tmp != 0;
                            final long _tmpIsFavouriteAt;
                            _tmpIsFavouriteAt = _cursor.getLong(_cursorIndexOfIsFavouriteAt);
                            final int _tmpCurrentSeason;
                            _tmpCurrentSeason = _cursor.getInt(_cursorIndexOfCurrentSeason);
                            final int _tmpCurrentEpisode;
                            _tmpCurrentEpisode = _cursor.getInt(_cursorIndexOfCurrentEpisode);
                            final long _tmpCurrentProgress;
                            _tmpCurrentProgress = _cursor.getLong(_cursorIndexOfCurrentProgress);
                            final long _tmpEpisodeDuration;
                            _tmpEpisodeDuration = _cursor.getLong(_cursorIndexOfEpisodeDuration);
                            final long _tmpUpdatedAt;
                            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                            final long _tmpCreatedAt;
                            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                            final long _tmpCategoryId;
                            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                            final long _tmpProfileId;
                            _tmpProfileId = _cursor.getLong(_cursorIndexOfProfileId);
                            // The 26 values are passed in the same order as the insert columns;
                            // the LocalSeriesStream constructor must accept them in that order,
                            // with description in sixth place and the two category ids at 16 and
                            // 25.
                            _item = new LocalSeriesStream(_tmpIdentifier,_tmpNum,_tmpName,_tmpSeriesId, _tmpCover, _tmpDescription, _tmpCast, _tmpDirector, _tmpGenre, _tmpReleaseDate, _tmpLastModifiedServer, _tmpRating, _tmpRating5based, _tmpYoutubeTrailer, _tmpEpisodeRunTime, _tmpServerCategoryId, _tmpIsFavourite, _tmpIsFavouriteAt, _tmpCurrentSeason, _tmpCurrentEpisode, _tmpCurrentProgress, _tmpEpisodeDuration, _tmpUpdatedAt, _tmpCreatedAt, _tmpCategoryId, _tmpProfileId);
                            _result.add(_item);
                        }
                        // Marked after the whole list is built, so an exception during mapping
                        // leaves the transaction without the success mark.
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    // Reads every stream of one profile, ordered by num from highest to lowest, for example num 9,
    // 5, 1. Unlike observeFavoriteStreams, call opens no transaction and runs the query directly.
    @Override
    public Single<List<LocalSeriesStream>> observeSeriesStreams(final long profileId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM local_series_streams_table WHERE profile_id=? ORDER BY num DESC", 1);
        int _argIndex = 1;
        _statement.S(_argIndex, profileId);
        return RxRoom.createSingle(new Callable<List<LocalSeriesStream>>() {
            @Override
            public List<LocalSeriesStream> call() throws Exception {
                // The query runs on whichever thread executes the subscription; DBUtil.query is
                // given false, so no cursor copy is requested.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
                    final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
                    final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
                    final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
                    final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
                    final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
                    final int _cursorIndexOfLastModifiedServer = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified_server");
                    final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_5_based");
                    final int _cursorIndexOfYoutubeTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_trailer");
                    final int _cursorIndexOfEpisodeRunTime = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_run_time");
                    final int _cursorIndexOfServerCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite");
                    final int _cursorIndexOfIsFavouriteAt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite_at");
                    final int _cursorIndexOfCurrentSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "current_season");
                    final int _cursorIndexOfCurrentEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "current_episode");
                    final int _cursorIndexOfCurrentProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "current_progress");
                    final int _cursorIndexOfEpisodeDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_duration");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_category_id");
                    final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
                    // A profile with no streams yields an empty list; the Single still succeeds.
                    final List<LocalSeriesStream> _result = new ArrayList<LocalSeriesStream>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LocalSeriesStream _item;
                        final long _tmpIdentifier;
                        _tmpIdentifier = _cursor.getLong(_cursorIndexOfId);
                        final int _tmpNum;
                        _tmpNum = _cursor.getInt(_cursorIndexOfNum);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final int _tmpSeriesId;
                        _tmpSeriesId = _cursor.getInt(_cursorIndexOfSeriesId);
                        final String _tmpCover;
                        if (_cursor.isNull(_cursorIndexOfCover)) {
                            _tmpCover = null;
                        } else {
                            _tmpCover = _cursor.getString(_cursorIndexOfCover);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmpCast;
                        if (_cursor.isNull(_cursorIndexOfCast)) {
                            _tmpCast = null;
                        } else {
                            _tmpCast = _cursor.getString(_cursorIndexOfCast);
                        }
                        final String _tmpDirector;
                        if (_cursor.isNull(_cursorIndexOfDirector)) {
                            _tmpDirector = null;
                        } else {
                            _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
                        }
                        final String _tmpGenre;
                        if (_cursor.isNull(_cursorIndexOfGenre)) {
                            _tmpGenre = null;
                        } else {
                            _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
                        }
                        final String _tmpReleaseDate;
                        if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
                            _tmpReleaseDate = null;
                        } else {
                            _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
                        }
                        final long _tmpLastModifiedServer;
                        _tmpLastModifiedServer = _cursor.getLong(_cursorIndexOfLastModifiedServer);
                        final String _tmpRating;
                        if (_cursor.isNull(_cursorIndexOfRating)) {
                            _tmpRating = null;
                        } else {
                            _tmpRating = _cursor.getString(_cursorIndexOfRating);
                        }
                        final String _tmpRating5based;
                        if (_cursor.isNull(_cursorIndexOfRating5based)) {
                            _tmpRating5based = null;
                        } else {
                            _tmpRating5based = _cursor.getString(_cursorIndexOfRating5based);
                        }
                        final String _tmpYoutubeTrailer;
                        if (_cursor.isNull(_cursorIndexOfYoutubeTrailer)) {
                            _tmpYoutubeTrailer = null;
                        } else {
                            _tmpYoutubeTrailer = _cursor.getString(_cursorIndexOfYoutubeTrailer);
                        }
                        final String _tmpEpisodeRunTime;
                        if (_cursor.isNull(_cursorIndexOfEpisodeRunTime)) {
                            _tmpEpisodeRunTime = null;
                        } else {
                            _tmpEpisodeRunTime = _cursor.getString(_cursorIndexOfEpisodeRunTime);
                        }
                        final int _tmpServerCategoryId;
                        _tmpServerCategoryId = _cursor.getInt(_cursorIndexOfServerCategoryId);
                        final boolean _tmpIsFavourite;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsFavourite);
                        _tmpIsFavourite = _tmp != 0;
                        final long _tmpIsFavouriteAt;
                        _tmpIsFavouriteAt = _cursor.getLong(_cursorIndexOfIsFavouriteAt);
                        final int _tmpCurrentSeason;
                        _tmpCurrentSeason = _cursor.getInt(_cursorIndexOfCurrentSeason);
                        final int _tmpCurrentEpisode;
                        _tmpCurrentEpisode = _cursor.getInt(_cursorIndexOfCurrentEpisode);
                        final long _tmpCurrentProgress;
                        _tmpCurrentProgress = _cursor.getLong(_cursorIndexOfCurrentProgress);
                        final long _tmpEpisodeDuration;
                        _tmpEpisodeDuration = _cursor.getLong(_cursorIndexOfEpisodeDuration);
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        final long _tmpCategoryId;
                        _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                        final long _tmpProfileId;
                        _tmpProfileId = _cursor.getLong(_cursorIndexOfProfileId);
                        _item = new LocalSeriesStream(_tmpIdentifier, _tmpNum, _tmpName, _tmpSeriesId, _tmpCover, _tmpDescription, _tmpCast, _tmpDirector, _tmpGenre, _tmpReleaseDate, _tmpLastModifiedServer, _tmpRating, _tmpRating5based, _tmpYoutubeTrailer, _tmpEpisodeRunTime, _tmpServerCategoryId, _tmpIsFavourite, _tmpIsFavouriteAt, _tmpCurrentSeason, _tmpCurrentEpisode, _tmpCurrentProgress, _tmpEpisodeDuration, _tmpUpdatedAt, _tmpCreatedAt, _tmpCategoryId, _tmpProfileId);
                        _result.add(_item);
                    }
                    // The list is returned in cursor order, which the ORDER BY num DESC clause
                    // fixes.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases the pooled query when the callable is finalized, so the statement stays
            // usable for every subscription to this Single.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    // Deferred counterpart of insertSeriesCategoriesBlocking; nothing is inserted until
    // subscription, and each subscription inserts the whole list again.
    @Override
    public Single<List<Long>> insertSeriesCategories(final List<LocalSeriesCategory> movieCategory) {
        return Single.fromCallable(new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                LocalSeriesDao.this.database.assertNotMainThread();
                LocalSeriesDao.this.database.beginTransaction();
                try {
                    // All categories in the list are inserted in one transaction, so a failure on
                    // any one of them leaves none of them stored.
                    final List<Long> _result = LocalSeriesDao.this.categoryInsertionAdapter.insertAndReturnIdsList(movieCategory);
                    LocalSeriesDao.this.database.setTransactionSuccessful();
                    return _result;
                } finally {
                    LocalSeriesDao.this.database.endTransaction();
                }
            }
        });
    }

    // Blocking read of every stream of one profile on the calling thread. With no ORDER BY, the
    // row order is whatever SQLite returns.
    @Override
    public List<LocalSeriesStream> getSeriesStreamList(final long profileId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM local_series_streams_table WHERE profile_id=?", 1);
        int _argIndex = 1;
        _statement.S(_argIndex, profileId);
        // Checked after the statement is acquired but before the query runs.
        database.assertNotSuspendingTransaction();
        // Unlike the Single reads, this query runs at once on the caller's thread, and the result
        // depends on the database state at the moment of the call.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
            final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
            final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
            final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
            final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
            final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
            final int _cursorIndexOfLastModifiedServer = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified_server");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_5_based");
            final int _cursorIndexOfYoutubeTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_trailer");
            final int _cursorIndexOfEpisodeRunTime = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_run_time");
            final int _cursorIndexOfServerCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite");
            final int _cursorIndexOfIsFavouriteAt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite_at");
            final int _cursorIndexOfCurrentSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "current_season");
            final int _cursorIndexOfCurrentEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "current_episode");
            final int _cursorIndexOfCurrentProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "current_progress");
            final int _cursorIndexOfEpisodeDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_duration");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_category_id");
            final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
            // Same mapping as the other stream readers, including plot to description and the
            // crossing of category_id and local_category_id.
            final List<LocalSeriesStream> _result = new ArrayList<LocalSeriesStream>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LocalSeriesStream _item;
                final long _tmpIdentifier;
                _tmpIdentifier = _cursor.getLong(_cursorIndexOfId);
                final int _tmpNum;
                _tmpNum = _cursor.getInt(_cursorIndexOfNum);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final int _tmpSeriesId;
                _tmpSeriesId = _cursor.getInt(_cursorIndexOfSeriesId);
                final String _tmpCover;
                if (_cursor.isNull(_cursorIndexOfCover)) {
                    _tmpCover = null;
                } else {
                    _tmpCover = _cursor.getString(_cursorIndexOfCover);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmpCast;
                if (_cursor.isNull(_cursorIndexOfCast)) {
                    _tmpCast = null;
                } else {
                    _tmpCast = _cursor.getString(_cursorIndexOfCast);
                }
                final String _tmpDirector;
                if (_cursor.isNull(_cursorIndexOfDirector)) {
                    _tmpDirector = null;
                } else {
                    _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
                }
                final String _tmpGenre;
                if (_cursor.isNull(_cursorIndexOfGenre)) {
                    _tmpGenre = null;
                } else {
                    _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
                }
                final String _tmpReleaseDate;
                if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
                    _tmpReleaseDate = null;
                } else {
                    _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
                }
                final long _tmpLastModifiedServer;
                _tmpLastModifiedServer = _cursor.getLong(_cursorIndexOfLastModifiedServer);
                final String _tmpRating;
                if (_cursor.isNull(_cursorIndexOfRating)) {
                    _tmpRating = null;
                } else {
                    _tmpRating = _cursor.getString(_cursorIndexOfRating);
                }
                final String _tmpRating5based;
                if (_cursor.isNull(_cursorIndexOfRating5based)) {
                    _tmpRating5based = null;
                } else {
                    _tmpRating5based = _cursor.getString(_cursorIndexOfRating5based);
                }
                final String _tmpYoutubeTrailer;
                if (_cursor.isNull(_cursorIndexOfYoutubeTrailer)) {
                    _tmpYoutubeTrailer = null;
                } else {
                    _tmpYoutubeTrailer = _cursor.getString(_cursorIndexOfYoutubeTrailer);
                }
                final String _tmpEpisodeRunTime;
                if (_cursor.isNull(_cursorIndexOfEpisodeRunTime)) {
                    _tmpEpisodeRunTime = null;
                } else {
                    _tmpEpisodeRunTime = _cursor.getString(_cursorIndexOfEpisodeRunTime);
                }
                final int _tmpServerCategoryId;
                _tmpServerCategoryId = _cursor.getInt(_cursorIndexOfServerCategoryId);
                final boolean _tmpIsFavourite;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsFavourite);
                _tmpIsFavourite = _tmp != 0;
                final long _tmpIsFavouriteAt;
                _tmpIsFavouriteAt = _cursor.getLong(_cursorIndexOfIsFavouriteAt);
                final int _tmpCurrentSeason;
                _tmpCurrentSeason = _cursor.getInt(_cursorIndexOfCurrentSeason);
                final int _tmpCurrentEpisode;
                _tmpCurrentEpisode = _cursor.getInt(_cursorIndexOfCurrentEpisode);
                final long _tmpCurrentProgress;
                _tmpCurrentProgress = _cursor.getLong(_cursorIndexOfCurrentProgress);
                final long _tmpEpisodeDuration;
                _tmpEpisodeDuration = _cursor.getLong(_cursorIndexOfEpisodeDuration);
                final long _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final long _tmpCategoryId;
                _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                final long _tmpProfileId;
                _tmpProfileId = _cursor.getLong(_cursorIndexOfProfileId);
                _item = new LocalSeriesStream(_tmpIdentifier, _tmpNum, _tmpName, _tmpSeriesId, _tmpCover, _tmpDescription, _tmpCast, _tmpDirector, _tmpGenre, _tmpReleaseDate, _tmpLastModifiedServer, _tmpRating, _tmpRating5based, _tmpYoutubeTrailer, _tmpEpisodeRunTime, _tmpServerCategoryId, _tmpIsFavourite, _tmpIsFavouriteAt, _tmpCurrentSeason, _tmpCurrentEpisode, _tmpCurrentProgress, _tmpEpisodeDuration, _tmpUpdatedAt, _tmpCreatedAt, _tmpCategoryId, _tmpProfileId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cursor and statement are both released in finally, since this method runs its query
            // exactly once and nothing holds the statement afterwards.
            _cursor.close();
            _statement.release();
        }
    }

    // Blocking read of every category of one profile on the calling thread, in the order SQLite
    // returns the rows.
    @Override
    public List<LocalSeriesCategory> getSeriesCategoryList(final long profileId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM local_series_categories_table WHERE profile_id=?", 1);
        int _argIndex = 1;
        _statement.S(_argIndex, profileId);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
            final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
            // An empty table or an unknown profile id gives an empty list.
            final List<LocalSeriesCategory> _result = new ArrayList<LocalSeriesCategory>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LocalSeriesCategory _item;
                final long _tmpIdentifier;
                _tmpIdentifier = _cursor.getLong(_cursorIndexOfId);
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
                // The five constructor arguments follow the column order id, category_id,
                // category_name, parent_id, profile_id.
                _item = new LocalSeriesCategory(_tmpIdentifier, _tmpCategoryId, _tmpCategoryName,
                        _tmpParentId, _tmpProfileId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The statement is released right after the single query, unlike the Single readers,
            // which hold it until finalize.
            _cursor.close();
            _statement.release();
        }
    }

    // Deferred form of getSeriesCategoryList with the same SQL: the query runs on each
    // subscription and emits one list per subscription.
    @Override
    public Single<List<LocalSeriesCategory>> getSeriesCategoriesByProfile(final long profileId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM local_series_categories_table WHERE profile_id=?", 1);
        int _argIndex = 1;
        _statement.S(_argIndex, profileId);
        return RxRoom.createSingle(new Callable<List<LocalSeriesCategory>>() {
            @Override
            public List<LocalSeriesCategory> call() throws Exception {
                // No transaction or main-thread assertion is made inside call; the query runs on
                // whichever thread executes the subscription.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
                    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
                    final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
                    final List<LocalSeriesCategory> _result = new ArrayList<LocalSeriesCategory>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LocalSeriesCategory _item;
                        final long _tmpIdentifier;
                        _tmpIdentifier = _cursor.getLong(_cursorIndexOfId);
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
                        _item = new LocalSeriesCategory(_tmpIdentifier, _tmpCategoryId, _tmpCategoryName, _tmpParentId, _tmpProfileId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Released only when the callable is finalized, so every subscription reuses the
                // same statement bound to profileId.
                _statement.release();
            }
        });
    }

    // Reads one stream by profile and row id. The emitted stream carries every column, including
    // the current season, episode, progress and duration values.
    @Override
    public Single<LocalSeriesStream> getSeriesProgress(final long profileId, final long id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM local_series_streams_table WHERE profile_id=? AND id=?", 2);
        int _argIndex = 1;
        // profileId fills the first placeholder and id the second, because this SQL lists
        // profile_id=? before id=?, the reverse of getSeriesCategoryWithStreams.
        _statement.S(_argIndex, profileId);
        _argIndex = 2;
        _statement.S(_argIndex, id);
        return RxRoom.createSingle(new Callable<LocalSeriesStream>() {
            @Override
            public LocalSeriesStream call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
                    final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
                    final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
                    final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
                    final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
                    final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
                    final int _cursorIndexOfLastModifiedServer = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified_server");
                    final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_5_based");
                    final int _cursorIndexOfYoutubeTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_trailer");
                    final int _cursorIndexOfEpisodeRunTime = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_run_time");
                    final int _cursorIndexOfServerCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite");
                    final int _cursorIndexOfIsFavouriteAt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite_at");
                    final int _cursorIndexOfCurrentSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "current_season");
                    final int _cursorIndexOfCurrentEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "current_episode");
                    final int _cursorIndexOfCurrentProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "current_progress");
                    final int _cursorIndexOfEpisodeDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_duration");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_category_id");
                    final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
                    final LocalSeriesStream _result;
                    // Only the first row is read; with none, _result stays null and the exception
                    // below fails the Single.
                    if (_cursor.moveToFirst()) {
                        final long _tmpIdentifier;
                        _tmpIdentifier = _cursor.getLong(_cursorIndexOfId);
                        final int _tmpNum;
                        _tmpNum = _cursor.getInt(_cursorIndexOfNum);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final int _tmpSeriesId;
                        _tmpSeriesId = _cursor.getInt(_cursorIndexOfSeriesId);
                        final String _tmpCover;
                        if (_cursor.isNull(_cursorIndexOfCover)) {
                            _tmpCover = null;
                        } else {
                            _tmpCover = _cursor.getString(_cursorIndexOfCover);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmpCast;
                        if (_cursor.isNull(_cursorIndexOfCast)) {
                            _tmpCast = null;
                        } else {
                            _tmpCast = _cursor.getString(_cursorIndexOfCast);
                        }
                        final String _tmpDirector;
                        if (_cursor.isNull(_cursorIndexOfDirector)) {
                            _tmpDirector = null;
                        } else {
                            _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
                        }
                        final String _tmpGenre;
                        if (_cursor.isNull(_cursorIndexOfGenre)) {
                            _tmpGenre = null;
                        } else {
                            _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
                        }
                        final String _tmpReleaseDate;
                        if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
                            _tmpReleaseDate = null;
                        } else {
                            _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
                        }
                        final long _tmpLastModifiedServer;
                        _tmpLastModifiedServer = _cursor.getLong(_cursorIndexOfLastModifiedServer);
                        final String _tmpRating;
                        if (_cursor.isNull(_cursorIndexOfRating)) {
                            _tmpRating = null;
                        } else {
                            _tmpRating = _cursor.getString(_cursorIndexOfRating);
                        }
                        final String _tmpRating5based;
                        if (_cursor.isNull(_cursorIndexOfRating5based)) {
                            _tmpRating5based = null;
                        } else {
                            _tmpRating5based = _cursor.getString(_cursorIndexOfRating5based);
                        }
                        final String _tmpYoutubeTrailer;
                        if (_cursor.isNull(_cursorIndexOfYoutubeTrailer)) {
                            _tmpYoutubeTrailer = null;
                        } else {
                            _tmpYoutubeTrailer = _cursor.getString(_cursorIndexOfYoutubeTrailer);
                        }
                        final String _tmpEpisodeRunTime;
                        if (_cursor.isNull(_cursorIndexOfEpisodeRunTime)) {
                            _tmpEpisodeRunTime = null;
                        } else {
                            _tmpEpisodeRunTime = _cursor.getString(_cursorIndexOfEpisodeRunTime);
                        }
                        final int _tmpServerCategoryId;
                        _tmpServerCategoryId = _cursor.getInt(_cursorIndexOfServerCategoryId);
                        final boolean _tmpIsFavourite;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsFavourite);
                        _tmpIsFavourite = _tmp != 0;
                        final long _tmpIsFavouriteAt;
                        _tmpIsFavouriteAt = _cursor.getLong(_cursorIndexOfIsFavouriteAt);
                        final int _tmpCurrentSeason;
                        _tmpCurrentSeason = _cursor.getInt(_cursorIndexOfCurrentSeason);
                        final int _tmpCurrentEpisode;
                        _tmpCurrentEpisode = _cursor.getInt(_cursorIndexOfCurrentEpisode);
                        final long _tmpCurrentProgress;
                        _tmpCurrentProgress = _cursor.getLong(_cursorIndexOfCurrentProgress);
                        final long _tmpEpisodeDuration;
                        _tmpEpisodeDuration = _cursor.getLong(_cursorIndexOfEpisodeDuration);
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        final long _tmpCategoryId;
                        _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                        final long _tmpProfileId;
                        _tmpProfileId = _cursor.getLong(_cursorIndexOfProfileId);
                        _result = new LocalSeriesStream(_tmpIdentifier, _tmpNum, _tmpName, _tmpSeriesId, _tmpCover, _tmpDescription, _tmpCast, _tmpDirector, _tmpGenre, _tmpReleaseDate, _tmpLastModifiedServer, _tmpRating, _tmpRating5based, _tmpYoutubeTrailer, _tmpEpisodeRunTime, _tmpServerCategoryId, _tmpIsFavourite, _tmpIsFavouriteAt, _tmpCurrentSeason, _tmpCurrentEpisode, _tmpCurrentProgress, _tmpEpisodeDuration, _tmpUpdatedAt, _tmpCreatedAt, _tmpCategoryId, _tmpProfileId);
                    } else {
                        _result = null;
                    }
                    // A missing stream reaches the subscriber as an EmptyResultSetException error,
                    // not as a null or default value.
                    if (_result == null) {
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

    // Lists, per server category_id, how many streams are linked to the profile's categories
    // through local_category_id.
    @Override
    public Single<List<CustomLocalSeriesCategory>> getCustomSeriesCategories(final long profileId) {
        // The INNER JOIN drops categories that have no linked streams, and COUNT(t.id) counts
        // joined rows per category_id. For category row id 5 with category_id 12 and three streams
        // whose local_category_id is 5, the result is one row: identifier 5, categoryId 12,
        // seriesCount 3. When several category rows share a category_id, their streams are summed
        // and SQLite takes identifier and profileId from one row of the group.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT t.id AS identifier, t.category_id AS categoryId, t.profile_id AS profileId, COUNT(t.id) AS seriesCount FROM local_series_categories_table AS t INNER JOIN local_series_streams_table AS c ON t.id=c.local_category_id WHERE t.profile_id=? GROUP BY t.category_id", 1);
        int _argIndex = 1;
        _statement.S(_argIndex, profileId);
        return RxRoom.createSingle(new Callable<List<CustomLocalSeriesCategory>>() {
            @Override
            public List<CustomLocalSeriesCategory> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // The names looked up here are the AS aliases of the SELECT, not table
                    // columns, so renaming an alias means changing this lookup too.
                    final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
                    final int _cursorIndexOfSeriesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesCount");
                    final List<CustomLocalSeriesCategory> _result = new ArrayList<CustomLocalSeriesCategory>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CustomLocalSeriesCategory _item;
                        final long _tmpIdentifier;
                        _tmpIdentifier = _cursor.getLong(_cursorIndexOfIdentifier);
                        final long _tmpCategoryId;
                        _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                        final long _tmpProfileId;
                        _tmpProfileId = _cursor.getLong(_cursorIndexOfProfileId);
                        final int _tmpEpisodeCount;
                        // The seriesCount alias is read into _tmpEpisodeCount and passed as the
                        // fourth constructor argument.
                        _tmpEpisodeCount = _cursor.getInt(_cursorIndexOfSeriesCount);
                        _item = new CustomLocalSeriesCategory(_tmpIdentifier, _tmpCategoryId, _tmpProfileId, _tmpEpisodeCount);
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

    // Fills, in place, the list stored under each key of _map with the streams whose
    // local_category_id equals that key. It returns nothing; callers read the results from the
    // same ArrayList objects they put in the map. It opens no transaction of its own, and
    // getSeriesCategoryWithStreams calls it inside one.
    public final void populateStreamsByCategory(
            final LongSparseArray<ArrayList<LocalSeriesStream>> _map) {
        // With no keys there is nothing to look up and no query runs.
        if (_map.isEmpty()) {
            return;
        }
        // larger key sets are queried in batches of at most 999 keys
        if (_map.size() > 999) {
            LongSparseArray<ArrayList<LocalSeriesStream>> _tmpInnerMap =
                    new LongSparseArray<ArrayList<LocalSeriesStream>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The batch map holds the same ArrayList objects as _map, so streams added while
                // handling a batch appear in the caller's map.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    // A batch never has more than 999 keys, so this recursive call takes the
                    // non-batched path below and does not recurse again.
                    populateStreamsByCategory(_tmpInnerMap);
                    // A fresh map starts the next batch; reusing the filled one would query its
                    // keys a second time and add their streams twice.
                    _tmpInnerMap = new LongSparseArray<ArrayList<LocalSeriesStream>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                populateStreamsByCategory(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        // The full column list is written out; the WHERE clause is finished below with one
        // placeholder per key.
        _stringBuilder.append("SELECT `id`,`num`,`name`,`series_id`,`cover`,`plot`,`cast`,`director`,`genre`,`releaseDate`,`last_modified_server`,`rating`,`rating_5_based`,`youtube_trailer`,`episode_run_time`,`category_id`,`is_favourite`,`is_favourite_at`,`current_season`,`current_episode`,`current_progress`,`episode_duration`,`updated_at`,`created_at`,`local_category_id`,`profile_id` FROM `local_series_streams_table` WHERE `local_category_id` IN (");
        final int _inputSize = _map.size();
        // Appends one comma-separated ? per key, so three keys give IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // One argument per key, matching the placeholders just appended.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys come in LongSparseArray's index order, which is ascending key order; each fills the
        // next placeholder starting at 1.
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.S(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // getColumnIndex returns -1 when the column is absent; in that case the method returns
            // with the lists unchanged, and the finally still closes the cursor.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "local_category_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
            final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
            final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
            final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
            final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
            final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
            final int _cursorIndexOfLastModifiedServer = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified_server");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_5_based");
            final int _cursorIndexOfYoutubeTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_trailer");
            final int _cursorIndexOfEpisodeRunTime = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_run_time");
            final int _cursorIndexOfServerCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite");
            final int _cursorIndexOfIsFavouriteAt = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite_at");
            final int _cursorIndexOfCurrentSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "current_season");
            final int _cursorIndexOfCurrentEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "current_episode");
            final int _cursorIndexOfCurrentProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "current_progress");
            final int _cursorIndexOfEpisodeDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_duration");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_category_id");
            final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
            while (_cursor.moveToNext()) {
                // A row whose local_category_id has no key in _map is skipped; with the IN clause
                // built from the same keys, each row found here normally has a list.
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                final ArrayList<LocalSeriesStream> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final LocalSeriesStream _item_1;
                    final long _tmpIdentifier;
                    _tmpIdentifier = _cursor.getLong(_cursorIndexOfId);
                    final int _tmpNum;
                    _tmpNum = _cursor.getInt(_cursorIndexOfNum);
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final int _tmpSeriesId;
                    _tmpSeriesId = _cursor.getInt(_cursorIndexOfSeriesId);
                    final String _tmpCover;
                    if (_cursor.isNull(_cursorIndexOfCover)) {
                        _tmpCover = null;
                    } else {
                        _tmpCover = _cursor.getString(_cursorIndexOfCover);
                    }
                    final String _tmpDescription;
                    if (_cursor.isNull(_cursorIndexOfDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    }
                    final String _tmpCast;
                    if (_cursor.isNull(_cursorIndexOfCast)) {
                        _tmpCast = null;
                    } else {
                        _tmpCast = _cursor.getString(_cursorIndexOfCast);
                    }
                    final String _tmpDirector;
                    if (_cursor.isNull(_cursorIndexOfDirector)) {
                        _tmpDirector = null;
                    } else {
                        _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
                    }
                    final String _tmpGenre;
                    if (_cursor.isNull(_cursorIndexOfGenre)) {
                        _tmpGenre = null;
                    } else {
                        _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
                    }
                    final String _tmpReleaseDate;
                    if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
                        _tmpReleaseDate = null;
                    } else {
                        _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
                    }
                    final long _tmpLastModifiedServer;
                    _tmpLastModifiedServer = _cursor.getLong(_cursorIndexOfLastModifiedServer);
                    final String _tmpRating;
                    if (_cursor.isNull(_cursorIndexOfRating)) {
                        _tmpRating = null;
                    } else {
                        _tmpRating = _cursor.getString(_cursorIndexOfRating);
                    }
                    final String _tmpRating5based;
                    if (_cursor.isNull(_cursorIndexOfRating5based)) {
                        _tmpRating5based = null;
                    } else {
                        _tmpRating5based = _cursor.getString(_cursorIndexOfRating5based);
                    }
                    final String _tmpYoutubeTrailer;
                    if (_cursor.isNull(_cursorIndexOfYoutubeTrailer)) {
                        _tmpYoutubeTrailer = null;
                    } else {
                        _tmpYoutubeTrailer = _cursor.getString(_cursorIndexOfYoutubeTrailer);
                    }
                    final String _tmpEpisodeRunTime;
                    if (_cursor.isNull(_cursorIndexOfEpisodeRunTime)) {
                        _tmpEpisodeRunTime = null;
                    } else {
                        _tmpEpisodeRunTime = _cursor.getString(_cursorIndexOfEpisodeRunTime);
                    }
                    final int _tmpServerCategoryId;
                    _tmpServerCategoryId = _cursor.getInt(_cursorIndexOfServerCategoryId);
                    final boolean _tmpIsFavourite;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfIsFavourite);
                    _tmpIsFavourite = _tmp != 0;
                    final long _tmpIsFavouriteAt;
                    _tmpIsFavouriteAt = _cursor.getLong(_cursorIndexOfIsFavouriteAt);
                    final int _tmpCurrentSeason;
                    _tmpCurrentSeason = _cursor.getInt(_cursorIndexOfCurrentSeason);
                    final int _tmpCurrentEpisode;
                    _tmpCurrentEpisode = _cursor.getInt(_cursorIndexOfCurrentEpisode);
                    final long _tmpCurrentProgress;
                    _tmpCurrentProgress = _cursor.getLong(_cursorIndexOfCurrentProgress);
                    final long _tmpEpisodeDuration;
                    _tmpEpisodeDuration = _cursor.getLong(_cursorIndexOfEpisodeDuration);
                    final long _tmpUpdatedAt;
                    _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                    final long _tmpCreatedAt;
                    _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                    final long _tmpCategoryId;
                    _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                    final long _tmpProfileId;
                    _tmpProfileId = _cursor.getLong(_cursorIndexOfProfileId);
                    _item_1 = new LocalSeriesStream(_tmpIdentifier, _tmpNum, _tmpName, _tmpSeriesId, _tmpCover, _tmpDescription, _tmpCast, _tmpDirector, _tmpGenre, _tmpReleaseDate, _tmpLastModifiedServer, _tmpRating, _tmpRating5based, _tmpYoutubeTrailer, _tmpEpisodeRunTime, _tmpServerCategoryId, _tmpIsFavourite, _tmpIsFavouriteAt, _tmpCurrentSeason, _tmpCurrentEpisode, _tmpCurrentProgress, _tmpEpisodeDuration, _tmpUpdatedAt, _tmpCreatedAt, _tmpCategoryId, _tmpProfileId);
                    // Streams are appended in cursor order, so a category's list holds its streams
                    // in the order SQLite returned them.
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            // Closed on every path, including the early return when local_category_id is missing.
            _cursor.close();
        }
    }
}
