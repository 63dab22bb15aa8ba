/*
 * One class implements eight small callback interfaces, and each shared instance carries a kind
 * number fixed at construction. apply(Object), parse and accept(Object) switch on kind. test,
 * extract, the two- and three-argument apply and accept(Provider) ignore it. Callers pass a named
 * constant to a database, Crashlytics, RxJava or version-extraction API, which then calls the
 * matching method. Calling a method the kind was not meant for lands in that method's default
 * branch, which casts the argument to the type that branch expects.
 */
package app.store.dispatch;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import com.belnofen.store.OneStoreApp;

import strings.KeyBuilder;

import java.io.IOException;
import java.util.List;
import java.util.Objects;
import io.reactivex.rxjava3.disposables.Disposable;
import app.inject.DelegateProvider;
import app.ui.binding2.BindingContainer;
import com.google.firebase.inject.Provider;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.functions.Function3;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.firebase.crashlytics.internal.model.AutoValue_CrashlyticsReport_FilesPayload_File;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import kotlin.Pair;
import kotlin.Triple;

// Shared implementation of several small callbacks; the behaviour is chosen by kind.
public final class Functions implements SQLiteEventStore.Function, LibraryVersionComponent.VersionExtractor, BindingContainer.BindingCallback, CrashlyticsReportJsonTransform.ObjectParser, Consumer, Predicate, BiFunction, Function3 {
    /**
     * The constants share one class and differ only in kind. The numbers skip 2, and
     * READ_FIRST_LONG has no case of its own in apply: like every kind other than 0, 1 and 3, it
     * reaches the Cursor branch.
     */
    public static final Functions DATABASE_ACTION = new Functions(0);
    public static final Functions EXECUTE_INSERT = new Functions(1);
    public static final Functions LOCK_TIMEOUT = new Functions(3);
    public static final Functions READ_FIRST_LONG = new Functions(4);
    public static final Functions DEFERRED_HANDLER = new Functions(5);
    public static final Functions MIN_SDK_VERSION = new Functions(6);
    public static final Functions FILE_PARSER = new Functions(7);
    public static final Functions JSON_PARSER = new Functions(8);
    public static final Functions UPDATE_LOCAL_MOVIE_ERROR = new Functions(9);
    public static final Functions SAVE_CATEGORIES_ERROR = new Functions(10);
    public static final Functions STATUS_CHECK = new Functions(11);
    public static final Functions PAIR_LISTS = new Functions(12);
    public static final Functions FAVOURITE_STREAMS_ERROR = new Functions(13);
    public static final Functions CATEGORIES_INIT_ERROR = new Functions(14);
    public static final Functions SET_FAVOURITE_ERROR = new Functions(15);
    public static final Functions MOVIES_REFRESH_ERROR = new Functions(16);
    public static final Functions SAVE_MOVIE_CATEGORIES_ERROR = new Functions(17);
    public static final Functions MOVIES_SETUP_ERROR = new Functions(18);
    public static final Functions LOCAL_MOVIE_ERROR = new Functions(19);
    public static final Functions MOVIE_STREAMS_ERROR = new Functions(20);
    public static final Functions SERIES_CATEGORIES_ERROR = new Functions(21);
    public static final Functions SERIES_UI_SETUP_ERROR = new Functions(22);
    public static final Functions SERIES_SETUP_ERROR = new Functions(23);
    public static final Functions TRIPLE_LISTS = new Functions(24);
    public static final Functions ALL_SERIES_ERROR = new Functions(25);
    public static final Functions PROFILES_INIT_ERROR = new Functions(26);
    /**
     * Fixed for the life of the instance, so one constant always takes the same branch in every
     * switch below.
     */
    public final int kind;

    public Functions(int i) {
        this.kind = i;
    }

    /**
     * Kind 0 reports whether the database is read-only, and kind 1 runs the bound insert and
     * returns its row id. Kind 3 converts a lock-wait throwable into an exception. Every other
     * kind, including error-logging kinds called here by mistake, casts the argument to Cursor.
     * The primitive results are boxed because the method returns Object.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((androidx.sqlite.db.SupportSQLiteDatabase) obj).isReadOnly();
            case 1:
                return ((androidx.sqlite.db.SupportSQLiteStatement) obj).executeInsert();
            case 3: {
                Throwable th = (Throwable) obj;
                // Never returns normally. The given throwable becomes the cause of the thrown
                // exception, so the caller sees the timeout together with its origin.
                throw new SynchronizationException("Timed out while trying to acquire the lock.", th);
            }
            default: {
                Cursor cursor = (Cursor) obj;
                // Only the first row is read, taking column 0 as a long. An empty cursor gives
                // null rather than 0, so a missing row can be told apart from a stored zero. The
                // cursor is not closed here.
                return !cursor.moveToNext() ? null : Long.valueOf(cursor.getLong(0));
            }
        }
    }

    /**
     * Ignores kind. Returns true only for a non-null Long equal to 5, so null, 4 and 6 all give
     * false. The null check comes first so that unboxing cannot throw.
     */
    @Override
    public boolean test(Object obj) {
        Long l = (Long) obj;
        return l != null && l.longValue() == 5;
    }

    /**
     * Kind 7 builds an AutoValue_CrashlyticsReport_FilesPayload_File from a JSON object with
     * "filename" and "contents"; other kinds defer to CrashlyticsReportJsonTransform.parseEvent.
     */
    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        switch (this.kind) {
            case 7:
                // Fields may come in any order; names are read one by one until the object ends.
                jsonReader.beginObject();
                String str = null;
                byte[] bArr = null;
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    Objects.requireNonNull(nextName);
                    if (nextName.equals("filename")) {
                        // A repeated key overwrites the earlier value, so the last filename or
                        // contents read is the one kept.
                        str = jsonReader.nextString();
                        Objects.requireNonNull(str, "Null filename");
                    } else if (!nextName.equals("contents")) {
                        jsonReader.skipValue();
                    } else {
                        // The contents arrive as a Base64 string and are decoded into raw bytes
                        // here. Android's Base64.decode throws IllegalArgumentException on input
                        // it cannot decode.
                        bArr = Base64.decode(jsonReader.nextString(), 2);
                        Objects.requireNonNull(bArr, "Null contents");
                    }
                }
                jsonReader.endObject();
                // str2 starts empty only when a filename was read. A missing contents passes str2
                // through KeyBuilder.concat with " contents". When both fields were read, str2
                // stays empty and the file object is built; otherwise str2 goes into the exception
                // message.
                String str2 = str == null ? " filename" : "";
                if (bArr == null) {
                    str2 = KeyBuilder.concat(str2, " contents");
                }
                if (str2.isEmpty()) {
                    return new AutoValue_CrashlyticsReport_FilesPayload_File(str, bArr);
                }
                throw new IllegalStateException(KeyBuilder.concat("Missing required properties:", str2));
            default:
                // Every kind other than 7, including JSON_PARSER, hands the reader to parseEvent,
                // so the reader must be positioned at an event object.
                return CrashlyticsReportJsonTransform.parseEvent(jsonReader);
        }
    }

    /**
     * Error consumer that logs the throwable's message under a fixed tag. Kind 9 also calls
     * dispose() on OneStoreApp.lastObserver when it is non-null. Unlisted kinds, including
     * PROFILES_INIT_ERROR, take the default branch, which still casts the argument to Throwable.
     */
    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 9: {
                DebugLog.logDebug((Throwable) obj, "updateLocalMovie: => ", "OneStoreRootApplication");
                // lastObserver is a shared static field. Reading it once into a local means the
                // null check and dispose() act on the same reference even if the field changes
                // meanwhile. The field itself is not cleared.
                Disposable disposable = OneStoreApp.lastObserver;
                if (disposable != null) {
                    disposable.dispose();
                }
                return;
            }
            // Kinds 10 to 25 differ only in log level, message prefix and tag. Each casts its
            // argument to Throwable, so a null argument fails when the log helper reads its
            // message.
            case 10:
                ErrorLog.logError((Throwable) obj, "saveCategoriesList: Error saving the categories => ", "HomeViewModel");
                return;
            case 13:
                ErrorLog.logError((Throwable) obj, "getFavouritesLiveStreams: Error getting the list of live streams. => ",
                        "LiveStreamsActivity");
                return;
            case 14:
                DebugLog.logDebug((Throwable) obj, "onInitialize: Error getting the list of categories => ", "TAG");
                return;
            case 15:
                ErrorLog.logError((Throwable) obj, "setStreamAsFavourite: ", "LiveStreamsActivity");
                return;
            case 16:
                DebugLog.logDebug((Throwable) obj, "onRefreshClick: => Error in update process ", "MovieCategoriesActivity");
                return;
            case 17:
                ErrorLog.logError((Throwable) obj, "saveLocalCategories: Error saving list of ", "MovieCategoriesActivity");
                return;
            case 18:
                ErrorLog.logError((Throwable) obj, "callSetupLocalMovies: Error in the movies list setup => ",
                        "MovieCategoriesActivity");
                return;
            case 19:
                ErrorLog.logError((Throwable) obj, "onResume: Error getting local movie, ", "MovieDetailsActivity");
                return;
            case 20:
                DebugLog.logDebug((Throwable) obj, "onInitialize: Error getting list of movies => ", "MovieStreamsActivity");
                return;
            case 21:
                DebugLog.logDebug((Throwable) obj, "onInitialize: => error getting the list of series categories => ",
                        "SeriesCategoriesAct");
                return;
            case 22:
                ErrorLog.logError((Throwable) obj, "setupCategoriesForUi: => error ", "SeriesCategoriesAct");
                return;
            case 23:
                ErrorLog.logError((Throwable) obj, "callSetupLocalSeries: Error in the setup of series => ", "SeriesCategoriesAct");
                return;
            case 25:
                ErrorLog.logError((Throwable) obj, "getAllSeries: Error getting all series => ", "SeriesStreamsActivity");
                return;
            default:
                DebugLog.logDebug((Throwable) obj, "onInitialize: Error getting the list of profiles => ", "SplashViewModel");
                return;
        }
    }

    /**
     * Ignores kind. ApplicationInfo.minSdkVersion exists only from API 24, so an older device or a
     * null ApplicationInfo gives the empty string. Otherwise the number is returned as text; for
     * example, 21 becomes "21".
     */
    @Override
    public String extract(Object obj) {
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        return applicationInfo != null && Build.VERSION.SDK_INT >= 24 ? String.valueOf(applicationInfo.minSdkVersion)
                : "";
    }

    /**
     * Ignores kind and wraps the two lists into a Pair in argument order. The casts check only
     * that each argument is a List, not its element type, and a null passes through.
     */
    @Override
    public Object apply(Object obj, Object obj2) {
        List list = (List) obj;
        List list2 = (List) obj2;
        return new Pair<>(list, list2);
    }

    /**
     * Ignores kind and builds a Triple from the three lists in argument order. As with the Pair
     * form, element types are not checked.
     */
    @Override
    public Object apply(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        List list2 = (List) obj2;
        List list3 = (List) obj3;
        return new Triple<>(list, list2, list3);
    }

    @Override
    public void accept(Provider provider) {
        BindingContainer.BindingCallback<Object> noopHandler = DelegateProvider.NO_OP_SETTER;
    }
}
