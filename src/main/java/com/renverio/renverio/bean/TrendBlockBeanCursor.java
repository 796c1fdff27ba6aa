/*
 * Writes TrendBlockBean objects into ObjectBox; TrendBlockBean_ builds these cursors through the
 * nested Factory. put sends the key and the one trendId string in a single native call, then
 * copies the resulting key back onto the entity.
 */
package com.renverio.renverio.bean;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class TrendBlockBeanCursor extends Cursor<TrendBlockBean> {

    public TrendBlockBeanCursor(Transaction transaction, long cursor, BoxStore boxStore) {
        super(transaction, cursor, TrendBlockBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(TrendBlockBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(TrendBlockBean entity) {
        String trendId = entity.getTrendId();
        // Only the first string slot is used; a null trendId is passed with property id 0 so that
        // no value is written, and all other slots are 0 or null.
        long __assignedId = Cursor.collect313311(this.cursor, entity.getId(), 3, trendId != null ? __ID_trendId : 0, trendId, 0, null, 0,
                null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Without this write-back a new object keeps id 0, and each put inserts another row.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<TrendBlockBean> {
        public Factory() {
        }

        @Override
        public Cursor<TrendBlockBean> createCursor(Transaction transaction, long cursor, BoxStore boxStore) {
            return new TrendBlockBeanCursor(transaction, cursor, boxStore);
        }
    }

    public static final TrendBlockBean_.TrendBlockBeanIdGetter ID_GETTER = TrendBlockBean_.__ID_GETTER;

    /**
     * Taken from TrendBlockBean_.trendId so the cursor and the metadata use the same property id,
     * 2.
     */
    public static final int __ID_trendId = TrendBlockBean_.trendId.id;
}
