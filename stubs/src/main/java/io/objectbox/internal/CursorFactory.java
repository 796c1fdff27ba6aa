// Stand-in for ObjectBox 2.9.1 (io.objectbox.internal.CursorFactory); ObjectBox's JVM library needs a native build Maven Central lacks for arm64.
package io.objectbox.internal;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public interface CursorFactory<T> {
    Cursor<T> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore);
}
