/*
 * Describes the RoomRecordBean entity to ObjectBox: its class, its names, its entity id, the
 * property list used in queries, the cursor factory and an id getter. The interface methods only
 * return these static fields. The store and RoomRecordBeanCursor therefore read one shared set of
 * metadata.
 */
package com.renverio.renverio.bean;

import io.objectbox.internal.CursorFactory;
import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * Properties for entity "RoomRecordBean". Can be used for QueryBuilder and for referencing DB table/column names.
 */
public final class RoomRecordBean_ implements EntityInfo<RoomRecordBean> {
    public static final Class<RoomRecordBean> __ENTITY_CLASS = RoomRecordBean.class;
    public static final String __ENTITY_NAME = "RoomRecordBean";
    public static final String __DB_NAME = "RoomRecordBean";
    /**
     * The number under which the store's model knows this entity; the property ids below belong to
     * it.
     */
    public static final int __ENTITY_ID = 14;

    public static final CursorFactory<RoomRecordBean> __CURSOR_FACTORY = new RoomRecordBeanCursor.Factory();

    public static final RoomRecordBeanIdGetter __ID_GETTER = new RoomRecordBeanIdGetter();

    /**
     * The property constants below pass __INSTANCE, so it must be declared before them. Static
     * fields initialise in text order, and a later declaration would hand them null.
     */
    public static final RoomRecordBean_ __INSTANCE = new RoomRecordBean_();

    // @formatter:off
    public static final Property<RoomRecordBean> id = new Property<>(RoomRecordBean_.__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Each property gives its index in the entity, its property id, its Java type and its name.
     * The cursor writes with these ids: name 2, path 3, duration 4 and createTime 5. The id
     * property above also carries true, which marks it as the id.
     */
    public static final Property<RoomRecordBean> name = new Property<>(RoomRecordBean_.__INSTANCE, 1, 2, String.class, "name");
    public static final Property<RoomRecordBean> path = new Property<>(RoomRecordBean_.__INSTANCE, 2, 3, String.class, "path");
    public static final Property<RoomRecordBean> duration = new Property<>(RoomRecordBean_.__INSTANCE, 3, 4, long.class, "duration");
    public static final Property<RoomRecordBean> createTime = new Property<>(RoomRecordBean_.__INSTANCE, 4, 5, long.class, "createTime");

    /**
     * Listed in the same order as the indexes 0 to 4 given to the properties above.
     */
    @SuppressWarnings("unchecked")
    public static final Property<RoomRecordBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            name,
            path,
            duration,
            createTime
    };

    public static final Property<RoomRecordBean> __ID_PROPERTY = id;

    @Override
    public Property<RoomRecordBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<RoomRecordBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<RoomRecordBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<RoomRecordBean> getIdGetter() {
        return __ID_GETTER;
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
    public Class<RoomRecordBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Reads the long id that the store uses to tell new objects from stored ones.
     */
    static final class RoomRecordBeanIdGetter implements io.objectbox.internal.IdGetter<RoomRecordBean> {
        public RoomRecordBeanIdGetter() {
        }

        @Override
        public long getId(RoomRecordBean object) {
            return object.getId();
        }
    }

}
