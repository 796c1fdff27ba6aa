/*
 * Describes the NimLoginInfoBean entity to ObjectBox: its class, its name, entity id 4, and three
 * properties. It supplies the cursor factory and id getter the store uses. NimLoginInfoBeanCursor
 * reads the ids of the account and token properties from here.
 */
package com.renverio.renverio.bean;

import io.objectbox.internal.CursorFactory;
import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * Properties for entity "NimLoginInfoBean".
 */
public final class NimLoginInfoBean_ implements EntityInfo<NimLoginInfoBean> {
    public static final Class<NimLoginInfoBean> __ENTITY_CLASS = NimLoginInfoBean.class;

    public static final String __DB_NAME = "NimLoginInfoBean";

    /**
     * getEntityId returns the literal 4, so the two values must be kept equal.
     */
    public static final int __ENTITY_ID = 4;

    public static final String __ENTITY_NAME = "NimLoginInfoBean";

    public static final CursorFactory<NimLoginInfoBean> __CURSOR_FACTORY = new NimLoginInfoBeanCursor.Factory();

    public static final NimLoginInfoBeanIdGetter __ID_GETTER = new NimLoginInfoBeanIdGetter();

    /**
     * This must stay above the Property fields because they pass it in, and static fields are
     * initialised in source order.
     */
    public final static NimLoginInfoBean_ __INSTANCE = new NimLoginInfoBean_();

    /**
     * The arguments are the ordinal 0, the property id 1, the type, the name, the is-id flag set
     * to true, and the database name. This marks id as the primary key.
     */
    public final static Property<NimLoginInfoBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<NimLoginInfoBean> account = new Property<>(__INSTANCE, 1, 2, String.class, "account");

    public final static Property<NimLoginInfoBean> token = new Property<>(__INSTANCE, 2, 3, String.class, "token");

    /**
     * The positions in this array match the ordinals 0, 1 and 2 given to the properties.
     */
    public final static Property<NimLoginInfoBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            account,
            token
    };

    public final static Property<NimLoginInfoBean> __ID_PROPERTY = id;

    @Override
    public Property<NimLoginInfoBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<NimLoginInfoBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<NimLoginInfoBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<NimLoginInfoBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Class<NimLoginInfoBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public String getEntityName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return 4;
    }

    /**
     * Reads the primary key by calling getId on the object. The cursor's getId goes through this
     * getter.
     */
    static final class NimLoginInfoBeanIdGetter implements io.objectbox.internal.IdGetter<NimLoginInfoBean> {
        @Override
        public long getId(NimLoginInfoBean object) {
            return object.getId();
        }
    }

}
