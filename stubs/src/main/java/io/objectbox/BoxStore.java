// Stand-in for ObjectBox 2.9.1 (io.objectbox.BoxStore), whose JVM build needs a native library Maven Central serves for x86-64
// only: an in-memory store with one Box per registered entity class, for the life of the process. Nothing is written to disk.
package io.objectbox;

import io.objectbox.relation.ToMany;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class BoxStore {
    private final Map<Class<?>, Box<?>> boxes = new LinkedHashMap<>();

    BoxStore(BoxStoreBuilder builder) {
        for (EntityInfo<?> info : builder.entityInfoList) {
            boxes.put(info.getEntityClass(), new Box<>(this, info));
        }
    }

    public static String getVersion() {
        return "2.9.1-2021-03-15";
    }

    public static String getVersionNative() {
        return "2.9.1-in-memory";
    }

    @SuppressWarnings("unchecked")
    public <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            throw new IllegalArgumentException(entityClass + " is not a known entity");
        }
        return box;
    }

    /** Drops removed objects from the to-many lists of every stored object, as a removed object leaves its relations. */
    void unlink(Collection<?> removed) {
        if (removed.isEmpty()) {
            return;
        }
        Map<Object, Boolean> gone = new IdentityHashMap<>();
        for (Object object : removed) {
            gone.put(object, true);
        }
        for (Box<?> box : boxes.values()) {
            for (Object object : box.objects.values()) {
                for (Field field : fields(object.getClass())) {
                    if (ToMany.class.isAssignableFrom(field.getType())) {
                        ToMany<?> toMany = (ToMany<?>) get(field, object);
                        if (toMany != null) {
                            toMany.removeIf(gone::containsKey);
                        }
                    }
                }
            }
        }
    }

    static Iterable<Field> fields(Class<?> cls) {
        Map<String, Field> fields = new LinkedHashMap<>();
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !fields.containsKey(field.getName())) {
                    field.setAccessible(true);
                    fields.put(field.getName(), field);
                }
            }
        }
        return fields.values();
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
