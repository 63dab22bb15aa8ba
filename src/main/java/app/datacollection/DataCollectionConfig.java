/*
 * Decides once, at construction, whether automatic data collection is on. A value saved in shared
 * preferences wins; otherwise the manifest meta-data entry is used, and if neither has it the
 * answer is true. On Android N and later, the preferences come from device-protected storage,
 * which can be read before the user unlocks the device.
 */
package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.google.firebase.events.Publisher;

public class DataCollectionConfig {
    public final Context context;
    public final SharedPreferences prefs;
    public final Publisher callback;

    public boolean dataCollectionEnabled;

    public DataCollectionConfig(Context context, String persistedConfigSuffix, Publisher callback) {
        int sdkInt = Build.VERSION.SDK_INT;
        // On versions below N the context passed in is used unchanged.
        if (sdkInt >= Build.VERSION_CODES.N) {
            if (sdkInt >= Build.VERSION_CODES.N) {
                context = ContextCompat.createDeviceProtectedStorageContext(context);
            } else {
                context = null;
            }
        }
        // The same context, device-protected on N and later, is also used for the package manager
        // lookup below.
        this.context = context;
        this.prefs =
                context.getSharedPreferences(
                        "com.google.firebase.common.prefs" + ":" + persistedConfigSuffix, Context.MODE_PRIVATE);
        this.callback = callback;
        // The value is read only once, so later changes to the preferences or the manifest do not
        // reach this field.
        this.dataCollectionEnabled = isAutomaticDataCollectionEnabled();
    }

    private boolean isAutomaticDataCollectionEnabled() {
        // Check if the value is set in the persisted prefs.
        if (prefs.contains("firebase_data_collection_default_enabled")) {
            // The fallback true is never used, because the key's presence was just checked.
            return prefs.getBoolean("firebase_data_collection_default_enabled", true);
        }

        // Check if the value is set in the manifest.
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo =
                        packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null
                        && applicationInfo.metaData != null
                        && applicationInfo.metaData.containsKey("firebase_data_collection_default_enabled")) {
                    // Bundle.getBoolean returns false if the entry is not a boolean. A
                    // NameNotFoundException from the lookup is caught and falls through to the
                    // default.
                    return applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        // Default to true if cannot find in either place.
        return true;
    }
}
