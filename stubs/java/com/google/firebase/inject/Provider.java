// Stand-in for Firebase's com.google.firebase.inject.Provider (Firebase is not served): the
// interface the copied Firebase component code calls.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
