// Stand-in for Firebase's com.google.firebase.installations.FirebaseInstallations (Firebase is not
// served): the app, the stored entry and the executor its id generation works with; ids are
// random UUIDs, no listener waits on a state and nothing is registered over the network.
package com.google.firebase.installations;

import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.local.PersistedInstallation;
import com.google.firebase.installations.local.PersistedInstallationEntry;

import java.util.UUID;
import java.util.concurrent.Executor;

public class FirebaseInstallations {
    public static final Object lockGenerateFid = new Object();

    public final FirebaseApp firebaseApp;
    public final PersistedInstallation persistedInstallation;
    public final Executor networkCallExecutor;

    public FirebaseInstallations(FirebaseApp firebaseApp, PersistedInstallation persistedInstallation, Executor networkCallExecutor) {
        this.firebaseApp = firebaseApp;
        this.persistedInstallation = persistedInstallation;
        this.networkCallExecutor = networkCallExecutor;
    }

    /**
     * This stub gives a random UUID; Firebase generates a 22-character FID or reuses a stored
     * instance id.
     */
    public String readExistingIidOrCreateFid(PersistedInstallationEntry prefs) {
        return UUID.randomUUID().toString();
    }

    public void triggerOnStateReached(PersistedInstallationEntry prefs) {
    }

    public void doNetworkCallIfNecessary(boolean forceRefresh) {
    }
}
