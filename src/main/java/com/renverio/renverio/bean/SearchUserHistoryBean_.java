/*
 * Describes the SearchUserHistoryBean entity to ObjectBox: its names, entity id, the id and
 * content properties, its id getter and its cursor factory. SearchUserHistoryBeanCursor reads the
 * content property id from here. The EntityInfo methods return literals that repeat __DB_NAME,
 * __ENTITY_NAME and __ENTITY_ID, so a change to one has to be matched in the other.
 */
package com.renverio.renverio.bean;

import io.objectbox.internal.IdGetter;
import io.objectbox.internal.CursorFactory;
import io.objectbox.Property;
import io.objectbox.EntityInfo;

public final class SearchUserHistoryBean_ implements EntityInfo<SearchUserHistoryBean>{

    public final static String __DB_NAME = "SearchUserHistoryBean";

    public final static int __ENTITY_ID = 16;

    public final static String __ENTITY_NAME = "SearchUserHistoryBean";

    public final static Class<SearchUserHistoryBean> __ENTITY_CLASS = SearchUserHistoryBean.class;

    public final static CursorFactory<SearchUserHistoryBean> __CURSOR_FACTORY = new SearchUserHistoryBeanCursor.Factory();

    public final static SearchUserHistoryBeanIdGetter __ID_GETTER = new SearchUserHistoryBeanIdGetter();

    /**
     * The two Property fields below take this instance, so it must be created before them in
     * static initialisation order.
     */
    public final static SearchUserHistoryBean_ __INSTANCE = new SearchUserHistoryBean_();

    /**
     * The boolean true flags this as the id property; __ID_PROPERTY and getIdProperty both return
     * it.
     */
    public final static Property<SearchUserHistoryBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    
    public final static Property<SearchUserHistoryBean> content = new Property<>(__INSTANCE, 1, 2, String.class, "content");
    
    /**
     * Lists the properties in the order of their first numeric argument, id then content.
     */
    @SuppressWarnings("unchecked")
    public final static Property<SearchUserHistoryBean>[] __ALL_PROPERTIES = new Property[]{
        id,
        content
    };
    
    public final static Property<SearchUserHistoryBean> __ID_PROPERTY = id;


    /**
     * Reads an object's id through getId; SearchUserHistoryBeanCursor uses the same instance for
     * its getId.
     */
    static final class SearchUserHistoryBeanIdGetter implements IdGetter<SearchUserHistoryBean> {
        public SearchUserHistoryBeanIdGetter() {
        }

        @Override
        public long getId(SearchUserHistoryBean object) {
            return object.getId();
        }
    }

    @Override
    public String getDbName() {
        return "SearchUserHistoryBean";
    }

    @Override
    public String getEntityName() {
        return "SearchUserHistoryBean";
    }

    @Override
    public int getEntityId() {
        return 16;
    }

    @Override
    public Class<SearchUserHistoryBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public IdGetter<SearchUserHistoryBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SearchUserHistoryBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Property<SearchUserHistoryBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<SearchUserHistoryBean> getIdProperty() {
        return __ID_PROPERTY;
    }
}
