package com.renverio.renverio.bean;

import O000OO.O0000O0o.O0000OOo.O0000o00_2;
import O000OO.O0000O0o.O0000Oo0_2;
import O000OO.O0000O0o.O0000Ooo.O0000OOo_2;
import O000OO.O0000O0o.O0000o0_2;

import java.util.List;

/**
 * Properties for entity "MusicGroupBean".
 */
public final class MusicGroupBean_ implements O0000Oo0_2<MusicGroupBean> {
    public static final Class<MusicGroupBean> __ENTITY_CLASS = MusicGroupBean.class;

    public static final String __DB_NAME = "MusicGroupBean";

    /**
     * getEntityId returns the literal 12, so a change here must also be made there.
     */
    public static final int __ENTITY_ID = 12;

    public static final String __ENTITY_NAME = "MusicGroupBean";

    public static final O000OO.O0000O0o.O0000OOo.O0000OOo_2<MusicGroupBean> __CURSOR_FACTORY = new MusicGroupBeanCursor.Factory();

    public static final MusicGroupBeanIdGetter __ID_GETTER = new MusicGroupBeanIdGetter();

    /**
     * Static fields initialize in textual order, so __INSTANCE must stay above the properties and
     * musicData that take it.
     */
    public final static MusicGroupBean_ __INSTANCE = new MusicGroupBean_();

    /**
     * This is the only property built with the extra true and "id" arguments. __ID_PROPERTY points
     * to it, and MusicGroupBeanIdGetter reads it through getId().
     */
    public final static O0000o0_2<MusicGroupBean> id
            = new O0000o0_2<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static O0000o0_2<MusicGroupBean> _id
            = new O0000o0_2<>(__INSTANCE, 1, 2, String.class, "_id");

    public final static O0000o0_2<MusicGroupBean> userid
            = new O0000o0_2<>(__INSTANCE, 2, 3, String.class, "userid");

    public final static O0000o0_2<MusicGroupBean> name
            = new O0000o0_2<>(__INSTANCE, 3, 4, String.class, "name");

    public final static O0000o0_2<MusicGroupBean> time
            = new O0000o0_2<>(__INSTANCE, 4, 5, long.class, "time");

    public final static O0000o0_2<MusicGroupBean> musicCount
            = new O0000o0_2<>(__INSTANCE, 5, 6, int.class, "musicCount");

    /**
     * Entries follow the first number each property is built with, 0 through 5. Keep both in step
     * when adding a field.
     */
    public final static O0000o0_2<MusicGroupBean>[] __ALL_PROPERTIES = new O0000o0_2[]{
        id,
        _id,
        userid,
        name,
        time,
        musicCount
    };

    public final static O0000o0_2<MusicGroupBean> __ID_PROPERTY = id;

    /**
     * The to-many list is read straight from getMusicData(), the same list
     * MusicGroupBeanCursor.put passes on when saving.
     */
    public final static O0000OOo_2<MusicGroupBean, MusicAndGroupRelationBean> musicData = new O0000OOo_2<>(__INSTANCE,
    MusicAndGroupRelationBean_.__INSTANCE, new O0000o00_2<MusicGroupBean>() {
        @Override
        public List<MusicAndGroupRelationBean> getToMany(MusicGroupBean targetEntity) {
            return targetEntity.getMusicData();
        }
    }, 3);

    @Override
    public O0000o0_2<MusicGroupBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public O0000o0_2<MusicGroupBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public O000OO.O0000O0o.O0000OOo.O0000OOo_2<MusicGroupBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public O000OO.O0000O0o.O0000OOo.O0000Oo0_2<MusicGroupBean> getIdGetter() {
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

    static final class MusicGroupBeanIdGetter implements O000OO.O0000O0o.O0000OOo.O0000Oo0_2<MusicGroupBean> {
        @Override
        public long getId(MusicGroupBean object) {
            return object.getId();
        }
    }

}
