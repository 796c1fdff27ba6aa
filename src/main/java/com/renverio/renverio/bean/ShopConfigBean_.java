/*
 * Describes the ShopConfigBean entity to ObjectBox: its names, entity id 17, cursor factory, id
 * getter and the seven Property definitions used both for storage and for queries. Static fields
 * are set in the order they are written, and the static block at the end collects the properties
 * once they all exist.
 */
package com.renverio.renverio.bean;

import io.objectbox.internal.CursorFactory;
import io.objectbox.EntityInfo;
import io.objectbox.Property;

public final class ShopConfigBean_ implements EntityInfo<ShopConfigBean> {
    public static final String __DB_NAME = "ShopConfigBean";
    /**
     * getEntityId returns the literal 17 rather than this constant, so both must be changed
     * together.
     */
    public static final int __ENTITY_ID = 17;
    public static final String __ENTITY_NAME = "ShopConfigBean";
    public static final Class<ShopConfigBean> __ENTITY_CLASS = ShopConfigBean.class;
    public static final CursorFactory<ShopConfigBean> __CURSOR_FACTORY = new ShopConfigBeanCursor.Factory();
    public static final ShopConfigBeanIdGetter __ID_GETTER = new ShopConfigBeanIdGetter();
    /**
     * Must be created before the Property fields below, since each receives it as its owner and
     * would get null if it came later.
     */
    public static final ShopConfigBean_ __INSTANCE = new ShopConfigBean_();
    /**
     * The second argument is the position in __ALL_PROPERTIES and the third is the property id
     * that ShopConfigBeanCursor copies into its __ID_ constants; true marks this as the key
     * property.
     */
    public static final Property<ShopConfigBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<ShopConfigBean> _id = new Property<>(__INSTANCE, 1, 2, String.class, "_id");
    public static final Property<ShopConfigBean> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");
    public static final Property<ShopConfigBean> coin = new Property<>(__INSTANCE, 3, 4, int.class, "coin");
    public static final Property<ShopConfigBean> money = new Property<>(__INSTANCE, 4, 5, float.class, "money");
    public static final Property<ShopConfigBean> month = new Property<>(__INSTANCE, 5, 6, int.class, "month");
    public static final Property<ShopConfigBean> shopType = new Property<>(__INSTANCE, 6, 7, String.class, "shopType");
    public static final Property<ShopConfigBean>[] __ALL_PROPERTIES;
    public static final Property<ShopConfigBean> __ID_PROPERTY;

    /**
     * Reads the key through ShopConfigBean.getId; ShopConfigBeanCursor.getId delegates to this
     * same instance.
     */
    static final class ShopConfigBeanIdGetter implements io.objectbox.internal.IdGetter<ShopConfigBean> {
        public ShopConfigBeanIdGetter() {
        }

        @Override
        public long getId(ShopConfigBean entity) {
            return entity.getId();
        }
    }

    @Override
    public Property<ShopConfigBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<ShopConfigBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<ShopConfigBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public io.objectbox.internal.IdGetter<ShopConfigBean> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<ShopConfigBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return 17;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    static {
        // Runs after every field initializer above, so the array holds no nulls; the order follows
        // the position arguments 0 through 6.
        Property[] properties = {id, _id, name, coin, money, month, shopType};
        __ALL_PROPERTIES = properties;
        __ID_PROPERTY = id;
    }
}
