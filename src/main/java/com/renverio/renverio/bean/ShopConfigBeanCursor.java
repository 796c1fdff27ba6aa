package com.renverio.renverio.bean;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class ShopConfigBeanCursor extends Cursor<ShopConfigBean> {

    public ShopConfigBeanCursor(Transaction transaction, long j, BoxStore boxStore) {
        super(transaction, j, ShopConfigBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ShopConfigBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(ShopConfigBean entity) {
        String _id = entity.get_id();
        int i = _id != null ? __ID__id : 0;
        String name = entity.getName();
        int i2 = name != null ? __ID_name : 0;
        String shopType = entity.getShopType();
        // Flag 3 marks one write that is both first and complete. A null string passes property id
        // 0, so that property is skipped. coin and month go in long slots and money in the float
        // slot. Unused slots stay 0.
        long collect313311 = Cursor.collect313311(this.cursor, entity.getId(), 3, i, _id, i2, name, shopType != null ? __ID_shopType : 0,
                shopType, 0, null, __ID_coin, entity.getCoin(), __ID_month, entity.getMonth(), 0, 0, 0, 0, 0, 0, 0, 0, __ID_money, entity.getMoney(),
                0, 0);
        // An entity whose id was 0 gets a new id, copied back here so a later put updates the same
        // row.
        entity.setId(collect313311);
        return collect313311;
    }

    static final class Factory implements CursorFactory<ShopConfigBean> {
        public Factory() {
        }

        @Override
        public Cursor<ShopConfigBean> createCursor(Transaction transaction, long j, BoxStore boxStore) {
            return new ShopConfigBeanCursor(transaction, j, boxStore);
        }
    }

    public static final ShopConfigBean_.ShopConfigBeanIdGetter ID_GETTER = ShopConfigBean_.__ID_GETTER;

    /**
     * Property ids are read once from ShopConfigBean_ when this class loads.
     */
    public static final int __ID__id = ShopConfigBean_._id.id;
    public static final int __ID_name = ShopConfigBean_.name.id;
    public static final int __ID_shopType = ShopConfigBean_.shopType.id;
    public static final int __ID_coin = ShopConfigBean_.coin.id;
    public static final int __ID_month = ShopConfigBean_.month.id;
    public static final int __ID_money = ShopConfigBean_.money.id;
}
