/*
 * Writes RoomRecordBean objects into the ObjectBox store through native cursor calls, using the
 * property ids defined in RoomRecordBean_. put gathers every field into one collect call and
 * copies the returned id back onto the object. The nested Factory builds one such cursor for each
 * transaction it is given.
 */
package com.renverio.renverio.bean;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor for entity "RoomRecordBean".
 */
public final class RoomRecordBeanCursor extends Cursor<RoomRecordBean> {
    public static final RoomRecordBean_.RoomRecordBeanIdGetter ID_GETTER = RoomRecordBean_.__ID_GETTER;

    public final static int __ID_name = RoomRecordBean_.name.id;
    public final static int __ID_path = RoomRecordBean_.path.id;
    public final static int __ID_duration = RoomRecordBean_.duration.id;
    public final static int __ID_createTime = RoomRecordBean_.createTime.id;

    public RoomRecordBeanCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, RoomRecordBean_.__INSTANCE, boxStoreForEntities);
    }

    /**
     * Returns the ID of the given entity.
     */
    @Override
    public final long getId(RoomRecordBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts (persists) the given entity and assigns the resulting ID to it.
     *
     * @return The ID of the entity (new or existing)
     */
    @Override
    public final long put(RoomRecordBean entity) {
        String name = entity.getName();
        // When name is null its property id becomes 0, so the string goes into the call without a
        // property to be stored under; path is handled the same way below.
        int __id1 = name != null ? __ID_name : 0;
        String path = entity.getPath();
        int __id2 = path != null ? __ID_path : 0;

        // Sends the entity id, the two strings and the two long fields in one call, and pads the
        // unused string and number slots with 0 and null. The result is the stored id, which is
        // new when entity.getId() was 0.
        long id = collect313311(cursor, entity.getId(), 3,
                __id1, name, __id2, path, 0, null, 0, null,
                __ID_duration, entity.getDuration(), __ID_createTime, entity.getCreateTime(), 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0,
                0, 0);
        // Writing the id back lets a later put of the same object update its record instead of
        // adding another.
        entity.setId(id);
        return id;
    }

    static final class Factory implements CursorFactory<RoomRecordBean> {
        public Factory() {
        }

        @Override
        public Cursor<RoomRecordBean> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new RoomRecordBeanCursor(tx, cursor, boxStoreForEntities);
        }
    }
}
