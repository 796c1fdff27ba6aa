package com.renverio.renverio.bean;

import O000OO.O0000O0o.O0000OOo.O0000OOo_2;
import O000OO.O0000O0o.O0000Oo0_2;
import O000OO.O0000O0o.O0000o0_2;

public final class TrendBlockBean_ implements O0000Oo0_2<TrendBlockBean> {
    public static final String __DB_NAME = "TrendBlockBean";
    /**
     * Must stay distinct from ShopConfigBean_'s 17. getEntityId repeats this value as a literal.
     */
    public static final int __ENTITY_ID = 18;
    public static final String __ENTITY_NAME = "TrendBlockBean";
    public static final Class<TrendBlockBean> __ENTITY_CLASS = TrendBlockBean.class;
    public static final O0000OOo_2<TrendBlockBean> __CURSOR_FACTORY = new TrendBlockBeanCursor.Factory();
    public static final TrendBlockBeanIdGetter __ID_GETTER = new TrendBlockBeanIdGetter();
    /**
     * Must come before id and trendId, which take it as an argument. Static fields initialize in
     * textual order.
     */
    public static final TrendBlockBean_ __INSTANCE = new TrendBlockBean_();
    public static final O0000o0_2<TrendBlockBean> id = new O0000o0_2<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final O0000o0_2<TrendBlockBean> trendId = new O0000o0_2<>(__INSTANCE, 1, 2, String.class, "trendId");
    public static final O0000o0_2<TrendBlockBean>[] __ALL_PROPERTIES;
    public static final O0000o0_2<TrendBlockBean> __ID_PROPERTY;

    static final class TrendBlockBeanIdGetter implements O000OO.O0000O0o.O0000OOo.O0000Oo0_2<TrendBlockBean> {
        public TrendBlockBeanIdGetter() {
        }

        @Override
        public long getId(TrendBlockBean entity) {
            return entity.getId();
        }
    }

    @Override
    public O0000o0_2<TrendBlockBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public O0000OOo_2<TrendBlockBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<TrendBlockBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public O000OO.O0000O0o.O0000OOo.O0000Oo0_2<TrendBlockBean> getIdGetter() {
        return __ID_GETTER;
    }

    public O0000o0_2<TrendBlockBean> getIdProperty() {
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
        // Runs after both property fields are set. id is listed first and is also the
        // __ID_PROPERTY.
        O0000o0_2[] properties = {id, trendId};
        __ALL_PROPERTIES = properties;
        __ID_PROPERTY = id;
    }
}
