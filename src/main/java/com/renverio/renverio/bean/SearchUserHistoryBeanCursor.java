/*
 * Writes SearchUserHistoryBean objects into the ObjectBox store, using the content property id
 * held in SearchUserHistoryBean_. Its nested Factory is the cursor factory that
 * SearchUserHistoryBean_ hands to the store, and getId reads ids through the shared IdGetter.
 */
package com.renverio.renverio.bean;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class SearchUserHistoryBeanCursor extends Cursor<SearchUserHistoryBean> {
    public static final SearchUserHistoryBean_.SearchUserHistoryBeanIdGetter ID_GETTER = SearchUserHistoryBean_.__ID_GETTER;
    public final static int __ID_content = SearchUserHistoryBean_.content.id;

    public SearchUserHistoryBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SearchUserHistoryBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(SearchUserHistoryBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * The content string is sent with its property id only when it is non-null, otherwise with 0;
     * the remaining string slots are left as 0 and null.
     */
    @Override
    public final long put(SearchUserHistoryBean entity) {
        String content = entity.getContent();
        int __id1 = content != null ? __ID_content : 0;
        long __assignedEntityId = Cursor.collect313311(cursor, entity.getId(), 3, __id1, content, 0, null, 0, null, 0, null, 0,0,0, 0,0,0, 0, 0,0,0,0, 0,0,0,0,0 );
        // After put, the entity holds the id the store returned, so a later put of the same object
        // reuses that id.
        entity.setId(__assignedEntityId);
        return __assignedEntityId;
    }

    static final class Factory implements CursorFactory<SearchUserHistoryBean> {
        public Factory() {
        }

        @Override
        public Cursor<SearchUserHistoryBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SearchUserHistoryBeanCursor(tx, cursor, boxStore);
        }
    }
}
