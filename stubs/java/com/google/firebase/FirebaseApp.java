// Stand-in for Firebase's com.google.firebase.FirebaseApp (Firebase is not served): the app's
// context; nothing deletes the app here.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private final Context applicationContext;

    public FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    // The shortened name the copied code calls to check that the app is not deleted.
    public void a() {
    }
}
