/*
 * Writes GlobalConfigBean objects into ObjectBox. put reads each string through the entity getters
 * and passes the strings with their property ids to the native collect call. It then stores the
 * returned id back on the entity. GlobalConfigBean_ exposes the nested Factory so the library can
 * build a cursor for each transaction.
 */
package com.renverio.renverio.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for entity "GlobalConfigBean".
 */
public final class GlobalConfigBeanCursor extends Cursor<GlobalConfigBean> {
    public static final GlobalConfigBean_.GlobalConfigBeanIdGetter ID_GETTER = GlobalConfigBean_.__ID_GETTER;
    /**
     * Both ids come from GlobalConfigBean_ (me is 2, cdnURL is 3), so they stay in step with the
     * model.
     */
    public final static int __ID_me = GlobalConfigBean_.me.id;
    public final static int __ID_cdnURL = GlobalConfigBean_.cdnURL.id;

    public GlobalConfigBeanCursor(Transaction tx, long dbCursor, BoxStore boxStore) {
        super(tx, dbCursor, GlobalConfigBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(GlobalConfigBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(GlobalConfigBean entity) {
        String me = entity.getMe();
        // A null string is passed with id 0, so that column is left out of the write instead of
        // storing a value.
        int __id_me = me != null ? __ID_me : 0;
        String cdnURL = entity.getCdnURL();
        int __id_cdnURL = cdnURL != null ? __ID_cdnURL : 0;

        long __assignedId = collect313311(cursor, entity.get_id(), 3,
                __id_me, me, __id_cdnURL, cdnURL,
                0, null, 0, null,
                0, 0L, 0, 0L,
                0, 0L, 0, 0,
                0, 0, 0, 0,
                0, 0.0F, 0, 0.0);

        // Writing the assigned id back means a later put of this same object updates its record
        // rather than adding a new one.
        entity.set_id(__assignedId);
        return __assignedId;
    }


    static final class Factory implements CursorFactory<GlobalConfigBean> {
        public Factory() {
        }

        @Override
        public Cursor<GlobalConfigBean> createCursor(Transaction tx, long dbCursor, BoxStore boxStore) {
            return new GlobalConfigBeanCursor(tx, dbCursor, boxStore);
        }
    }
}
