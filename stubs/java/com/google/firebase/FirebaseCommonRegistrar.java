// Stand-in for Firebase's com.google.firebase.FirebaseCommonRegistrar (Firebase is not served):
// the step that makes a value safe for the user-agent string.
package com.google.firebase;

public class FirebaseCommonRegistrar {
    public static String safeValue(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
