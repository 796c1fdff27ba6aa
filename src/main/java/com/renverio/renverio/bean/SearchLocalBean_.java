/*
 * Describes the SearchLocalBean entity to ObjectBox: its database and entity names, entity id,
 * four properties, how to read an object's id and how to build a cursor. The static Property
 * fields are also read by SearchLocalBeanCursor for their ids. The EntityInfo methods return
 * literals that repeat the constants, not the constants themselves, so a name or id change has to
 * be made in both places.
 */
package com.renverio.renverio.bean;

import io.objectbox.internal.IdGetter;
import io.objectbox.internal.CursorFactory;
import io.objectbox.Property;
import io.objectbox.EntityInfo;

public final class SearchLocalBean_ implements EntityInfo<SearchLocalBean>{

    public final static String __DB_NAME = "SearchLocalBean";

    public final static int __ENTITY_ID = 19;

    public final static String __ENTITY_NAME = "SearchLocalBean";

    public final static Class<SearchLocalBean> __ENTITY_CLASS = SearchLocalBean.class;

    public final static CursorFactory<SearchLocalBean> __CURSOR_FACTORY = new SearchLocalBeanCursor.Factory();

    public final static SearchLocalBeanIdGetter __ID_GETTER = new SearchLocalBeanIdGetter();

    /**
     * The Property fields below take this instance, so it is created before them in static
     * initialisation order.
     */
    public final static SearchLocalBean_ __INSTANCE = new SearchLocalBean_();

    /**
     * The boolean true flags this as the id property; __ID_PROPERTY and getIdProperty both return
     * it.
     */
    public final static Property<SearchLocalBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    
    public final static Property<SearchLocalBean> content = new Property<>(__INSTANCE, 1, 2, String.class, "content");
    
    public final static Property<SearchLocalBean> type = new Property<>(__INSTANCE, 2, 3, String.class, "type");
    
    public final static Property<SearchLocalBean> userId = new Property<>(__INSTANCE, 3, 4, String.class, "userId");
    
    /**
     * Properties are listed in the order of their first numeric argument, 0 to 3.
     */
    @SuppressWarnings("unchecked")
    public final static Property<SearchLocalBean>[] __ALL_PROPERTIES = new Property[]{
        id,
        content,
        type,
        userId
    };
    
    public final static Property<SearchLocalBean> __ID_PROPERTY = id;


    /**
     * Lets the store read an object's id through getId without knowing the entity class.
     */
    static final class SearchLocalBeanIdGetter implements IdGetter<SearchLocalBean> {
        public SearchLocalBeanIdGetter() {
        }

        @Override
        public long getId(SearchLocalBean object) {
            return object.getId();
        }
    }

    @Override
    public String getDbName() {
        return "SearchLocalBean";
    }

    @Override
    public String getEntityName() {
        return "SearchLocalBean";
    }

    @Override
    public int getEntityId() {
        return 19;
    }

    @Override
    public Class<SearchLocalBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public IdGetter<SearchLocalBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SearchLocalBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Property<SearchLocalBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<SearchLocalBean> getIdProperty() {
        return __ID_PROPERTY;
    }
}
