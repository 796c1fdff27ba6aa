/*
 * Writes MusicGroupBean objects into an ObjectBox store. The store obtains this cursor through the
 * nested Factory, which MusicGroupBean_ exposes, and then calls put for each entity. put collects
 * the field values, stores the id the store returns back into the entity, gives the entity its
 * store reference, and then saves its musicData relation.
 */
package com.renverio.renverio.bean;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class MusicGroupBeanCursor extends Cursor<MusicGroupBean> {
    public final static MusicGroupBean_.MusicGroupBeanIdGetter ID_GETTER = MusicGroupBean_.__ID_GETTER;

    public final static int __ID__id = MusicGroupBean_._id.id;
    public final static int __ID_userid = MusicGroupBean_.userid.id;
    public final static int __ID_name = MusicGroupBean_.name.id;
    public final static int __ID_time = MusicGroupBean_.time.id;
    public final static int __ID_musicCount = MusicGroupBean_.musicCount.id;

    static final class Factory implements CursorFactory<MusicGroupBean> {
        @Override
        public Cursor<MusicGroupBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MusicGroupBeanCursor(tx, cursor, boxStore);
        }
    }

    @Override
    public long getId(MusicGroupBean entity) {
        return ID_GETTER.getId(entity);
    }

    public MusicGroupBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MusicGroupBean_.__INSTANCE, boxStore);
    }

    @Override
    public long put(MusicGroupBean entity) {
        String _id = entity.get_id();
        // A null string gets property id 0, which tells collect313311 to skip that slot, so a null
        // field is not written as a value.
        int __id = _id != null ? __ID__id : 0;

        String userid = entity.getUserid();
        int __id1 = userid != null ? __ID_userid : 0;

        String name = entity.getName();
        int __id2 = name != null ? __ID_name : 0;

        // Each value is passed next to its property id, and a pair whose id is 0 marks an unused
        // slot. The first argument after the cursor is the entity's current id, and the method
        // returns the id under which the row was stored.
        long __assignedId = collect313311(cursor, entity.getId(), 3,
                __id, _id, __id1, userid, __id2, name, 0, null,
                __ID_time, entity.getTime(),
                __ID_musicCount, entity.getMusicCount(),
                0, 0L, 0, 0, 0, 0,
                0, 0, 0, 0.0F, 0, 0.0);

        // This must happen before the relation is saved below, because the related rows point back
        // to this entity's id.
        entity.setId(__assignedId);

        attachEntity(entity);
        // This writes any pending changes in the musicData list as MusicAndGroupRelationBean rows,
        // using the store attached one line earlier.
        checkApplyToManyToDb(entity.getMusicData(), MusicAndGroupRelationBean.class);

        return __assignedId;
    }

    private void attachEntity(MusicGroupBean entity) {
        entity.__boxStore = boxStoreForEntities;
    }

}
