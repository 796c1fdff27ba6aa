/*
 * Writes SearchLocalBean objects into the ObjectBox store and reads their ids, using the property
 * ids held in SearchLocalBean_. Its nested Factory is the cursor factory that SearchLocalBean_
 * hands to the store, and the store creates this cursor through it for a transaction.
 */
package com.renverio.renverio.bean;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class SearchLocalBeanCursor extends Cursor<SearchLocalBean> {
    public static final SearchLocalBean_.SearchLocalBeanIdGetter ID_GETTER = SearchLocalBean_.__ID_GETTER;
    public final static int __ID_content = SearchLocalBean_.content.id;
    public final static int __ID_type = SearchLocalBean_.type.id;
    public final static int __ID_userId = SearchLocalBean_.userId.id;

    public SearchLocalBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SearchLocalBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(SearchLocalBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Each string is paired with its property id only when it is non-null; a null string is paired
     * with 0 instead.
     */
    @Override
    public final long put(SearchLocalBean entity) {
        String userId = entity.getUserId();
        int __id2 = userId != null ? __ID_userId : 0;
        String type = entity.getType();
        int __id3 = type != null ? __ID_type : 0;
        String content = entity.getContent();
        int __id5 = content != null ? __ID_content : 0;
        long __assignedEntityId = Cursor.collect313311(cursor, entity.getId(), 3, __id5, content, __id3, type, __id2, userId, 0, null, 0,0,0, 0,0,0, 0, 0,0,0,0, 0,0,0,0,0 );
        // Writing the returned id back means a new object carries its store id after put, and a
        // later put of the same object reuses that id.
        entity.setId(__assignedEntityId);
        return __assignedEntityId;
    }

    /**
     * SearchLocalBean_ keeps one instance in __CURSOR_FACTORY and returns it from
     * getCursorFactory.
     */
    static final class Factory implements CursorFactory<SearchLocalBean> {
        public Factory() {
        }

        @Override
        public Cursor<SearchLocalBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SearchLocalBeanCursor(tx, cursor, boxStore);
        }
    }
}
