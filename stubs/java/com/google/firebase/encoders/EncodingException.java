// Stand-in for Firebase's com.google.firebase.encoders.EncodingException (Firebase is not
// served): an object that could not be encoded.
package com.google.firebase.encoders;

/**
 * This stub has only a no-argument constructor; the Firebase class takes a message.
 */
public final class EncodingException extends RuntimeException {
}
