package app.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings and session values (current profile, server and credentials, stream and
 * time format, language, volume, brightness), all in one SharedPreferences file.
 */
public final class AppPreferences {
    public static final Companion Companion = new Companion();
    /**
     * Set on first use of Companion.getInstance; volatile so every thread sees the finished
     * object.
     */
    public static volatile AppPreferences instance;

    public final SharedPreferences sharedPreferences;

    public AppPreferences(Context context) {
        // The name is the package name plus "_preferences", the same file PreferenceManager's
        // default preferences use, so both see the same values.
        this.sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static final class Companion {
        /**
         * Returns the process-wide holder, made from the application context on first use; the
         * repository makes it at start-up, so an activity can ask for it before it is attached.
         */
        public AppPreferences getInstance(Context context) {
            AppPreferences preferences = instance;
            if (preferences == null) {
                // The second read under the lock keeps two threads that both saw null from each
                // building a holder.
                synchronized (this) {
                    preferences = instance;
                    if (preferences == null) {
                        // The application context keeps the static field from holding an activity
                        // alive.
                        preferences = new AppPreferences(context.getApplicationContext());
                        instance = preferences;
                    }
                }
            }
            return preferences;
        }
    }
}
