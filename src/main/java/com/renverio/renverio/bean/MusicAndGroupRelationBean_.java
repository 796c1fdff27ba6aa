/*
 * Describes the MusicAndGroupRelationBean entity to ObjectBox: its name, its entity id, the four
 * stored properties and how to read an object's key. __INSTANCE is declared first because each
 * Property below is built with it, and static fields initialise in order.
 * MusicAndGroupRelationBeanCursor copies these properties' ids to tag the values it writes, so an
 * id here and the one used by put must agree. The getters return the static fields, so callers can
 * work through the EntityInfo interface alone.
 */
package com.renverio.renverio.bean;

import io.objectbox.internal.CursorFactory;
import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * Properties for entity "MusicAndGroupRelationBean".
 */
public final class MusicAndGroupRelationBean_ implements EntityInfo<MusicAndGroupRelationBean> {

    public static final MusicAndGroupRelationBean_ __INSTANCE =
            new MusicAndGroupRelationBean_();

    public static final Class<MusicAndGroupRelationBean> __ENTITY_CLASS = MusicAndGroupRelationBean.class;
    public static final String __DB_NAME = "MusicAndGroupRelationBean";
    public static final int __ENTITY_ID = 13;
    public static final String __ENTITY_NAME = "MusicAndGroupRelationBean";
    public static final CursorFactory<MusicAndGroupRelationBean> __CURSOR_FACTORY =
            new MusicAndGroupRelationBeanCursor.Factory();
    public static final MusicAndGroupRelationBeanIdGetter __ID_GETTER =
            new MusicAndGroupRelationBeanIdGetter();

    /**
     * The trailing true marks id as the key property. The first number is the property's index in
     * __ALL_PROPERTIES and the second is its property id.
     */
    public final static Property<MusicAndGroupRelationBean> id =
            new Property<>(__INSTANCE, 0, 1, long.class, "id", true,
                    "id");
    public final static Property<MusicAndGroupRelationBean> isSync =
            new Property<>(__INSTANCE, 1, 2, boolean.class, "isSync");
    public final static Property<MusicAndGroupRelationBean> groupId =
            new Property<>(__INSTANCE, 2, 3, String.class, "groupId");
    public final static Property<MusicAndGroupRelationBean> musicBeanId =
            new Property<>(__INSTANCE, 3, 4, String.class, "musicBeanId");

    /**
     * The order here matches each Property's first number, 0 to 3.
     */
    public static final Property<MusicAndGroupRelationBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            isSync,
            groupId,
            musicBeanId
    };
    public static final Property<MusicAndGroupRelationBean> __ID_PROPERTY = id;

    @Override
    public Class<MusicAndGroupRelationBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        // Returns the literal 13, the same value as __ENTITY_ID, so the two must change together.
        return 13;
    }

    @Override
    public String getEntityName() {
        // Repeats the literal held in __ENTITY_NAME, so the two must stay equal.
        return "MusicAndGroupRelationBean";
    }

    @Override
    public io.objectbox.internal.IdGetter<MusicAndGroupRelationBean> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<MusicAndGroupRelationBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<MusicAndGroupRelationBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Property<MusicAndGroupRelationBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    static final class MusicAndGroupRelationBeanIdGetter
            implements io.objectbox.internal.IdGetter<MusicAndGroupRelationBean> {
        public MusicAndGroupRelationBeanIdGetter() {
        }

        @Override
        public long getId(MusicAndGroupRelationBean object) {
            // Reads the key straight from the entity; the cursor's getId goes through this getter.
            return object.getId();
        }
    }
}
