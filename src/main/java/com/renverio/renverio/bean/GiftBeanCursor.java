/*
 * Writes GiftBean objects into ObjectBox. put reads each stored field through the getters and
 * passes them to the native cursor in three collect calls. The first call carries PUT_FLAG_FIRST
 * and the last carries PUT_FLAG_COMPLETE, so the calls must stay in that order within one put.
 * Property ids are cached from GiftBean_, and Factory lets the store open a cursor per
 * transaction. The id returned by the last call is written back to the entity.
 */
package com.renverio.renverio.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class GiftBeanCursor extends Cursor<GiftBean> {
    /**
     * Shared getter from GiftBean_, used by getId to read the entity's local key.
     */
    public final static GiftBean_.GiftBeanIdGetter ID_GETTER = GiftBean_.__ID_GETTER;

    /**
     * Cached once from GiftBean_, so put does not look up property ids on each write.
     */
    public final static int __ID__id = GiftBean_._id.id;
    public final static int __ID_name = GiftBean_.name.id;
    public final static int __ID_img = GiftBean_.img.id;
    public final static int __ID_coin = GiftBean_.coin.id;
    public final static int __ID_state = GiftBean_.state.id;
    public final static int __ID_order = GiftBean_.order.id;
    public final static int __ID_effect = GiftBean_.effect.id;
    public final static int __ID_fullscreen = GiftBean_.fullscreen.id;
    public final static int __ID_showCondition = GiftBean_.showCondition.id;
    public final static int __ID_allRoomUsersVisible = GiftBean_.allRoomUsersVisible.id;
    public final static int __ID_typeid = GiftBean_.typeid.id;
    public final static int __ID_coinType = GiftBean_.coinType.id;

    public GiftBeanCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
        super(tx, rawCursor, GiftBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(GiftBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(GiftBean entity) {
        String _id = entity.get_id();
        // A null string is paired with id 0, the same marker used for the unused slots below, so
        // the property is skipped rather than stored.
        int __id__id = _id != null ? __ID__id : 0;
        String name = entity.getName();
        int __id_name = name != null ? __ID_name : 0;
        String img = entity.getImg();
        int __id_img = img != null ? __ID_img : 0;
        String state = entity.getState();
        int __id_state = state != null ? __ID_state : 0;

        // First batch of four string id/value pairs; PUT_FLAG_FIRST opens a new record.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id__id, _id, __id_name, name, __id_img, img, __id_state, state);

        String effect = entity.getEffect();
        int __id_effect = effect != null ? __ID_effect : 0;
        String fullscreen = entity.getFullscreen();
        int __id_fullscreen = fullscreen != null ? __ID_fullscreen : 0;
        String allRoomUsersVisible = entity.getAllRoomUsersVisible();
        int __id_allRoomUsersVisible = allRoomUsersVisible != null ? __ID_allRoomUsersVisible : 0;
        String typeid = entity.getTypeid();
        int __id_typeid = typeid != null ? __ID_typeid : 0;

        // Middle batch with no flag; it adds four more strings to the record opened above.
        collect400000(cursor, 0, 0,__id_effect, effect,__id_fullscreen, fullscreen,__id_allRoomUsersVisible, allRoomUsersVisible,__id_typeid, typeid);

        String coinType = entity.getCoinType();
        int __id_coinType = coinType != null ? __ID_coinType : 0;
        // Sends the current key (0 for a new object), the last string and the three int
        // properties. The int ids are always passed because primitives can't be null, and the
        // unused slots carry 0 or null. The result is the key the store kept or assigned.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id_coinType, coinType, 0, null, 0, null, 0, null,
                __ID_coin, entity.getCoin(), __ID_order, entity.getOrder(), __ID_showCondition, entity.getShowCondition(),
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0);
        // Written back so a later put of the same object updates that record instead of inserting
        // a new one.
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * Stored as GiftBean_.__CURSOR_FACTORY, from which ObjectBox creates a cursor bound to a
     * transaction and native handle.
     */
    static final class Factory implements CursorFactory<GiftBean> {
        @Override
        public Cursor<GiftBean> createCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
            return new GiftBeanCursor(tx, rawCursor, boxStore);
        }
    }
}
