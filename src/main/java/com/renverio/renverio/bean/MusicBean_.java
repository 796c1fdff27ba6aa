/*
 * Registers MusicBean with ObjectBox: the entity name and id, the ten stored properties, the key
 * getter and the factory that makes a MusicBeanCursor. __INSTANCE must be created before the
 * Property fields, because each is built with it and static fields initialise in order.
 * MusicBeanCursor tags its writes with each Property's second number, its id. The first number is
 * the property's index in __ALL_PROPERTIES.
 */
package com.renverio.renverio.bean;

import io.objectbox.internal.CursorFactory;
import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * Properties for entity "MusicBean".
 */
public final class MusicBean_ implements EntityInfo<MusicBean> {

    public static final MusicBean_ __INSTANCE = new MusicBean_();

    public static final Class<MusicBean> __ENTITY_CLASS = MusicBean.class;
    public static final String __DB_NAME = "MusicBean";
    public static final int __ENTITY_ID = 11;
    public static final String __ENTITY_NAME = "MusicBean";
    public static final CursorFactory<MusicBean> __CURSOR_FACTORY = new MusicBeanCursor.Factory();
    public static final MusicBeanIdGetter __ID_GETTER = new MusicBeanIdGetter();

    public final static Property<MusicBean> id =
            new Property<>(__INSTANCE, 0, 1, long.class, "id", true,
                    "id");
    public final static Property<MusicBean> _id =
            new Property<>(__INSTANCE, 1, 2, String.class, "_id");
    public final static Property<MusicBean> singer =
            new Property<>(__INSTANCE, 2, 3, String.class, "singer");
    public final static Property<MusicBean> name =
            new Property<>(__INSTANCE, 3, 4, String.class, "name");
    public final static Property<MusicBean> md5value =
            new Property<>(__INSTANCE, 4, 5, String.class, "md5value");
    public final static Property<MusicBean> seconds =
            new Property<>(__INSTANCE, 5, 6, long.class, "seconds");
    public final static Property<MusicBean> localPath =
            new Property<>(__INSTANCE, 6, 7, String.class, "localPath");
    /**
     * Property ids need not follow position. size sits at index 7 with id 10, state at 8 with id
     * 8, and isScan at 9 with id 12, so code must read ids through .id instead of counting them.
     */
    public final static Property<MusicBean> size =
            new Property<>(__INSTANCE, 7, 10, long.class, "size");
    public final static Property<MusicBean> state =
            new Property<>(__INSTANCE, 8, 8, int.class, "state");
    public final static Property<MusicBean> isScan =
            new Property<>(__INSTANCE, 9, 12, boolean.class, "isScan");

    /**
     * The order here matches each Property's first number, 0 to 9.
     */
    public static final Property<MusicBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            _id,
            singer,
            name,
            md5value,
            seconds,
            localPath,
            size,
            state,
            isScan
    };
    public static final Property<MusicBean> __ID_PROPERTY = id;

    @Override
    public Class<MusicBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        // The literal 11 repeats __ENTITY_ID, so both must change together.
        return 11;
    }

    @Override
    public String getEntityName() {
        // Repeats __ENTITY_NAME, so the two must stay equal.
        return "MusicBean";
    }

    @Override
    public io.objectbox.internal.IdGetter<MusicBean> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<MusicBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<MusicBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Property<MusicBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    static final class MusicBeanIdGetter implements io.objectbox.internal.IdGetter<MusicBean> {
        public MusicBeanIdGetter() {
        }

        @Override
        public long getId(MusicBean object) {
            // Delegates to MusicBean.getId, which returns the public id field.
            return object.getId();
        }
    }
}
