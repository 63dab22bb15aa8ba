// Stand-in for Firebase's com.google.firebase.FirebaseApp (Firebase is not served): the app's
// context, handed out while the app is not deleted.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private final Context applicationContext;
    private boolean deleted;

    public FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public Context getApplicationContext() {
        checkNotDeleted();
        return applicationContext;
    }

    public void delete() {
        deleted = true;
    }

    private void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    // The shortened names the copied code calls, kept as delegates so its lines stay.
    public void a() {
        checkNotDeleted();
    }
}
