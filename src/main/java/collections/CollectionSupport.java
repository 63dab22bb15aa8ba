package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin collection helpers the sequence code calls: the step that turns a freshly built
 * list into the read-only list Kotlin returns (internal to the Kotlin library), on top of
 * kotlin.collections.CollectionsKt.
 */
public class CollectionSupport {

    /**
     * An empty list becomes Kotlin's shared empty list and a one-element list a singleton list;
     * longer lists are returned as they are.
     */
    public static <T> List<T> toReadOnlyList(List<T> list) {
        // A null list throws NullPointerException here.
        switch (list.size()) {
            case 0:
                return CollectionsKt.emptyList();
            case 1:
                return CollectionsKt.listOf(list.get(0));
            default:
                // The same object is returned, so later changes to the caller's list show through.
                return list;
        }
    }
}
