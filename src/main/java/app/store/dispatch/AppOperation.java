/*
 * Bundles several small callbacks into one class, and the integer variant fixed at construction
 * picks what each interface method does. The callbacks are Crashlytics JSON parsing, SQLite
 * event-store helpers, RxJava error consumers, list pairing for zipped streams and an
 * installer-name extractor. Every interface method switches on the same variant, so an instance
 * meant for one role falls to another method's default branch if called there. The shared static
 * instances at the end cover variants 0 to 25. The only state is the final variant, so any
 * instance behaves the same on every call.
 */
package app.store.dispatch;

import android.content.Context;
import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import com.google.firebase.FirebaseCommonRegistrar;
import com.belnofen.store.OneStoreApp;

import io.reactivex.rxjava3.disposables.Disposable;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Objects;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.BiFunction;

public final class AppOperation implements SQLiteEventStore.Function, LibraryVersionComponent.VersionExtractor,
        CrashlyticsReportJsonTransform.ObjectParser, Consumer, BiFunction {
    // Selects which of the merged operations this instance performs.
    public final int variant;

    public AppOperation(int i) {
        this.variant = i;
    }

    /**
     * Variant 5 delegates to the library's entry parser. Every other variant reads one
     * binary-image object, accepting its keys in any order.
     */
    @Override // serialization.ReportJsonTransform.ObjectParser
    public final Object parse(JsonReader jsonReader) throws IOException {
        String valueOf;
        switch (this.variant) {
            case 5:
                return CrashlyticsReportJsonTransform.parseEntry(jsonReader);
            default:
                jsonReader.beginObject();
                // Each local stays null until its key is seen, which is how the required-property
                // check below detects absence; uuid is optional and may stay null.
                Long l = null;
                Long l2 = null;
                String str = null;
                String str2 = null;
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    switch (nextName) {
                        case "name":
                            str = jsonReader.nextString();
                            Objects.requireNonNull(str, "Null name");
                            break;
                        case "size":
                            l = Long.valueOf(jsonReader.nextLong());
                            break;
                        case "uuid":
                            // uuid arrives as Base64 text decoded with flag 2 (NO_WRAP), and the
                            // bytes are turned into a string with the report's UTF_8 charset.
                            str2 = new String(Base64.decode(jsonReader.nextString(), 2), CrashlyticsReport.UTF_8);
                            break;
                        case "baseAddress":
                            l2 = Long.valueOf(jsonReader.nextLong());
                            break;
                        default:
                            // Unknown keys are passed over with skipValue, so nested objects or
                            // arrays under them do not leave the reader out of step.
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // Missing required keys are collected in the order baseAddress, size, name. For
                // example, an object holding only name and uuid gets suffixes for baseAddress and
                // size, and the single throw below reports both at once.
                if (l2 == null) {
                    valueOf = " baseAddress";
                } else {
                    valueOf = "";
                }
                if (l == null) {
                    valueOf = strings.KeyBuilder.concat(valueOf, " size");
                }
                if (str == null) {
                    valueOf = strings.KeyBuilder.concat(valueOf, " name");
                }
                if (!valueOf.isEmpty()) {
                    throw new IllegalStateException(strings.KeyBuilder.concat("Missing required properties:", valueOf));
                }
                // Constructor order is baseAddress, size, name, uuid, which is not the JSON key
                // order, so keep these arguments matched when editing.
                return new AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage(l2, l, str, str2);
        }
    }

    /**
     * Helpers handed to the SQLite event store. Variant 0 returns null whatever the input, 1 reads
     * the database file path, 2 turns a timeout cause into an exception, 3 advances a cursor, and
     * every other variant serialises a report.
     */
    @Override // persistence.EventStore.Function
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                return null;
            case 1:
                return ((androidx.sqlite.db.SupportSQLiteDatabase) obj).getPath();
            case 2:
                // Throws instead of returning; obj must be the Throwable that caused the open to
                // time out, since it becomes the exception's cause.
                throw new SynchronizationException("Timed out while trying to open db.", (Throwable) obj);
            case 3:
                // Boxed to fit the generic Object return; false means the cursor has no more rows.
                return Boolean.valueOf(((Cursor) obj).moveToNext());
            default:
                // Serialises the report with the sender's shared JSON transform and encodes the
                // text as UTF-8 bytes; the charset is looked up again on each call.
                return DataTransportCrashlyticsReportSender.TRANSFORM.reportToJson((CrashlyticsReport) obj).getBytes(Charset.forName("UTF-8"));
        }
    }

    /**
     * Each variant logs the received Throwable with a fixed message and tag, so obj must be a
     * Throwable or the cast throws ClassCastException.
     */
    @Override // Consumer
    public final void accept(Object obj) {
        switch (this.variant) {
            case 8:
                // After logging, it disposes the application's last stored subscription if there
                // is one; a null field means there is nothing to dispose.
                DebugLog.logDebug((Throwable) obj, "updateLocalSeries: => ", "OneStoreRootApplication");
                Disposable disposable = OneStoreApp.lastObserver;
                if (disposable != null) {
                    disposable.dispose();
                    return;
                }
                return;
            case 9:
                ErrorLog.logError((Throwable) obj, "onInitialize: Error getting the user info => ", "HomeViewModel");
                return;
            case 10:
                ErrorLog.logError((Throwable) obj, "getListOfLiveStreams: Error ", "HomeViewModel");
                return;
            // Variants 11, 18 and 21 are the pairing instances and have no message of their own,
            // so they share this default with any unlisted variant such as 25.
            case 11:
            case 18:
            case 21:
            default:
                DebugLog.logDebug((Throwable) obj, "onInitialize: => error getting the current profile => ", "TAG");
                return;
            case 12:
                ErrorLog.logError((Throwable) obj, "saveNewListOfLiveStreams: Error in inserting the list of new Live Streams => ", "LiveCategoriesActivity");
                return;
            case 13:
                ErrorLog.logError((Throwable) obj, "onInitialize: Error getting the list of stream => ", "LiveStreamsActivity");
                return;
            case 14:
                ErrorLog.logError((Throwable) obj, "setStreamAsFavourite: ", "LiveStreamsActivity");
                return;
            case 15:
                ErrorLog.logError((Throwable) obj, "getFavouritesLiveStreams: Error getting the list of live streams. => ", "LiveStreamsActivity");
                return;
            case 16:
                ErrorLog.logError((Throwable) obj, "onInitialize: Error => ", "MovieCategoriesActivity");
                return;
            case 17:
                ErrorLog.logError((Throwable) obj, "setupCategories: Error ", "MovieCategoriesActivity");
                return;
            case 19:
                ErrorLog.logError((Throwable) obj, "onAddToFavourites: updating local movie, ", "MovieDetailsActivity");
                return;
            case 20:
                DebugLog.logDebug((Throwable) obj, "onInitialize: Error getting getAllLocalMovies => ", "MovieStreamsActivity");
                return;
            case 23:
                ErrorLog.logError((Throwable) obj, "onAddToFavourites: => error updating series => ", "SeriesStreamDetailsAc");
                return;
            case 24:
                ErrorLog.logError((Throwable) obj, "getSeriesInfo: Error getting the series info data => ", "SeriesPlayer");
                return;
        }
    }

    /**
     * Every branch builds the same kotlin.Pair from the two inputs cast to List, so each instance
     * zips two list emissions the same way; a non-List argument fails the cast.
     */
    @Override // BiFunction
    public final Object apply(Object obj, Object obj2) {
        switch (this.variant) {
            case 11:
                return new kotlin.Pair<>((List) obj, (List) obj2);
            case 18:
                return new kotlin.Pair<>((List) obj, (List) obj2);
            case 21:
                return new kotlin.Pair<>((List) obj, (List) obj2);
            default:
                return new kotlin.Pair<>((List) obj, (List) obj2);
        }
    }

    /**
     * Returns the name of the package that installed this app, passed through
     * FirebaseCommonRegistrar.safeValue, or an empty string when the package manager reports no
     * installer.
     */
    @Override // platforminfo.LibraryVersionComponent.VersionExtractor
    public final String extract(Object obj) {
        String installerPackageName = ((Context) obj).getPackageManager().getInstallerPackageName(((Context) obj).getPackageName());
        return String.valueOf(installerPackageName != null ? FirebaseCommonRegistrar.safeValue(installerPackageName) : "");
    }

    /**
     * Shared instances, one for each variant from 0 to 25. Declaration order does not matter
     * because each one only stores its number.
     */
    public static final AppOperation GET_PATH = new AppOperation(1);
    public static final AppOperation NO_OP = new AppOperation(0);
    public static final AppOperation SETUP_CATEGORIES_ERROR = new AppOperation(17);
    public static final AppOperation REPORT_TO_BYTES = new AppOperation(4);
    public static final AppOperation ENTRY_PARSER = new AppOperation(5);
    public static final AppOperation BINARY_IMAGE_PARSER = new AppOperation(6);
    public static final AppOperation INSTALLER_EXTRACTOR = new AppOperation(7);
    public static final AppOperation UPDATE_SERIES_ERROR = new AppOperation(8);
    public static final AppOperation OPEN_TIMEOUT = new AppOperation(2);
    public static final AppOperation MOVE_TO_NEXT = new AppOperation(3);
    public static final AppOperation SAVE_LIVE_STREAMS_ERROR = new AppOperation(12);
    public static final AppOperation HOME_LISTS_PAIR = new AppOperation(11);
    public static final AppOperation LIVE_STREAM_LIST_ERROR = new AppOperation(13);
    public static final AppOperation SET_FAVOURITE_ERROR = new AppOperation(14);
    public static final AppOperation MOVIE_LISTS_PAIR = new AppOperation(18);
    public static final AppOperation USER_INFO_ERROR = new AppOperation(9);
    public static final AppOperation LIVE_STREAMS_ERROR = new AppOperation(10);
    public static final AppOperation FAVOURITE_STREAMS_ERROR = new AppOperation(15);
    public static final AppOperation MOVIE_CATEGORIES_ERROR = new AppOperation(16);
    public static final AppOperation MOVIE_FAVOURITE_ERROR = new AppOperation(19);
    public static final AppOperation LOCAL_MOVIES_ERROR = new AppOperation(20);
    public static final AppOperation MOVIE_STREAMS_LISTS_PAIR = new AppOperation(21);
    public static final AppOperation SERIES_LISTS_PAIR = new AppOperation(22);
    /**
     * PAIR_ZIPPER is the same object as SERIES_LISTS_PAIR (variant 22), which pairs lists through
     * the BiFunction default branch.
     */
    public static final AppOperation PAIR_ZIPPER = SERIES_LISTS_PAIR;
    public static final AppOperation SERIES_FAVOURITE_ERROR = new AppOperation(23);
    public static final AppOperation SERIES_INFO_ERROR = new AppOperation(24);
    public static final AppOperation CURRENT_PROFILE_ERROR = new AppOperation(25);
}
