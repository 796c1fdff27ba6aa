/*
 * Describes the BasicUserInfoBean entity to ObjectBox. It gives the entity's name, its numeric
 * entity id 5, the long id property and one Property per stored field. It also supplies the cursor
 * factory and the id getter that the store uses to write objects and read their ids.
 * BasicUserInfoBeanCursor copies the property ids from here when its class initializes, so
 * changing an id here changes which property slot put writes. Static fields initialize top to
 * bottom, and the Property constants depend on __INSTANCE being set first.
 */
package com.renverio.renverio.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class BasicUserInfoBean_ implements EntityInfo<BasicUserInfoBean> {
    public static final Class<BasicUserInfoBean> __ENTITY_CLASS = BasicUserInfoBean.class;
    public static final String __DB_NAME = "BasicUserInfoBean";
    public static final int __ENTITY_ID = 5;
    public static final String __ENTITY_NAME = "BasicUserInfoBean";
    public static final CursorFactory<BasicUserInfoBean> __CURSOR_FACTORY = new BasicUserInfoBeanCursor.Factory();
    public static final BasicUserInfoBeanIdGetter __ID_GETTER = new BasicUserInfoBeanIdGetter();
    /**
     * Must stay above the Property fields. Each Property passes __INSTANCE to its constructor, and
     * a later declaration would leave them holding null.
     */
    public static final BasicUserInfoBean_ __INSTANCE = new BasicUserInfoBean_();
    /**
     * The arguments are entity info, ordinal, property id, type and name. The trailing true marks
     * this as the id property. Long.TYPE matches a primitive long, so an object that was never
     * stored has id 0.
     */
    public static final Property<BasicUserInfoBean> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
    /**
     * Ordinal and property id differ here (2 and 16), and again from headFrame onward (16/17 up to
     * 20/21). The cursor uses the id; the ordinal matches the position in __ALL_PROPERTIES.
     */
    public static final Property<BasicUserInfoBean> sid = new Property<>(__INSTANCE, 2, 16, String.class, "sid");
    public static final Property<BasicUserInfoBean> nickname = new Property<>(__INSTANCE, 3, 3, String.class, "nickname");
    public static final Property<BasicUserInfoBean> head = new Property<>(__INSTANCE, 4, 4, String.class, "head");
    public static final Property<BasicUserInfoBean> vip = new Property<>(__INSTANCE, 5, 5, Integer.class, "vip");
    public static final Property<BasicUserInfoBean> sex = new Property<>(__INSTANCE, 6, 6, String.class, "sex");
    public static final Property<BasicUserInfoBean> age = new Property<>(__INSTANCE, 7, 7, Integer.class, "age");
    public static final Property<BasicUserInfoBean> textSign = new Property<>(__INSTANCE, 8, 8, String.class, "textSign");
    public static final Property<BasicUserInfoBean> city = new Property<>(__INSTANCE, 9, 9, String.class, "city");
    public static final Property<BasicUserInfoBean> birthday = new Property<>(__INSTANCE, 10, 10, String.class, "birthday");
    public static final Property<BasicUserInfoBean> isFollow = new Property<>(__INSTANCE, 11, 11, Boolean.class, "isFollow");
    public static final Property<BasicUserInfoBean> isFriend = new Property<>(__INSTANCE, 12, 12, Boolean.class, "isFriend");
    public static final Property<BasicUserInfoBean> vipExpireAt = new Property<>(__INSTANCE, 13, 13, Long.class, "vipExpireAt");
    public static final Property<BasicUserInfoBean> tagName = new Property<>(__INSTANCE, 14, 14, String.class, "tagName");
    public static final Property<BasicUserInfoBean> developer = new Property<>(__INSTANCE, 15, 15, String.class, "developer");
    public static final Property<BasicUserInfoBean> headFrame = new Property<>(__INSTANCE, 16, 17, String.class, "headFrame");
    public static final Property<BasicUserInfoBean> chatBubble = new Property<>(__INSTANCE, 17, 18, String.class, "chatBubble");
    /**
     * Integer.TYPE matches the primitive int field, which is why the cursor writes relation
     * without a null check.
     */
    public static final Property<BasicUserInfoBean> relation = new Property<>(__INSTANCE, 18, 19, Integer.TYPE, "relation");
    public static final Property<BasicUserInfoBean> title = new Property<>(__INSTANCE, 19, 20, String.class, "title");
    public static final Property<BasicUserInfoBean> piece = new Property<>(__INSTANCE, 20, 21, String.class, "piece");
    /**
     * Declared last but has ordinal 1, so it sits second in __ALL_PROPERTIES, right after id.
     */
    public static final Property<BasicUserInfoBean> _id = new Property<>(__INSTANCE, 1, 2, String.class, "_id");

    public final static Property<BasicUserInfoBean> __ID_PROPERTY = id;

    /**
     * The array index equals each property's ordinal, from id at 0 to piece at 20. Keep the two in
     * step when adding a property.
     */
    public final static Property<BasicUserInfoBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            _id,
            sid,
            nickname,
            head,
            vip,
            sex,
            age,
            textSign,
            city,
            birthday,
            isFollow,
            isFriend,
            vipExpireAt,
            tagName,
            developer,
            headFrame,
            chatBubble,
            relation,
            title,
            piece,
    };

    public Property<BasicUserInfoBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<BasicUserInfoBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<BasicUserInfoBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<BasicUserInfoBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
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
    public IdGetter<BasicUserInfoBean> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Reads the public long id field directly; the cursor's getId reaches this method through
     * ID_GETTER.
     */
    static final class BasicUserInfoBeanIdGetter implements IdGetter<BasicUserInfoBean> {
        public BasicUserInfoBeanIdGetter() {
        }

        @Override
        public long getId(BasicUserInfoBean object) {
            return object.id;
        }
    }
}
