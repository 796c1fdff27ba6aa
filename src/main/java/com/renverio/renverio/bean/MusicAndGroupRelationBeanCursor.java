/*
 * Writes MusicAndGroupRelationBean objects into the store through ObjectBox's native cursor, using
 * the property ids that MusicAndGroupRelationBean_ publishes. MusicAndGroupRelationBean_ hands out
 * the Factory as its cursor factory, so each transaction gets a cursor bound to that metadata. put
 * packs both string ids and the sync flag into one native call and then writes the returned key
 * back onto the entity.
 */
package com.renverio.renverio.bean;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor for MusicAndGroupRelationBean objects.
 */
public final class MusicAndGroupRelationBeanCursor extends Cursor<MusicAndGroupRelationBean> {

    public static final MusicAndGroupRelationBean_.MusicAndGroupRelationBeanIdGetter ID_GETTER =
            MusicAndGroupRelationBean_.__ID_GETTER;

    public final static int __ID_isSync = MusicAndGroupRelationBean_.isSync.id;
    public final static int __ID_groupId = MusicAndGroupRelationBean_.groupId.id;
    public final static int __ID_musicBeanId = MusicAndGroupRelationBean_.musicBeanId.id;

    public MusicAndGroupRelationBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MusicAndGroupRelationBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(MusicAndGroupRelationBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The ID of the newly put entity.
     */
    @Override
    public final long put(MusicAndGroupRelationBean entity) {


        // A null string gets slot id 0, so the native call skips it instead of storing a value.
        int __id1 = entity.getGroupId() != null ? __ID_groupId : 0;
        int __id2 = entity.getMusicBeanId() != null ? __ID_musicBeanId : 0;

        // Flags 3 mark this as both the first and the completing call of the put, since all fields
        // fit in one call's slots. isSync travels as 1 or 0 in a numeric slot.
        long id = collect313311(this.cursor, entity.getId(), 3, __id1,
                entity.getGroupId(), __id2, entity.getMusicBeanId(), 0, null, 0, null, __ID_isSync,
                entity.isSync() ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0);
        // With the returned key on the entity, a later put of the same object carries that key.
        entity.setId(id);
        return id;
    }

    static final class Factory implements CursorFactory<MusicAndGroupRelationBean> {
        public Factory() {
        }

        @Override
        public Cursor<MusicAndGroupRelationBean> createCursor(Transaction tx, long cursor,
                                                              BoxStore boxStore) {
            return new MusicAndGroupRelationBeanCursor(tx, cursor, boxStore);
        }
    }
}
