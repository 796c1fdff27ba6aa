/*
 * Writes NoDisturbTimeRange objects into an ObjectBox store. The nested Factory, exposed by
 * NoDisturbTimeRange_, creates the cursor. put sends the start and end strings and the on flag to
 * the store, then writes the returned id back into the entity.
 */
package com.renverio.renverio.bean;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class NoDisturbTimeRangeCursor extends Cursor<NoDisturbTimeRange> {
    public final static NoDisturbTimeRange_.NoDisturbTimeRangeIdGetter ID_GETTER = NoDisturbTimeRange_.__ID_GETTER;

    public final static int __ID_start = NoDisturbTimeRange_.start.id;
    public final static int __ID_end = NoDisturbTimeRange_.end.id;
    public final static int __ID_isOn = NoDisturbTimeRange_.isOn.id;

    static final class Factory implements CursorFactory<NoDisturbTimeRange> {
        @Override
        public Cursor<NoDisturbTimeRange> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new NoDisturbTimeRangeCursor(tx, cursor, boxStore);
        }
    }

    @Override
    public long getId(NoDisturbTimeRange entity) {
        return ID_GETTER.getId(entity);
    }

    public NoDisturbTimeRangeCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, NoDisturbTimeRange_.__INSTANCE, boxStore);
    }

    @Override
    public long put(NoDisturbTimeRange entity) {
        String start = entity.getStart();
        // A null string maps to property id 0, and collect313311 skips that slot.
        int __id = start != null ? __ID_start : 0;

        String end = entity.getEnd();
        int __id1 = end != null ? __ID_end : 0;

        // The boolean isOn is passed as a number, 1 or 0, in one of the integer slots next to its
        // property id.
        long id = collect313311(cursor, entity.getId(), 3,
                __id, start, __id1, end, 0, null,
                0, null, __ID_isOn, entity.isOn() ? 1 : 0,
                0, 0, 0, 0,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0);

        // Storing the returned id means a later put updates this row instead of adding a new one.
        entity.setId(id);

        return id;
    }
}
