// Stand-in for ObjectBox 2.9.1 (io.objectbox.internal.IdGetter); ObjectBox's JVM library needs a native build Maven Central lacks for arm64.
package io.objectbox.internal;

public interface IdGetter<T> {
    long getId(T object);
}
