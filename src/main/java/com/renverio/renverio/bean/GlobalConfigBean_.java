/*
 * Describes the GlobalConfigBean entity to ObjectBox. The entity name and id, the three properties
 * with their ids, the id property, an id getter and the cursor factory are all held in static
 * fields. The EntityInfo methods hand these out. GlobalConfigBeanCursor reads its property ids
 * from here, so the ids in the two classes must agree.
 */
package com.renverio.renverio.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for {@link GlobalConfigBean}.
 */
public final class GlobalConfigBean_ implements EntityInfo<GlobalConfigBean> {
    public final static String __ENTITY_NAME = "GlobalConfigBean";
    public final static String __DB_NAME = __ENTITY_NAME;
    public final static int __ENTITY_ID = 1;

    public final static Class<GlobalConfigBean> __ENTITY_CLASS = GlobalConfigBean.class;
    public final static CursorFactory<GlobalConfigBean> __CURSOR_FACTORY = new GlobalConfigBeanCursor.Factory();
    public final static GlobalConfigBeanIdGetter __ID_GETTER = new GlobalConfigBeanIdGetter();
    /**
     * Static fields initialize in textual order, and each Property below takes this instance as
     * its entity, so this line must stay above them.
     */
    public final static GlobalConfigBean_ __INSTANCE = new GlobalConfigBean_();

    /**
     * The first number is the position in __ALL_PROPERTIES and the second is the property id; true
     * marks _id as the id property, and the last argument is the database name.
     */
    public static final Property<GlobalConfigBean> _id =
            new Property<>(__INSTANCE, 0, 1, long.class, "_id", true, "_id");
    /**
     * Id 2 here is the value GlobalConfigBeanCursor copies into __ID_me; changing it changes which
     * column put writes.
     */
    public static final Property<GlobalConfigBean> me =
            new Property<>(__INSTANCE, 1, 2, String.class, "me");
    public static final Property<GlobalConfigBean> cdnURL =
            new Property<>(__INSTANCE, 2, 3, String.class, "cdnURL");

    /**
     * The array order follows each property's first number: _id at 0, me at 1, cdnURL at 2.
     */
    public final static Property<GlobalConfigBean>[] __ALL_PROPERTIES = new Property[]{
            _id,
            me,
            cdnURL
    };
    /**
     * Same object as _id, so getIdProperty() and the first entry of __ALL_PROPERTIES refer to one
     * property.
     */
    public final static Property<GlobalConfigBean> __ID_PROPERTY = _id;

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<GlobalConfigBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<GlobalConfigBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<GlobalConfigBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<GlobalConfigBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<GlobalConfigBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    static final class GlobalConfigBeanIdGetter implements IdGetter<GlobalConfigBean> {
        public GlobalConfigBeanIdGetter() {
        }

        @Override
        public long getId(GlobalConfigBean object) {
            // Reads the _id field directly, which is 0 on a new object until a put assigns an id.
            return object.get_id();
        }
    }

}
