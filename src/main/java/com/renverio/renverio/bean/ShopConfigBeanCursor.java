/*
 * Writes ShopConfigBean objects into ObjectBox for ShopConfigBean_, which builds these cursors
 * through the nested Factory. put reads every field through its getter and passes the values in
 * one native call together with the property ids cached below. It then copies the resulting key
 * back onto the entity, so a later put of the same object updates that row.
 */
package com.renverio.renverio.bean;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class ShopConfigBeanCursor extends Cursor<ShopConfigBean> {

    public ShopConfigBeanCursor(Transaction transaction, long cursor, BoxStore boxStore) {
        super(transaction, cursor, ShopConfigBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ShopConfigBean entity) {
        // Delegates to the shared id getter so this cursor and ShopConfigBean_ read the key the
        // same way.
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(ShopConfigBean entity) {
        String _id = entity.get_id();
        // A property id of 0 marks an unused slot, so a null string is passed with id 0 and
        // nothing is written for that column.
        int __id1 = _id != null ? __ID__id : 0;
        String name = entity.getName();
        int __id2 = name != null ? __ID_name : 0;
        String shopType = entity.getShopType();
        // The call fills three string slots (_id, name, shopType) and leaves the fourth empty with
        // 0/null; coin and month go in the int slots and money in the float slot, with the unused
        // numeric slots set to 0.
        long __assignedId = Cursor.collect313311(this.cursor, entity.getId(), 3, __id1, _id, __id2, name, shopType != null ? __ID_shopType : 0,
                shopType, 0, null, __ID_coin, entity.getCoin(), __ID_month, entity.getMonth(), 0, 0, 0, 0, 0, 0, 0, 0, __ID_money, entity.getMoney(),
                0, 0);
        // Writes the returned key onto the entity; without this a new object keeps id 0 and each
        // put inserts another row.
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * Stored as ShopConfigBean_.__CURSOR_FACTORY, which hands it to ObjectBox so that cursors are
     * created for each transaction.
     */
    static final class Factory implements CursorFactory<ShopConfigBean> {
        public Factory() {
        }

        @Override
        public Cursor<ShopConfigBean> createCursor(Transaction transaction, long cursor, BoxStore boxStore) {
            return new ShopConfigBeanCursor(transaction, cursor, boxStore);
        }
    }

    public static final ShopConfigBean_.ShopConfigBeanIdGetter ID_GETTER = ShopConfigBean_.__ID_GETTER;

    /**
     * Copied from the ShopConfigBean_ property definitions so that put and the metadata use the
     * same column numbering.
     */
    public static final int __ID__id = ShopConfigBean_._id.id;
    public static final int __ID_name = ShopConfigBean_.name.id;
    public static final int __ID_shopType = ShopConfigBean_.shopType.id;
    public static final int __ID_coin = ShopConfigBean_.coin.id;
    public static final int __ID_month = ShopConfigBean_.month.id;
    public static final int __ID_money = ShopConfigBean_.money.id;
}
