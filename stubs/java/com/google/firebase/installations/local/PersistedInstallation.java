// Stand-in for Firebase's com.google.firebase.installations.local.PersistedInstallation (Firebase
// is not served): the stored installation entry, kept in memory here, and its registration states.
package com.google.firebase.installations.local;

public class PersistedInstallation {
    public enum RegistrationStatus {
        ATTEMPT_MIGRATION,
        NOT_GENERATED,
        UNREGISTERED,
        REGISTERED,
        REGISTER_ERROR
    }

    private PersistedInstallationEntry entry;

    /**
     * Gives null before the first insert; Firebase reads its file and builds a default entry
     * instead.
     */
    public synchronized PersistedInstallationEntry readPersistedInstallationEntryValue() {
        return entry;
    }

    public synchronized PersistedInstallationEntry insertOrUpdatePersistedInstallationEntry(PersistedInstallationEntry prefs) {
        entry = prefs;
        return prefs;
    }
}
