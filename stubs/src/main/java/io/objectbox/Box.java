// Stand-in for ObjectBox 2.9.1 (io.objectbox.Box): the objects of one entity class, kept in memory in id order. put gives an
// object with id 0 the next id (written to its @Id field) and stores to-one / to-many targets that have no id yet.
package io.objectbox;

import io.objectbox.query.QueryBuilder;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.function.Predicate;

public class Box<T> {
    final BoxStore store;
    final EntityInfo<T> info;
    final TreeMap<Long, T> objects = new TreeMap<>();

    Box(BoxStore store, EntityInfo<T> info) {
        this.store = store;
        this.info = info;
    }

    public long put(T entity) {
        synchronized (store) {
            for (Field field : BoxStore.fields(entity.getClass())) {
                Object value = BoxStore.get(field, entity);
                if (value instanceof ToOne) {
                    ((ToOne<?>) value).internalPutTarget(store);
                } else if (value instanceof ToMany) {
                    ((ToMany<?>) value).internalApplyToDb(store);
                } else if (field.getName().equals("__boxStore") && field.getType() == BoxStore.class) {
                    set(field, entity, store);
                }
            }
            long id = info.getIdGetter().getId(entity);
            if (id == 0) {
                // The new id follows the highest stored one, so removing the top object lets its
                // id be handed out again; ObjectBox never reuses ids.
                id = objects.isEmpty() ? 1 : objects.lastKey() + 1;
                set(info.getIdProperty().internalField(entity.getClass()), entity, id);
            }
            // The caller's instance itself is kept, so later changes to it show in get, getAll and
            // queries without a put, where ObjectBox reads give fresh objects.
            objects.put(id, entity);
            return id;
        }
    }

    public void put(Collection<T> entities) {
        synchronized (store) {
            for (T entity : entities) {
                put(entity);
            }
        }
    }

    public T get(long id) {
        synchronized (store) {
            return objects.get(id);
        }
    }

    public List<T> getAll() {
        synchronized (store) {
            return new ArrayList<>(objects.values());
        }
    }

    public long count() {
        synchronized (store) {
            return objects.size();
        }
    }

    public boolean remove(long id) {
        synchronized (store) {
            T removed = objects.remove(id);
            if (removed != null) {
                store.unlink(Collections.singletonList(removed));
            }
            return removed != null;
        }
    }

    public void remove(T entity) {
        remove(info.getIdGetter().getId(entity));
    }

    public void remove(Collection<T> entities) {
        synchronized (store) {
            for (T entity : entities) {
                remove(entity);
            }
        }
    }

    public void removeAll() {
        synchronized (store) {
            List<T> removed = new ArrayList<>(objects.values());
            objects.clear();
            store.unlink(removed);
        }
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    /** The stored objects that match, in id order; with remove, they are also taken out of the box. */
    public List<T> internalFind(Predicate<T> filter, boolean remove) {
        synchronized (store) {
            List<T> found = new ArrayList<>();
            for (T entity : objects.values()) {
                if (filter.test(entity)) {
                    found.add(entity);
                }
            }
            if (remove) {
                for (T entity : found) {
                    objects.remove(info.getIdGetter().getId(entity));
                }
                store.unlink(found);
            }
            return found;
        }
    }

    private static void set(Field field, Object entity, Object value) {
        try {
            field.set(entity, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
