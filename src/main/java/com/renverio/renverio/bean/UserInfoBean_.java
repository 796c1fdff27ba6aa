/*
 * Describes the UserInfoBean entity to ObjectBox: its name and entity id, and one Property per
 * persisted field with its ordinal, stored id, Java type and name. It also holds the full property
 * list, the id property and the settingToOne relation to UserSettingBean. The store reads all this
 * through the EntityInfo getters, which just return the static values, and gets cursors and ids
 * from the factory and id getter declared here. UserInfoBeanCursor copies its property ids from
 * these constants, so changing an id here changes what the cursor writes.
 */
package com.renverio.renverio.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

public final class UserInfoBean_ implements EntityInfo<UserInfoBean> {

    /**
     * Name the store uses for this entity; it equals the entity name below.
     */
    public static final String __DB_NAME = "UserInfoBean";

    /**
     * Numeric id of the entity in the store's model, separate from the per-property ids that
     * follow.
     */
    public static final int __ENTITY_ID = 2;
    public static final String __ENTITY_NAME = "UserInfoBean";
    public static final Class<UserInfoBean> __ENTITY_CLASS = UserInfoBean.class;

    /**
     * Factory the store uses to create UserInfoBeanCursor instances.
     */
    public static final CursorFactory<UserInfoBean> __CURSOR_FACTORY = new UserInfoBeanCursor.Factory();

    /**
     * Single getter instance, shared with UserInfoBeanCursor, whose ID_GETTER points at this
     * field.
     */
    public static final UserInfoBeanIdGetter __ID_GETTER = new UserInfoBeanIdGetter();

    /**
     * Must be created before the Property fields below, because Java runs static initialisers in
     * declaration order and each Property receives __INSTANCE; declared later, they would get
     * null. In each Property, the second argument is the ordinal, running 0 to 44 in declaration
     * order. The third is the stored property id, which need not match the ordinal: textSign has
     * ordinal 8 but id 13.
     */
    public static final UserInfoBean_ __INSTANCE = new UserInfoBean_();

    //id
    public static final Property<UserInfoBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    //_id
    public static final Property<UserInfoBean> _id = new Property<>(__INSTANCE, 1, 2, String.class, "_id");
    //sid
    public static final Property<UserInfoBean> sid = new Property<>(__INSTANCE, 2, 42, String.class, "sid");
    //nickname
    public static final Property<UserInfoBean> nickname = new Property<>(__INSTANCE, 3, 3, String.class, "nickname");
    //head
    public static final Property<UserInfoBean> head = new Property<>(__INSTANCE, 4, 4, String.class, "head");
    //vip
    public static final Property<UserInfoBean> vip = new Property<>(__INSTANCE, 5, 5, int.class, "vip");
    //sex
    public static final Property<UserInfoBean> sex = new Property<>(__INSTANCE, 6, 6, String.class, "sex");
    //age
    public static final Property<UserInfoBean> age = new Property<>(__INSTANCE, 7, 7, int.class, "age");
    //textSign
    public static final Property<UserInfoBean> textSign = new Property<>(__INSTANCE, 8, 13, String.class, "textSign");
    //city
    public static final Property<UserInfoBean> city = new Property<>(__INSTANCE, 9, 9, String.class, "city");
    //birthday
    public static final Property<UserInfoBean> birthday = new Property<>(__INSTANCE, 10, 14, String.class, "birthday");
    //followCount
    public static final Property<UserInfoBean> followCount = new Property<>(__INSTANCE, 11, 10, int.class, "followCount");
    //fansCount
    public static final Property<UserInfoBean> fansCount = new Property<>(__INSTANCE, 12, 11, int.class, "fansCount");
    //coin
    public static final Property<UserInfoBean> coin = new Property<>(__INSTANCE, 13, 12, int.class, "coin");
    //bean
    public static final Property<UserInfoBean> bean = new Property<>(__INSTANCE, 14, 40, int.class, "bean");
    //isFollowHe
    public static final Property<UserInfoBean> isFollowHe = new Property<>(__INSTANCE, 15, 15, boolean.class, "isFollowHe");
    //mobile
    public static final Property<UserInfoBean> mobile = new Property<>(__INSTANCE, 16, 16, String.class, "mobile");
    //tagName
    public static final Property<UserInfoBean> tagName = new Property<>(__INSTANCE, 17, 26, String.class, "tagName");
    //consumeValue
    public static final Property<UserInfoBean> consumeValue = new Property<>(__INSTANCE, 18, 23, int.class, "consumeValue");
    //heartValue
    public static final Property<UserInfoBean> heartValue = new Property<>(__INSTANCE, 19, 43, int.class, "heartValue");
    //visitorCount
    public static final Property<UserInfoBean> visitorCount = new Property<>(__INSTANCE, 20, 24, int.class, "visitorCount");
    //isSignedToday
    public static final Property<UserInfoBean> isSignedToday = new Property<>(__INSTANCE, 21, 25, boolean.class, "isSignedToday");
    //signInTotalCount
    public static final Property<UserInfoBean> signInTotalCount = new Property<>(__INSTANCE, 22, 27, int.class, "signInTotalCount");
    //vipExpireAt
    public static final Property<UserInfoBean> vipExpireAt = new Property<>(__INSTANCE, 23, 28, long.class, "vipExpireAt");
    //nationCode
    public static final Property<UserInfoBean> nationCode = new Property<>(__INSTANCE, 24, 29, String.class, "nationCode");
    //isBindWx
    public static final Property<UserInfoBean> isBindWx = new Property<>(__INSTANCE, 25, 30, boolean.class, "isBindWx");
    //isSetPassword
    public static final Property<UserInfoBean> isSetPassword = new Property<>(__INSTANCE, 26, 31, boolean.class, "isSetPassword");
    //developer
    public static final Property<UserInfoBean> developer = new Property<>(__INSTANCE, 27, 32, String.class, "developer");
    //registTs
    public static final Property<UserInfoBean> registTs = new Property<>(__INSTANCE, 28, 33, long.class, "registTs");
    //creditScore
    public static final Property<UserInfoBean> creditScore = new Property<>(__INSTANCE, 29, 34, int.class, "creditScore");
    //realNameAuth
    public static final Property<UserInfoBean> realNameAuth = new Property<>(__INSTANCE, 30, 37, int.class, "realNameAuth");
    //consumeLevel
    public static final Property<UserInfoBean> consumeLevel = new Property<>(__INSTANCE, 31, 38, int.class, "consumeLevel");
    //heartLevel
    public static final Property<UserInfoBean> heartLevel = new Property<>(__INSTANCE, 32, 39, int.class, "heartLevel");
    //nicknameState
    public static final Property<UserInfoBean> nicknameState = new Property<>(__INSTANCE, 33, 35, Integer.class, "nicknameState");
    //level
    public static final Property<UserInfoBean> level = new Property<>(__INSTANCE, 34, 36, Integer.class, "level");
    //exp
    public static final Property<UserInfoBean> exp = new Property<>(__INSTANCE, 35, 44, int.class, "exp");
    //sexChangeCount
    public static final Property<UserInfoBean> sexChangeCount = new Property<>(__INSTANCE, 36, 41, Integer.class, "sexChangeCount");
    //title
    public static final Property<UserInfoBean> title = new Property<>(__INSTANCE, 37, 48, String.class, "title");
    //headFrame
    public static final Property<UserInfoBean> headFrame = new Property<>(__INSTANCE, 38, 45, String.class, "headFrame");
    //chatBubble
    public static final Property<UserInfoBean> chatBubble = new Property<>(__INSTANCE, 39, 46, String.class, "chatBubble");
    //piece
    public static final Property<UserInfoBean> piece = new Property<>(__INSTANCE, 40, 49, String.class, "piece");
    //mount
    public static final Property<UserInfoBean> mount = new Property<>(__INSTANCE, 41, 50, String.class, "mount");
    //inviteComment
    public static final Property<UserInfoBean> inviteComment = new Property<>(__INSTANCE, 42, 51, String.class, "inviteComment");
    //closeTs
    public static final Property<UserInfoBean> closeTs = new Property<>(__INSTANCE, 43, 52, double.class, "closeTs");
    //settingToOneId
    public static final Property<UserInfoBean> settingToOneId = new Property<>(__INSTANCE, 44, 21, long.class, "settingToOneId", true);

    /**
     * Kept in ordinal order, so each Property sits at the index equal to its ordinal, from id at 0
     * to settingToOneId at 44. A new property needs the next ordinal and a matching place here.
     */
    @SuppressWarnings("unchecked")
    public static final Property<UserInfoBean>[] __ALL_PROPERTIES = new Property[]{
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
            followCount,
            fansCount,
            coin,
            bean,
            isFollowHe,
            mobile,
            tagName,
            consumeValue,
            heartValue,
            visitorCount,
            isSignedToday,
            signInTotalCount,
            vipExpireAt,
            nationCode,
            isBindWx,
            isSetPassword,
            developer,
            registTs,
            creditScore,
            realNameAuth,
            consumeLevel,
            heartLevel,
            nicknameState,
            level,
            exp,
            sexChangeCount,
            title,
            headFrame,
            chatBubble,
            piece,
            mount,
            inviteComment,
            closeTs,
            settingToOneId
    };

    /**
     * Points at id, the long key property: ordinal 0, stored id 1.
     */
    public static final Property<UserInfoBean> __ID_PROPERTY = id;

    /**
     * Links UserInfoBean to UserSettingBean through settingToOneId, the property that stores the
     * target's id. The getter gives the library each entity's ToOne, the same object
     * UserInfoBeanCursor.put stores first and takes the target id from.
     */
    public static final RelationInfo<UserInfoBean, UserSettingBean> settingToOne =
            new RelationInfo<>(UserInfoBean_.__INSTANCE, UserSettingBean_.__INSTANCE,
                    UserInfoBean_.settingToOneId, new ToOneGetter<UserInfoBean>() {
                @Override
                public ToOne<UserSettingBean> getToOne(UserInfoBean entity) {
                    return entity.getSettingToOne();
                }
            });

    @Override
    public Property<UserInfoBean>[] getAllProperties() {
        // Returns the shared static array itself, so a caller that changes an element changes it
        // for every later caller.
        return __ALL_PROPERTIES;
    }

    public Property<UserInfoBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<UserInfoBean> getCursorFactory() {
        // Every call returns the same UserInfoBeanCursor.Factory instance.
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<UserInfoBean> getIdGetter() {
        // Returns the one shared getter, the same object the cursor holds as ID_GETTER.
        return __ID_GETTER;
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
    public Class<UserInfoBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * Reads the id straight from the entity's getter, with no check or conversion;
     * UserInfoBeanCursor.getId reaches this through ID_GETTER.
     */
    static final class UserInfoBeanIdGetter implements IdGetter<UserInfoBean> {
        @Override
        public long getId(UserInfoBean object) {
            return object.getId();
        }
    }
}
