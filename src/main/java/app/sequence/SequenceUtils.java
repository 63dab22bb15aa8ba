/*
 * Eagerly copies every element of a sequence, in iteration order, into an ArrayList and returns it
 * through CollectionSupport.toReadOnlyList; an empty sequence gives an empty list.
 */
package app.sequence;

import collections.CollectionSupport;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;

public final class SequenceUtils extends SequenceFactory {
    public static final <T> List<T> toList(Sequence<? extends T> sequence) {
        ArrayList arrayList = new ArrayList();
        Iterator<? extends T> it = sequence.iterator();
        // Never finishes for an infinite sequence.
        while (it.hasNext()) {
            T next = it.next();
            arrayList.add(next);
        }
        return CollectionSupport.toReadOnlyList(arrayList);
    }
}
