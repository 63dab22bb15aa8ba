/*
 * Turns a single Iterator into a Sequence whose iterator() returns that same iterator object on
 * every call, then wraps it in ConstrainedOnceSequence.
 */
package app.sequence;

import collections.CollectionSupport;

import checks.Preconditions;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public class SequenceFactory extends CollectionSupport {
    public static final <T> Sequence<T> asSequence(final Iterator<? extends T> it) {
        Preconditions.checkNotNullParameter(it, "<this>");
        Sequence sequence = new Sequence<T>() {
            @Override // app.sequence.Sequence
            public Iterator<T> iterator() {
                return (Iterator<T>) it;
            }
        };
        Preconditions.checkNotNullParameter(sequence, "<this>");
        // The anonymous sequence just built is never a ConstrainedOnceSequence, so the wrapping
        // branch is always taken.
        return !(sequence instanceof ConstrainedOnceSequence) ? new ConstrainedOnceSequence<>(sequence) : sequence;
    }
}
