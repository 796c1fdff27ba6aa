/*
 * Writes NimLoginInfoBean objects into an ObjectBox store. The nested Factory, exposed by
 * NimLoginInfoBean_, creates the cursor, and put sends the account and token strings to the store.
 * It then writes the returned id back into the entity.
 */
package com.renverio.renverio.bean;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class NimLoginInfoBeanCursor extends Cursor<NimLoginInfoBean> {
    public final static NimLoginInfoBean_.NimLoginInfoBeanIdGetter ID_GETTER = NimLoginInfoBean_.__ID_GETTER;

    public final static int __ID_account = NimLoginInfoBean_.account.id;
    public final static int __ID_token = NimLoginInfoBean_.token.id;

    static final class Factory implements CursorFactory<NimLoginInfoBean> {
        @Override
        public Cursor<NimLoginInfoBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new NimLoginInfoBeanCursor(tx, cursor, boxStore);
        }
    }

    @Override
    public long getId(NimLoginInfoBean entity) {
        return ID_GETTER.getId(entity);
    }

    public NimLoginInfoBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, NimLoginInfoBean_.__INSTANCE, boxStore);
    }

    @Override
    public long put(NimLoginInfoBean entity) {
        String account = entity.getAccount();
        // A null value maps to property id 0, which makes collect313311 skip that slot.
        int __id = account != null ? __ID_account : 0;

        String token = entity.getToken();
        int __id1 = token != null ? __ID_token : 0;

        // Only two of the string slots are used. Every other pair has id 0, so no other column is
        // written.
        long rowId = collect313311(cursor, entity.getId(), 3,
                __id, account, __id1, token, 0, null,
                0, null, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0);

        // The entity now holds the id it was stored under, so a later put updates the same row.
        entity.setId(rowId);

        return rowId;
    }
}
