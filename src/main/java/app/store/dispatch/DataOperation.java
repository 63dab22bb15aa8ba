/*
 * Groups another set of small callbacks behind one integer variant chosen at construction. They
 * cover SQLite event-store helpers that read statements and cursors, delegation to Crashlytics
 * JSON parsers, RxJava pair and triple combiners, error and success consumers, and a target-SDK
 * extractor. Every interface method switches on the same variant, so an instance built for one
 * role answers other methods through their default branches. The static instances at the end cover
 * variants 0 to 26 and are shared; the only state is the final variant.
 */
package app.store.dispatch;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.JsonReader;
import android.util.Log;

import com.belnofen.store.OneStoreApp;
import com.belnofen.store.data.api.model.serie.SeriesInfo;

import io.reactivex.rxjava3.disposables.Disposable;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function3;

public final class DataOperation implements SQLiteEventStore.Function, LibraryVersionComponent.VersionExtractor,
        CrashlyticsReportJsonTransform.ObjectParser, Consumer, BiFunction, Function3 {
    // Selects which of the merged operations this instance performs.
    public final int variant;

    public DataOperation(int i) {
        this.variant = i;
    }

    /**
     * Variant 16 zips two list emissions into a Pair. Every other variant, used as
     * SERIES_INFO_PAIR, pairs a SeriesInfo with its LocalSeriesStream record.
     */
    @Override // BiFunction
    public final Object apply(Object obj, Object obj2) {
        switch (this.variant) {
            case 16:
                return new kotlin.Pair<>((List) obj, (List) obj2);
            default:
                SeriesInfo seriesInfo = (SeriesInfo) obj;
                return new kotlin.Pair<>(seriesInfo, (app.data.local.LocalSeriesStream) obj2);
        }
    }

    /**
     * Ignores the variant: any instance combines three list emissions into a kotlin.Triple in
     * argument order.
     */
    @Override // Function3
    public final Object apply(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        List list2 = (List) obj2;
        List list3 = (List) obj3;
        return new kotlin.Triple<>(list, list2, list3);
    }

    /**
     * Variant 5 parses a record and every other variant parses an item, both through the
     * Crashlytics JSON transform.
     */
    @Override // serialization.ReportJsonTransform.ObjectParser
    public final Object parse(JsonReader jsonReader) throws IOException {
        switch (this.variant) {
            case 5:
                return CrashlyticsReportJsonTransform.parseRecord(jsonReader);
            default:
                return CrashlyticsReportJsonTransform.parseItem(jsonReader);
        }
    }

    @Override // persistence.EventStore.Function
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                // Returns the boxed result of SQLite's integrity check on the open database.
                return ((androidx.sqlite.db.SupportSQLiteDatabase) obj).isDatabaseIntegrityOk();
            case 1:
                // Returns the number of rows the compiled statement changed.
                return ((androidx.sqlite.db.SupportSQLiteStatement) obj).executeUpdateDelete();
            case 2: {
                Cursor cursor = (Cursor) obj;
                // Reads only the first column of the first row. An empty result yields 0 rather
                // than null, so callers always get a Long.
                if (cursor.moveToNext()) {
                    return Long.valueOf(cursor.getLong(0));
                }
                return 0L;
            }
            default:
                // Joins the first-column blob of every row into one array. A first pass collects
                // the blobs and totals their lengths so the result is allocated once. For example,
                // rows of 3 and 5 bytes give an 8-byte array with the second blob copied at offset
                // 3. No rows give a zero-length array.
                Cursor cursor = (Cursor) obj;
                ArrayList arrayList = new ArrayList();
                int i = 0;
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    arrayList.add(blob);
                    i += blob.length;
                }
                byte[] bArr = new byte[i];
                int i2 = 0;
                for (int i3 = 0; i3 < arrayList.size(); i3++) {
                    byte[] bArr2 = (byte[]) arrayList.get(i3);
                    System.arraycopy(bArr2, 0, bArr, i2, bArr2.length);
                    i2 += bArr2.length;
                }
                return bArr;
        }
    }

    @Override // Consumer
    public final void accept(Object obj) {
        switch (this.variant) {
            // Forwards the throwable to Crashlytics, which records it as a non-fatal exception.
            case 7:
                OneStoreApp oneStoreApp = OneStoreApp.instance;
                FirebaseCrashlytics.getInstance().recordException((Throwable) obj);
                return;
            // Success path for a movie update: obj is ignored, and the application's last stored
            // subscription is disposed if one is set.
            case 8:
                Log.d("OneStoreRootApplication", "updateLocalMovie: Movie updated successfully");
                Disposable disposable = OneStoreApp.lastObserver;
                if (disposable != null) {
                    disposable.dispose();
                    return;
                }
                return;
            case 9:
                ErrorLog.logError((Throwable) obj, "onInitialize: Error => ", "HomeViewModel");
                return;
            case 10:
                ErrorLog.logError((Throwable) obj, "saveLiveStreams: Error saving the live streams ", "HomeViewModel");
                return;
            case 11:
                DebugLog.logDebug((Throwable) obj, "saveNewCategories: Error inserting the new categories => ", "LiveCategoriesActivity");
                return;
            case 12:
                DebugLog.logDebug((Throwable) obj, "onInitialize: Error getting the list of categories => ", "TAG");
                return;
            case 13:
                ErrorLog.logError((Throwable) obj, "setStreamAsFavourite: ", "LiveStreamsActivity");
                return;
            case 14:
                ErrorLog.logError((Throwable) obj, "onInitialize: Error getting the list of stream => ", "LiveStreamsActivity");
                return;
            case 15:
                ErrorLog.logError((Throwable) obj, "getAllLiveStreams: ", "LiveStreamsActivity");
                return;
            case 17:
                ErrorLog.logError((Throwable) obj, "getListOfMoviesCategoriesFirstTime: Error => ", "MovieCategoriesActivity");
                return;
            case 18:
                ErrorLog.logError((Throwable) obj, "getListOfMovies: Error getting the list of movies from server: => ", "MovieCategoriesActivity");
                return;
            case 19:
                ErrorLog.logError((Throwable) obj, "onInitialize: Error getting local movie, ", "MovieDetailsActivity");
                return;
            case 20:
                ErrorLog.logError((Throwable) obj, "onInitialize: Error getting the movie ", "MoviePlayerActivity");
                return;
            case 21:
                DebugLog.logDebug((Throwable) obj, "onInitialize: Error getting getRecentlyWatched => ", "MovieStreamsActivity");
                return;
            case 23:
                ErrorLog.logError((Throwable) obj, "getListOfSeries: => Error getting the list of series ", "SeriesCategoriesAct");
                return;
            case 25:
                ErrorLog.logError((Throwable) obj, "onInitialize: Error getting the list of streams => ", "SeriesStreamsActivity");
                return;
            // Any unlisted variant logs the profile-password message, including 26 and the
            // combiner instances 16, 22 and 24.
            default:
                DebugLog.logDebug((Throwable) obj, "onSaveProfilePassword: Error updating the profile => ", "TAG");
                return;
        }
    }

    /**
     * Returns the app's target SDK level as a decimal string, or an empty string when no
     * ApplicationInfo is available.
     */
    @Override // platforminfo.LibraryVersionComponent.VersionExtractor
    public final String extract(Object obj) {
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        return String.valueOf(applicationInfo != null ? Integer.valueOf(applicationInfo.targetSdkVersion) : "");
    }

    /**
     * Shared instances for variants 0 to 26. ZIP_DETAILS and SERIES_FETCH_ERROR below are extra
     * names for 22 and 23, not new instances.
     */
    public static final DataOperation INTEGRITY_CHECK = new DataOperation(0);
    public static final DataOperation CATEGORIES_ERROR = new DataOperation(12);
    public static final DataOperation STATEMENT_UPDATE = new DataOperation(1);
    public static final DataOperation LONG_FROM_CURSOR = new DataOperation(2);
    public static final DataOperation BLOBS_FROM_CURSOR = new DataOperation(3);
    public static final DataOperation ITEM_PARSER = new DataOperation(4);
    public static final DataOperation RECORD_PARSER = new DataOperation(5);
    public static final DataOperation TARGET_SDK_EXTRACTOR = new DataOperation(6);
    public static final DataOperation CRASH_RECORDER = new DataOperation(7);
    public static final DataOperation MOVIE_UPDATED = new DataOperation(8);
    public static final DataOperation HOME_INIT_ERROR = new DataOperation(9);
    public static final DataOperation SAVE_LIVE_STREAMS_ERROR = new DataOperation(10);
    public static final DataOperation SAVE_CATEGORIES_ERROR = new DataOperation(11);
    public static final DataOperation SET_FAVOURITE_ERROR = new DataOperation(13);
    public static final DataOperation LIVE_STREAM_LIST_ERROR = new DataOperation(14);
    public static final DataOperation ALL_LIVE_STREAMS_ERROR = new DataOperation(15);
    public static final DataOperation LISTS_PAIR = new DataOperation(16);
    public static final DataOperation MOVIE_CATEGORIES_ERROR = new DataOperation(17);
    public static final DataOperation MOVIES_ERROR = new DataOperation(18);
    public static final DataOperation LOCAL_MOVIE_ERROR = new DataOperation(19);
    public static final DataOperation MOVIE_ERROR = new DataOperation(20);
    public static final DataOperation RECENTLY_WATCHED_ERROR = new DataOperation(21);
    public static final DataOperation SERIES_INFO_PAIR = new DataOperation(22);
    public static final DataOperation SERIES_LIST_ERROR = new DataOperation(23);
    // The series screens name these two by their steps.
    public static final DataOperation ZIP_DETAILS = SERIES_INFO_PAIR, SERIES_FETCH_ERROR = SERIES_LIST_ERROR;
    public static final DataOperation LISTS_TRIPLE = new DataOperation(24);
    public static final DataOperation SERIES_STREAMS_ERROR = new DataOperation(25);
    /**
     * Variant 26 has no case of its own in accept and reaches the profile-password message through
     * the default branch.
     */
    public static final DataOperation PROFILE_PASSWORD_ERROR = new DataOperation(26);
}
