// Stand-in for Firebase's com.google.firebase.components.DependencyException (Firebase is not
// served): a component dependency that cannot be provided.
package com.google.firebase.components;

public class DependencyException extends RuntimeException {
    public DependencyException(String message) {
        super(message);
    }
}
