/*
 * Puts the repository's current password under passwordKey and one given key and value into the
 * map, replacing any existing entries.
 */
package app.ui.listeners;

import app.data.sync.AppRepository;

import java.util.HashMap;

public final class RequestParams {
    public static void addAuthParams(AppRepository appRepository, HashMap hashMap, String passwordKey, String key, String value) {
        hashMap.put(passwordKey, appRepository.getXtreamCurrentPassword());
        hashMap.put(key, value);
    }
}
