package app.device;

import android.content.Context;
import android.content.res.Configuration;

import com.belnofen.store.data.api.model.serie.SeriesEpisode;
import com.belnofen.store.utils.TimeFormat;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Device checks (a TV is told by the UI mode) and the date, time and duration texts the screens
 * show.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /**
     * True when the device runs in television UI mode. On a TV the remote drives focus and the
     * system keeps its own bars and volume.
     */
    public static boolean isTv(Context context) {
        // uiMode also carries the night-mode bits; the mask keeps only the device type before
        // comparing.
        int modeType = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK;
        return modeType == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    /** A screen whose smallest side is at least 600 dp. */
    public static boolean isTablet(Context context) {
        // 600 dp is the usual smallest-width split; e.g. a 360 dp phone is not a tablet, an 800 dp
        // one is.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** Today's date, e.g. "13 Dec 2026". */
    public static String getCurrentDate() {
        // SimpleDateFormat keeps mutable state, so a fresh formatter is made per call instead of
        // sharing one across threads.
        return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date());
    }

    /** The time now in the chosen clock format, e.g. "09:05 PM" or "21:05". */
    public static String getFormattedDate(TimeFormat timeFormat) {
        String pattern = timeFormat == TimeFormat.H24FORMAT ? "HH:mm" : "hh:mm a";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /** A server timestamp (seconds since 1970, as user_info sends it) as a date. */
    public static String formatDate(long seconds) {
        // Multiplied as a long, so large second counts do not overflow; e.g. 1700000000 s becomes
        // 1700000000000 ms.
        return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date(seconds * 1000L));
    }

    /** A player position in milliseconds as "H:MM:SS", or "MM:SS" under an hour. */
    public static String formatDuration(long millis) {
        // E.g. 3725000 ms is 3725 s: 1 h, 2 min, 5 s, shown "1:02:05"; 65000 ms shows "01:05".
        // Leftover milliseconds are dropped.
        long totalSeconds = millis / 1000L;
        long hours = totalSeconds / 3600L;
        long minutes = (totalSeconds % 3600L) / 60L;
        long seconds = totalSeconds % 60L;
        if (hours > 0) {
            // Locale.US keeps ASCII digits whatever the device language.
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /** One season's episodes from get_series_info's episodes object. */
    public static ArrayList<SeriesEpisode> toEpisodes(JsonArray episodes) {
        // The anonymous TypeToken subclass keeps the list's element type, which erasure would
        // otherwise drop.
        return new Gson().fromJson(episodes, new TypeToken<ArrayList<SeriesEpisode>>() {
        }.getType());
    }
}
