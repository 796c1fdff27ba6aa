/*
 * Writes MusicBean objects to the store through ObjectBox's native cursor, with property ids taken
 * from MusicBean_. put spreads the nine stored fields over two native calls, because the wider
 * call has only three string slots and MusicBean stores five strings. Only the second call carries
 * the entity's key and returns the stored id, which put then sets on the entity.
 */
package com.renverio.renverio.bean;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor for MusicBean objects.
 */
public final class MusicBeanCursor extends Cursor<MusicBean> {

    public static final MusicBean_.MusicBeanIdGetter ID_GETTER = MusicBean_.__ID_GETTER;

    public final static int __ID__id = MusicBean_._id.id;
    public final static int __ID_singer = MusicBean_.singer.id;
    public final static int __ID_name = MusicBean_.name.id;
    public final static int __ID_md5value = MusicBean_.md5value.id;
    public final static int __ID_seconds = MusicBean_.seconds.id;
    public final static int __ID_localPath = MusicBean_.localPath.id;
    public final static int __ID_size = MusicBean_.size.id;
    public final static int __ID_state = MusicBean_.state.id;
    public final static int __ID_isScan = MusicBean_.isScan.id;

    public MusicBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MusicBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(MusicBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The ID of the newly put entity.
     */
    @Override
    public final long put(MusicBean entity) {
        // Each null string gets slot id 0, so nothing is stored for it.
        int __id1 = entity.get_id() != null ? __ID__id : 0;
        int __id2 = entity.getSinger() != null ? __ID_singer : 0;
        int __id3 = entity.getName() != null ? __ID_name : 0;
        int __id4 = entity.getMd5value() != null ? __ID_md5value : 0;
        // This first part of the put (flag 1) sends the four leading strings with key 0.
        Cursor.collect400000(this.cursor, 0, 1, __id1, entity.get_id(), __id2, entity.getSinger(), __id3, entity.getName(), __id4, entity.getMd5value());
        int __id5 = entity.getLocalPath() != null ? __ID_localPath : 0;

        // This completes the put (flag 2) with localPath, seconds, size and state in the long
        // slots, and isScan as 1 or 0 in an int slot.
        long id = collect313311(this.cursor, entity.getId(), 2, __id5, entity.getLocalPath(), 0, null, 0, null, 0, null, __ID_seconds, entity.getSeconds(), __ID_size, entity.getSize(), __ID_state, entity.getState(), __ID_isScan, entity.isScan() ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // A later put of this object then carries the same key.
        entity.setId(id);
        return id;
    }

    static final class Factory implements CursorFactory<MusicBean> {
        public Factory() {
        }

        @Override
        public Cursor<MusicBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MusicBeanCursor(tx, cursor, boxStore);
        }
    }
}
