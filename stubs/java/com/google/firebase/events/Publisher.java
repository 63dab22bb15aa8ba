// Stand-in for Firebase's com.google.firebase.events.Publisher (Firebase is not served): the type
// the copied data-collection config keeps; nothing publishes through it.
package com.google.firebase.events;

/**
 * The Firebase interface declares a publish method; this stub declares none.
 */
public interface Publisher {
}
