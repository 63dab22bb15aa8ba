// Stand-in for Crashlytics' model ImmutableList (Crashlytics is not served): an unmodifiable list
// of parsed report items.
package com.google.firebase.crashlytics.internal.model;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class ImmutableList<E> extends AbstractList<E> {
    private final List<E> immutableList;

    private ImmutableList(List<E> list) {
        this.immutableList = new ArrayList<>(list);
    }

    public static <E> ImmutableList<E> from(List<E> list) {
        return new ImmutableList<>(list);
    }

    @Override
    public E get(int index) {
        return immutableList.get(index);
    }

    @Override
    public int size() {
        return immutableList.size();
    }
}
