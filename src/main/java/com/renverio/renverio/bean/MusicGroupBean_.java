/*
 * Describes the MusicGroupBean entity to ObjectBox: its class, its name, entity id 12, its six
 * properties, a one-to-many musicData relation, and the factory and id getter the store uses to
 * build MusicGroupBeanCursor and read ids. MusicGroupBeanCursor reads the numeric ids of these
 * Property fields when it writes columns.
 */
package com.renverio.renverio.bean;

import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.CursorFactory;
import io.objectbox.EntityInfo;
import io.objectbox.relation.RelationInfo;
import io.objectbox.Property;

import java.util.List;

/**
 * Properties for entity "MusicGroupBean".
 */
public final class MusicGroupBean_ implements EntityInfo<MusicGroupBean> {
    public static final Class<MusicGroupBean> __ENTITY_CLASS = MusicGroupBean.class;

    public static final String __DB_NAME = "MusicGroupBean";

    /**
     * getEntityId returns the literal 12 rather than this field, so the two values must be changed
     * together.
     */
    public static final int __ENTITY_ID = 12;

    public static final String __ENTITY_NAME = "MusicGroupBean";

    public static final CursorFactory<MusicGroupBean> __CURSOR_FACTORY = new MusicGroupBeanCursor.Factory();

    public static final MusicGroupBeanIdGetter __ID_GETTER = new MusicGroupBeanIdGetter();

    /**
     * Static fields are initialised in the order they appear in the source. This instance must
     * come before the Property and RelationInfo fields, which pass it in, or they would receive
     * null.
     */
    public final static MusicGroupBean_ __INSTANCE = new MusicGroupBean_();

    /**
     * The arguments are the ordinal, the property id, the Java type, the name, an is-id flag, and
     * the database name. This makes id the primary key. The ordinals 0 to 5 match the positions in
     * __ALL_PROPERTIES.
     */
    public final static Property<MusicGroupBean> id
            = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<MusicGroupBean> _id
            = new Property<>(__INSTANCE, 1, 2, String.class, "_id");

    public final static Property<MusicGroupBean> userid
            = new Property<>(__INSTANCE, 2, 3, String.class, "userid");

    public final static Property<MusicGroupBean> name
            = new Property<>(__INSTANCE, 3, 4, String.class, "name");

    public final static Property<MusicGroupBean> time
            = new Property<>(__INSTANCE, 4, 5, long.class, "time");

    public final static Property<MusicGroupBean> musicCount
            = new Property<>(__INSTANCE, 5, 6, int.class, "musicCount");

    /**
     * The order here follows the ordinals given above.
     */
    public final static Property<MusicGroupBean>[] __ALL_PROPERTIES = new Property[]{
        id,
        _id,
        userid,
        name,
        time,
        musicCount
    };

    public final static Property<MusicGroupBean> __ID_PROPERTY = id;

    /**
     * The getter reads the list straight from the entity. This is the same list
     * MusicGroupBeanCursor.put hands to checkApplyToManyToDb.
     */
    public final static RelationInfo<MusicGroupBean, MusicAndGroupRelationBean> musicData = new RelationInfo<>(__INSTANCE,
    MusicAndGroupRelationBean_.__INSTANCE, new ToManyGetter<MusicGroupBean>() {
        @Override
        public List<MusicAndGroupRelationBean> getToMany(MusicGroupBean targetEntity) {
            return targetEntity.getMusicData();
        }
    }, 3);

    @Override
    public Property<MusicGroupBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<MusicGroupBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<MusicGroupBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<MusicGroupBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Class<MusicGroupBean> getEntityClass() {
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
        return 12;
    }

    /**
     * The store calls this to read an entity's primary key. It returns whatever getId currently
     * holds on the object.
     */
    static final class MusicGroupBeanIdGetter implements io.objectbox.internal.IdGetter<MusicGroupBean> {
        @Override
        public long getId(MusicGroupBean object) {
            return object.getId();
        }
    }

}
