// Stand-in for ObjectBox 2.9.1 (io.objectbox.query.QueryBuilder): conditions on an entity's fields, all of which must hold, for
// the in-memory Box. String equality ignores ASCII case, as ObjectBox 2.x does by default.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import java.lang.reflect.Field;
import java.util.Comparator;
import java.util.function.Predicate;

public class QueryBuilder<T> {
    private final Box<T> box;
    private Predicate<T> filter = entity -> true;
    private Comparator<T> comparator;

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    public QueryBuilder<T> equal(Property<T> property, String value) {
        return where(property, field -> value != null && field instanceof String && value.equalsIgnoreCase((String) field));
    }

    public QueryBuilder<T> equal(Property<T> property, boolean value) {
        return where(property, field -> Boolean.valueOf(value).equals(field));
    }

    /** Conditions are joined with and; this only keeps the chain. */
    public QueryBuilder<T> and() {
        return this;
    }

    /** Orders the results with this comparator instead of by id. */
    public QueryBuilder<T> sort(Comparator<T> comparator) {
        this.comparator = comparator;
        return this;
    }

    public Query<T> build() {
        return new Query<>(box, filter, comparator);
    }

    private QueryBuilder<T> where(Property<T> property, Predicate<Object> test) {
        filter = filter.and(entity -> {
            Field field = property.internalField(entity.getClass());
            try {
                return test.test(field == null ? null : field.get(entity));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
        return this;
    }
}
