// Stand-in for Firebase's com.google.firebase.heartbeatinfo.HeartBeatInfoStorage (Firebase is not
// served): remembers in shared preferences when each heartbeat tag was last sent, and allows one
// send per tag a day.
package com.google.firebase.heartbeatinfo;

import android.content.Context;
import android.content.SharedPreferences;

public class HeartBeatInfoStorage {
    private static final long ONE_DAY_MILLIS = 24L * 60 * 60 * 1000;
    private static HeartBeatInfoStorage instance;

    private final SharedPreferences preferences;

    private HeartBeatInfoStorage(Context context) {
        this.preferences = context.getSharedPreferences("FirebaseAppHeartBeat", Context.MODE_PRIVATE);
    }

    public static synchronized HeartBeatInfoStorage getInstance(Context context) {
        if (instance == null) {
            instance = new HeartBeatInfoStorage(context);
        }
        return instance;
    }

    /**
     * True, and the time stored, when the tag was never sent or last sent a day or more before
     * millis.
     */
    public synchronized boolean shouldSendSdkHeartBeat(String heartBeatTag, long millis) {
        if (preferences.contains(heartBeatTag)
                && millis - preferences.getLong(heartBeatTag, -1) < ONE_DAY_MILLIS) {
            return false;
        }
        preferences.edit().putLong(heartBeatTag, millis).apply();
        return true;
    }
}
