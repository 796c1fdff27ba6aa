/*
 * Describes the TrendBlockBean entity to ObjectBox: its names, entity id 18, the cursor factory,
 * the id getter and two Property definitions, the key and trendId. Static fields are set in the
 * order they are written, and the static block collects the properties into the arrays that the
 * interface methods return.
 */
package com.renverio.renverio.bean;

import io.objectbox.internal.CursorFactory;
import io.objectbox.EntityInfo;
import io.objectbox.Property;

public final class TrendBlockBean_ implements EntityInfo<TrendBlockBean> {
    public static final String __DB_NAME = "TrendBlockBean";
    /**
     * getEntityId returns the literal 18, so both must be changed together.
     */
    public static final int __ENTITY_ID = 18;
    public static final String __ENTITY_NAME = "TrendBlockBean";
    public static final Class<TrendBlockBean> __ENTITY_CLASS = TrendBlockBean.class;
    public static final CursorFactory<TrendBlockBean> __CURSOR_FACTORY = new TrendBlockBeanCursor.Factory();
    public static final TrendBlockBeanIdGetter __ID_GETTER = new TrendBlockBeanIdGetter();
    /**
     * Created before id and trendId because both receive it as their owner; declared after them,
     * it would still be null.
     */
    public static final TrendBlockBean_ __INSTANCE = new TrendBlockBean_();
    /**
     * Position 0, property id 1, and true marks it as the key; getIdProperty returns it.
     */
    public static final Property<TrendBlockBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Position 1 with property id 2, which TrendBlockBeanCursor reads into __ID_trendId.
     */
    public static final Property<TrendBlockBean> trendId = new Property<>(__INSTANCE, 1, 2, String.class, "trendId");
    public static final Property<TrendBlockBean>[] __ALL_PROPERTIES;
    public static final Property<TrendBlockBean> __ID_PROPERTY;

    static final class TrendBlockBeanIdGetter implements io.objectbox.internal.IdGetter<TrendBlockBean> {
        public TrendBlockBeanIdGetter() {
        }

        @Override
        public long getId(TrendBlockBean entity) {
            return entity.getId();
        }
    }

    @Override
    public Property<TrendBlockBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<TrendBlockBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<TrendBlockBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public io.objectbox.internal.IdGetter<TrendBlockBean> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<TrendBlockBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return 18;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    static {
        // Runs after the field initializers, so both entries are non-null, in position order 0 and
        // 1.
        Property[] properties = {id, trendId};
        __ALL_PROPERTIES = properties;
        __ID_PROPERTY = id;
    }
}
