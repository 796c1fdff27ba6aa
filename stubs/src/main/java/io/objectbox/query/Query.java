// Stand-in for ObjectBox 2.9.1 (io.objectbox.query.Query): runs its QueryBuilder's conditions over the in-memory Box, in id order or its comparator's.
package io.objectbox.query;

import io.objectbox.Box;

import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class Query<T> {
    private final Box<T> box;
    private final Predicate<T> filter;
    private final Comparator<T> comparator;

    Query(Box<T> box, Predicate<T> filter, Comparator<T> comparator) {
        this.box = box;
        this.filter = filter;
        this.comparator = comparator;
    }

    public List<T> find() {
        List<T> found = box.internalFind(filter, false);
        if (comparator != null) {
            found.sort(comparator);
        }
        return found;
    }

    public T findFirst() {
        List<T> found = find();
        return found.isEmpty() ? null : found.get(0);
    }

    public long count() {
        return find().size();
    }

    /** Removes the matching objects; answers how many. */
    public long remove() {
        return box.internalFind(filter, true).size();
    }

    /** Holds nothing native, so nothing to free. */
    public void close() {
    }
}
