/*
 * Describes the GiftBean entity to ObjectBox. It declares one Property per stored field, gives the
 * entity's name, class and id, and supplies the cursor factory and id getter used by the store and
 * GiftBeanCursor. The static Property fields also serve as references in queries. Static fields
 * initialise in textual order, and __INSTANCE is declared before the Property fields that take it
 * as their first argument; moving it below them would pass null.
 */
package com.renverio.renverio.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "GiftBean". Can be used for QueryBuilder and for referencing DB names.
 */
public final class GiftBean_ implements EntityInfo<GiftBean> {
    public static final String __DB_NAME = "GiftBean";

    public static final int __ENTITY_ID = 3;

    public static final String __ENTITY_NAME = "GiftBean";

    public static final Class<GiftBean> __ENTITY_CLASS = GiftBean.class;

    /**
     * Creates the factory defined in GiftBeanCursor; getCursorFactory returns this one shared
     * object.
     */
    public static final CursorFactory<GiftBean> __CURSOR_FACTORY = new GiftBeanCursor.Factory();

    public static final GiftBeanIdGetter __ID_GETTER = new GiftBeanIdGetter();

    public static final GiftBean_ __INSTANCE = new GiftBean_();

    /**
     * Arguments: entity info, position in __ALL_PROPERTIES, model property id, Java type, name, an
     * id-property flag and a database name. Only this property sets the flag.
     */
    public static final Property<GiftBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<GiftBean> _id = new Property<>(__INSTANCE, 1, 2, String.class, "_id");

    public static final Property<GiftBean> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");

    public static final Property<GiftBean> img = new Property<>(__INSTANCE, 3, 4, String.class, "img");

    public static final Property<GiftBean> coin = new Property<>(__INSTANCE, 4, 5, int.class, "coin");

    public static final Property<GiftBean> state = new Property<>(__INSTANCE, 5, 6, String.class, "state");

    public static final Property<GiftBean> order = new Property<>(__INSTANCE, 6, 7, int.class, "order");

    public static final Property<GiftBean> effect = new Property<>(__INSTANCE, 7, 8, String.class, "effect");

    /**
     * Model ids need not be consecutive: effect is 8 and fullscreen is 10. GiftBeanCursor reads
     * these through .id.
     */
    public static final Property<GiftBean> fullscreen = new Property<>(__INSTANCE, 8, 10, String.class, "fullscreen");

    public static final Property<GiftBean> showCondition = new Property<>(__INSTANCE, 9, 11, int.class, "showCondition");

    public static final Property<GiftBean> allRoomUsersVisible = new Property<>(__INSTANCE, 10, 12, String.class, "allRoomUsersVisible");

    public static final Property<GiftBean> typeid = new Property<>(__INSTANCE, 11, 13, String.class, "typeid");

    public static final Property<GiftBean> coinType = new Property<>(__INSTANCE, 12, 14, String.class, "coinType");

    /**
     * Order must match each Property's position number, 0 through 12. The cast is unchecked
     * because Java cannot create a generic array directly.
     */
    @SuppressWarnings("unchecked")
    public static final Property<GiftBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            _id,
            name,
            img,
            coin,
            state,
            order,
            effect,
            fullscreen,
            showCondition,
            allRoomUsersVisible,
            typeid,
            coinType
    };

    /**
     * Same object as id; getIdProperty returns it.
     */
    public static final Property<GiftBean> __ID_PROPERTY = id;

    /**
     * Reached by GiftBeanCursor through ID_GETTER; it simply calls GiftBean.getId.
     */
    static final class GiftBeanIdGetter implements IdGetter<GiftBean> {
        @Override
        public long getId(GiftBean object) {
            return object.getId();
        }
    }

    @Override
    public Property<GiftBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<GiftBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<GiftBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<GiftBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<GiftBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Returns __ENTITY_ID, the entity's number in the ObjectBox model.
        return __ENTITY_ID;
    }

}
