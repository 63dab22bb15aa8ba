/*
 * Holds another set of variant-selected callbacks. They cover reads of transport contexts and
 * attached databases for the SQLite event store, a Crashlytics thread parser, RxJava list
 * combiners, logging consumers and a device-type extractor. The load-contexts variant runs a query
 * and passes the cursor to another shared instance of this class for row mapping, so those two
 * variants work in sequence. All state is the final variant, so the static instances can be
 * reused.
 */
package app.store.dispatch;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import com.google.android.datatransport.runtime.AutoValue_TransportContext;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.firebase.crashlytics.internal.model.AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Thread;
import com.google.firebase.crashlytics.internal.model.ImmutableList;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function4;

import app.device.Quadruple;

public final class DbOperation implements SQLiteEventStore.Function, LibraryVersionComponent.VersionExtractor,
        CrashlyticsReportJsonTransform.ObjectParser, Consumer, BiFunction, Function4 {
    // Selects which of the merged operations this instance performs.
    public final int variant;

    public DbOperation(int i) {
        this.variant = i;
    }

    /**
     * Both branches build the same kotlin.Pair of two List casts, so every variant zips two list
     * emissions the same way.
     */
    @Override // BiFunction
    public final Object apply(Object obj, Object obj2) {
        switch (this.variant) {
            case 7:
                return new kotlin.Pair<>((List) obj, (List) obj2);
            default:
                return new kotlin.Pair<>((List) obj, (List) obj2);
        }
    }

    /**
     * Combines the four movie-category lists (categories, custom counts, favourites, recently
     * viewed) in argument order.
     */
    @Override // Function4
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        // Elements are stored without casts, so the Quadruple carries whatever types the four
        // sources emit.
        return new Quadruple<>(obj, obj2, obj3, obj4);
    }

    /**
     * Variant 4 delegates to the entry parser. Every other variant reads one thread object that
     * needs name, importance and frames, and skips unknown keys.
     */
    @Override // serialization.ReportJsonTransform.ObjectParser
    public final Object parse(JsonReader jsonReader) throws IOException {
        String valueOf;
        switch (this.variant) {
            case 4:
                return CrashlyticsReportJsonTransform.parseEntry(jsonReader);
            default:
                jsonReader.beginObject();
                String str = null;
                Integer num = null;
                ImmutableList frames = null;
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    switch (nextName) {
                        case "frames":
                            // frames is a JSON array, and parseEventFrame parses each element into
                            // the resulting ImmutableList.
                            frames = CrashlyticsReportJsonTransform.parseArray(jsonReader, CrashlyticsReportJsonTransform::parseEventFrame);
                            break;
                        case "name":
                            str = jsonReader.nextString();
                            Objects.requireNonNull(str, "Null name");
                            break;
                        case "importance":
                            num = Integer.valueOf(jsonReader.nextInt());
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // Missing keys are collected in the order name, importance, frames. For example, a
                // thread without a frames key throws even when name and importance are present,
                // while an empty frames array passes because it is non-null.
                if (str == null) {
                    valueOf = " name";
                } else {
                    valueOf = "";
                }
                if (num == null) {
                    valueOf = strings.KeyBuilder.concat(valueOf, " importance");
                }
                if (frames == null) {
                    valueOf = strings.KeyBuilder.concat(valueOf, " frames");
                }
                if (!valueOf.isEmpty()) {
                    throw new IllegalStateException(strings.KeyBuilder.concat("Missing required properties:", valueOf));
                }
                // Constructor order is name, importance, frames; keep it in step with the parsed
                // values.
                return new AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Thread(str, num, frames);
        }
    }

    /**
     * Event-store helpers: variant 0 lists attached databases, 1 loads transport contexts with
     * events, and every other variant maps context rows from a cursor.
     */
    @Override // persistence.EventStore.Function
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                return ((androidx.sqlite.db.SupportSQLiteDatabase) obj).getAttachedDbs();
            case 1: {
                // Loads every transport context that has at least one stored event. DISTINCT keeps
                // a context with many events from being returned more than once, and
                // CONTEXTS_FROM_CURSOR maps the rows.
                SQLiteDatabase database = (SQLiteDatabase) obj;
                return (List) SQLiteEventStore.tryWithCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]), CONTEXTS_FROM_CURSOR);
            }
            default:
                // Builds one TransportContext per row from backend_name (column 1), priority
                // (column 2) and extras (column 3). PriorityMapping turns the stored integer back
                // into a priority.
                Cursor cursor = (Cursor) obj;
                ArrayList arrayList = new ArrayList();
                while (cursor.moveToNext()) {
                    TransportContext.Builder builder = TransportContext.builder();
                    builder.setBackendName(cursor.getString(1));
                    builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    byte[] bArr;
                    // A NULL extras column stays null; otherwise the stored text is decoded from
                    // Base64 with default flags back to bytes.
                    if (string == null) {
                        bArr = null;
                    } else {
                        bArr = Base64.decode(string, 0);
                    }
                    ((AutoValue_TransportContext.Builder) builder).extras = bArr;
                    arrayList.add(builder.build());
                }
                return arrayList;
        }
    }

    @Override // Consumer
    public final void accept(Object obj) {
        switch (this.variant) {
            // Success callback for a series update: obj is ignored and only a debug line is
            // written.
            case 6:
                Log.d("OneStoreRootApplication", "updateLocalSeries: Series updated successfully");
                return;
            case 9:
                ErrorLog.logError((Throwable) obj, "getNewLiveStreams: => Error getting all Live Streams => ", "LiveCategoriesActivity");
                return;
            case 10:
                ErrorLog.logError((Throwable) obj, "onInitialize: Error getting the list of stream => ", "LiveStreamsActivity");
                return;
            case 11:
                ErrorLog.logError((Throwable) obj, "getAllLiveStreams: ", "LiveStreamsActivity");
                return;
            case 12:
                ErrorLog.logError((Throwable) obj, "onInitialize: Error getting the list of stream => ", "LiveStreamsActivity");
                return;
            case 13:
                ErrorLog.logError((Throwable) obj, "setStreamAsFavourite: ", "LiveStreamsActivity");
                return;
            // Variant 14 and every unlisted variant log the all-series message, including the pair
            // instances 7 and 8 and variants 22 and 23.
            case 14:
            default:
                ErrorLog.logError((Throwable) obj, "getAllSeries: Error getting all series => ", "SeriesStreamsActivity");
                return;
            case 15:
                DebugLog.logDebug((Throwable) obj, "getAllVodStreamsForUpdate: Error getting the list of vod streams for update ", "MovieCategoriesActivity");
                return;
            case 16:
                ErrorLog.logError((Throwable) obj, "saveLocalMovies: Error saving the list of movies => ", "MovieCategoriesActivity");
                return;
            case 17:
                DebugLog.logDebug((Throwable) obj, "onInitialize: Error getting getAllLocalMovies => ", "MovieStreamsActivity");
                return;
            case 18:
                ErrorLog.logError((Throwable) obj, "getListOfMoviesCategoriesFirstTime: Error getting categories from server => ", "SeriesCategoriesAct");
                return;
            case 19:
                DebugLog.logDebug((Throwable) obj, "saveLocalCategories: Error saving the list of categories => ", "SeriesCategoriesAct");
                return;
            case 20:
                ErrorLog.logError((Throwable) obj, "saveLocalSeries: Error saving the local series => ", "SeriesCategoriesAct");
                return;
            case 21:
                ErrorLog.logError((Throwable) obj, "onInitialize: => error getting the local series item ", "SeriesPlayer");
                return;
        }
    }

    /**
     * Classifies the device form factor by checking features in a fixed order, and the first match
     * wins: a device reporting both television and watch returns "tv". Automotive is only checked
     * from API 23 and embedded from API 26, the levels where those feature names were added. A
     * device matching none gets an empty string.
     */
    @Override // platforminfo.LibraryVersionComponent.VersionExtractor
    public final String extract(Object obj) {
        if (((Context) obj).getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }
        if (((Context) obj).getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        }
        if (Build.VERSION.SDK_INT >= 23 && ((Context) obj).getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        }
        if (Build.VERSION.SDK_INT >= 26 && ((Context) obj).getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            return "embedded";
        }
        return "";
    }

    /**
     * Shared instances for variants 0 to 23. The alias lines below only give extra names to 18,
     * 19, 20 and 8 and create no new instances.
     */
    public static final DbOperation ATTACHED_DBS = new DbOperation(0);
    /**
     * LOAD_CONTEXTS only reads CONTEXTS_FROM_CURSOR inside apply, so that later field is already
     * set by the time the query runs.
     */
    public static final DbOperation LOAD_CONTEXTS = new DbOperation(1);
    public static final DbOperation VOD_UPDATE_ERROR = new DbOperation(15);
    public static final DbOperation CONTEXTS_FROM_CURSOR = new DbOperation(2);
    public static final DbOperation DEVICE_TYPE_EXTRACTOR = new DbOperation(3);
    public static final DbOperation ENTRY_PARSER = new DbOperation(4);
    public static final DbOperation THREAD_PARSER = new DbOperation(5);
    public static final DbOperation SERIES_UPDATED = new DbOperation(6);
    public static final DbOperation LISTS_PAIR = new DbOperation(7);
    public static final DbOperation CATEGORY_LISTS_PAIR = new DbOperation(8);
    public static final DbOperation NEW_LIVE_STREAMS_ERROR = new DbOperation(9);
    public static final DbOperation LIVE_STREAM_LIST_ERROR = new DbOperation(10);
    public static final DbOperation ALL_LIVE_STREAMS_ERROR = new DbOperation(11);
    public static final DbOperation LIVE_STREAM_RELOAD_ERROR = new DbOperation(12);
    public static final DbOperation SET_FAVOURITE_ERROR = new DbOperation(13);
    public static final DbOperation STREAM_LISTS_PAIR = new DbOperation(14);
    public static final DbOperation SAVE_MOVIES_ERROR = new DbOperation(16);
    public static final DbOperation LOCAL_MOVIES_ERROR = new DbOperation(17);
    public static final DbOperation SERIES_CATEGORIES_ERROR = new DbOperation(18);
    public static final DbOperation SAVE_CATEGORIES_ERROR = new DbOperation(19);
    public static final DbOperation SAVE_SERIES_ERROR = new DbOperation(20);
    // The series category flows name these four by their steps.
    public static final DbOperation CATEGORIES_FETCH_ERROR = SERIES_CATEGORIES_ERROR, CATEGORIES_SAVE_ERROR = SAVE_CATEGORIES_ERROR;
    public static final DbOperation STREAMS_SAVE_ERROR = SAVE_SERIES_ERROR, SERIES_CATEGORIES_COMBINER = CATEGORY_LISTS_PAIR;
    public static final DbOperation LOCAL_SERIES_ITEM_ERROR = new DbOperation(21);
    public static final DbOperation ALL_SERIES_ERROR = new DbOperation(22);
    public static final DbOperation CATEGORIES_COMBINER = new DbOperation(23);
}
