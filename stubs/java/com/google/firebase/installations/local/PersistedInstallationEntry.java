// Stand-in for Firebase's com.google.firebase.installations.local.PersistedInstallationEntry
// (Firebase is not served): an installation id and its registration state.
package com.google.firebase.installations.local;

public abstract class PersistedInstallationEntry {
    public abstract PersistedInstallation.RegistrationStatus getRegistrationStatus();

    public abstract Builder toBuilder();

    public boolean isNotGenerated() {
        return getRegistrationStatus() == PersistedInstallation.RegistrationStatus.NOT_GENERATED
                || getRegistrationStatus() == PersistedInstallation.RegistrationStatus.ATTEMPT_MIGRATION;
    }

    public abstract static class Builder {
        public abstract PersistedInstallationEntry build();
    }
}
