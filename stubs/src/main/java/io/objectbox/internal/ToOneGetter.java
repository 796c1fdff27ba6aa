// Stand-in for ObjectBox 2.9.1 (io.objectbox.internal.ToOneGetter); ObjectBox's JVM library needs a native build Maven Central lacks for arm64.
package io.objectbox.internal;

import io.objectbox.relation.ToOne;

public interface ToOneGetter<SOURCE> {
    ToOne<?> getToOne(SOURCE object);
}
