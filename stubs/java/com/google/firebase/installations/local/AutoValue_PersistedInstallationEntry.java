// Stand-in for Firebase's generated AutoValue_PersistedInstallationEntry (Firebase is not served):
// the entry value and its builder, whose id the copied code sets directly.
package com.google.firebase.installations.local;

/**
 * Keeps only the id and the registration status; the generated class also carries the tokens,
 * their expiry and creation times, and an error.
 */
public final class AutoValue_PersistedInstallationEntry extends PersistedInstallationEntry {
    private final String firebaseInstallationId;
    private final PersistedInstallation.RegistrationStatus registrationStatus;

    private AutoValue_PersistedInstallationEntry(String firebaseInstallationId, PersistedInstallation.RegistrationStatus registrationStatus) {
        this.firebaseInstallationId = firebaseInstallationId;
        this.registrationStatus = registrationStatus;
    }

    @Override
    public PersistedInstallation.RegistrationStatus getRegistrationStatus() {
        return registrationStatus;
    }

    @Override
    public PersistedInstallationEntry.Builder toBuilder() {
        Builder builder = new Builder();
        builder.firebaseInstallationId = firebaseInstallationId;
        builder.registrationStatus = registrationStatus;
        return builder;
    }

    public static final class Builder extends PersistedInstallationEntry.Builder {
        public String firebaseInstallationId;
        public PersistedInstallation.RegistrationStatus registrationStatus;

        public PersistedInstallationEntry.Builder setRegistrationStatus(PersistedInstallation.RegistrationStatus value) {
            if (value == null) {
                throw new NullPointerException("Null registrationStatus");
            }
            this.registrationStatus = value;
            return this;
        }

        @Override
        public PersistedInstallationEntry build() {
            // The generated builder also requires the expiry and creation times.
            if (registrationStatus == null) {
                throw new IllegalStateException("Missing required properties: registrationStatus");
            }
            return new AutoValue_PersistedInstallationEntry(firebaseInstallationId, registrationStatus);
        }
    }
}
