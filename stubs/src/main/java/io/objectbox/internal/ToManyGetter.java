// Stand-in for ObjectBox 2.9.1 (io.objectbox.internal.ToManyGetter); ObjectBox's JVM library needs a native build Maven Central lacks for arm64.
package io.objectbox.internal;

import java.util.List;

public interface ToManyGetter<SOURCE> {
    List<?> getToMany(SOURCE object);
}
