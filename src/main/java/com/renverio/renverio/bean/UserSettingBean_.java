/*
 * Describes UserSettingBean to ObjectBox: the entity's names and model ID, one Property per stored
 * field with its position and model property ID, the ToOne relation to NoDisturbTimeRange, and the
 * objects the store uses to read IDs and create cursors. All members are static constants built
 * once when the class loads, and the EntityInfo methods hand them out through the shared
 * __INSTANCE. UserSettingBeanCursor reads its property IDs from these Property objects, so the
 * numbers here decide which stored property each field is written to.
 */
package com.renverio.renverio.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

/**
 * Entity info and properties of {@link UserSettingBean}, including its {@link ToOne} relation
 * ({@link UserSettingBean#getNoDisturbTimeRangeToOne()}).
 */
public final class UserSettingBean_ implements EntityInfo<UserSettingBean> {
    /**
     * The database name and entity name are the same string, returned by getDbName and
     * getEntityName; __ENTITY_ID is the model entity ID returned by getEntityId.
     */
    public static final String __DB_NAME = "UserSettingBean";
    public static final int __ENTITY_ID = 6;
    public static final String __ENTITY_NAME = "UserSettingBean";

    public static final Class<UserSettingBean> __ENTITY_CLASS = UserSettingBean.class;
    /**
     * These are the objects UserSettingBeanCursor depends on: the store creates the cursor through
     * __CURSOR_FACTORY, and the cursor reads IDs through __ID_GETTER.
     */
    public static final CursorFactory<UserSettingBean> __CURSOR_FACTORY = new UserSettingBeanCursor.Factory();
    public static final UserSettingBeanIdGetter __ID_GETTER = new UserSettingBeanIdGetter();
    /**
     * Must stay above the Property fields: static fields initialize in text order, so any Property
     * declared before __INSTANCE would be built with a null entity info.
     */
    public static final UserSettingBean_ __INSTANCE = new UserSettingBean_();
    /**
     * Each Property takes the entity info, its ordinal (its index in __ALL_PROPERTIES, 0 to 33),
     * its model property ID, its Java type and its name; ordinal and ID differ, for example
     * giftSoundRemind is ordinal 6 but ID 27, and the cursor writes the ID. This one is the key
     * property, also exposed as __ID_PROPERTY.
     */
    public static final Property<UserSettingBean> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
    public static final Property<UserSettingBean> hiddenOnline = new Property<>(__INSTANCE, 1, 2, Boolean.TYPE, "hiddenOnline");
    public static final Property<UserSettingBean> rejectStrangerMsg = new Property<>(__INSTANCE, 2, 3, Boolean.TYPE, "rejectStrangerMsg");
    public static final Property<UserSettingBean> showMyJoinRoom = new Property<>(__INSTANCE, 3, 4, Boolean.TYPE, "showMyJoinRoom");
    public static final Property<UserSettingBean> notificationShowContent = new Property<>(__INSTANCE, 4, 5, Boolean.TYPE, "notificationShowContent");
    public static final Property<UserSettingBean> soundRemind = new Property<>(__INSTANCE, 5, 6, Boolean.TYPE, "soundRemind");
    public static final Property<UserSettingBean> giftSoundRemind = new Property<>(__INSTANCE, 6, 27, Boolean.TYPE, "giftSoundRemind");
    public static final Property<UserSettingBean> vibrateRemind = new Property<>(__INSTANCE, 7, 7, Boolean.TYPE, "vibrateRemind");
    public static final Property<UserSettingBean> denoise = new Property<>(__INSTANCE, 8, 19, Boolean.TYPE, "denoise");
    /**
     * Integer properties; the cursor writes liveRecordQuality and livePlayQuality through long
     * slots and liveAudioQuality and roomEffectVolume through int slots of its first collect call.
     */
    public static final Property<UserSettingBean> liveRecordQuality = new Property<>(__INSTANCE, 9, 9, Integer.TYPE, "liveRecordQuality");
    public static final Property<UserSettingBean> liveDenoise = new Property<>(__INSTANCE, 10, 26, Boolean.TYPE, "liveDenoise");
    public static final Property<UserSettingBean> livePlayQuality = new Property<>(__INSTANCE, 11, 10, Integer.TYPE, "livePlayQuality");
    public static final Property<UserSettingBean> liveAudioQuality = new Property<>(__INSTANCE, 12, 25, Integer.TYPE, "liveAudioQuality");
    public static final Property<UserSettingBean> strangerMsgRemind = new Property<>(__INSTANCE, 13, 11, Boolean.TYPE, "strangerMsgRemind");
    public static final Property<UserSettingBean> liveRemind = new Property<>(__INSTANCE, 14, 12, Boolean.TYPE, "liveRemind");
    public static final Property<UserSettingBean> dongtaiRemind = new Property<>(__INSTANCE, 15, 13, Boolean.TYPE, "dongtaiRemind");
    public static final Property<UserSettingBean> hiddenVisit = new Property<>(__INSTANCE, 16, 17, Boolean.TYPE, "hiddenVisit");
    public static final Property<UserSettingBean> closeReadHint = new Property<>(__INSTANCE, 17, 18, Boolean.TYPE, "closeReadHint");
    public static final Property<UserSettingBean> callRemind = new Property<>(__INSTANCE, 18, 21, Boolean.TYPE, "callRemind");
    public static final Property<UserSettingBean> hiddenPosition = new Property<>(__INSTANCE, 19, 22, Boolean.TYPE, "hiddenPosition");
    public static final Property<UserSettingBean> hiddenTitle = new Property<>(__INSTANCE, 20, 28, Boolean.TYPE, "hiddenTitle");
    public static final Property<UserSettingBean> hiddenVoiceIdentify = new Property<>(__INSTANCE, 21, 38, Boolean.TYPE, "hiddenVoiceIdentify");
    public static final Property<UserSettingBean> isOpenCreditScorePageBefore = new Property<>(__INSTANCE, 22, 24, Boolean.TYPE, "isOpenCreditScorePageBefore");
    public static final Property<UserSettingBean> showHeadFrame = new Property<>(__INSTANCE, 23, 29, Boolean.TYPE, "showHeadFrame");
    public static final Property<UserSettingBean> showChatBubble = new Property<>(__INSTANCE, 24, 30, Boolean.TYPE, "showChatBubble");
    public static final Property<UserSettingBean> showVipNick = new Property<>(__INSTANCE, 25, 31, Boolean.TYPE, "showVipNick");
    public static final Property<UserSettingBean> liveMediaVolume = new Property<>(__INSTANCE, 26, 32, Boolean.TYPE, "liveMediaVolume");
    public static final Property<UserSettingBean> autoMute = new Property<>(__INSTANCE, 27, 33, Boolean.TYPE, "autoMute");
    public static final Property<UserSettingBean> autoTakeSeat = new Property<>(__INSTANCE, 28, 36, Boolean.TYPE, "autoTakeSeat");
    public static final Property<UserSettingBean> autoRoomMsg = new Property<>(__INSTANCE, 29, 34, Boolean.TYPE, "autoRoomMsg");
    /**
     * The only String property; the cursor sends it with ID 0 when the value is null.
     */
    public static final Property<UserSettingBean> autoRoomMsgStr = new Property<>(__INSTANCE, 30, 35, String.class, "autoRoomMsgStr");
    public static final Property<UserSettingBean> roomEffectVolume = new Property<>(__INSTANCE, 31, 37, Integer.TYPE, "roomEffectVolume");
    public static final Property<UserSettingBean> closeGroupRecommend = new Property<>(__INSTANCE, 32, 39, Boolean.TYPE, "closeGroupRecommend");
    /**
     * Holds the target ID of the relation below; the cursor fills it from
     * getNoDisturbTimeRangeToOne().getTargetId(). Its model ID is 20 while its ordinal is 33, the
     * last position.
     */
    public static final Property<UserSettingBean> noDisturbTimeRangeToOneId = new Property<>(__INSTANCE, 33, 20, Long.TYPE, "noDisturbTimeRangeToOneId", true);
    /**
     * Links this entity to NoDisturbTimeRange through noDisturbTimeRangeToOneId, and gives
     * ObjectBox a getter that reaches the ToOne object on any UserSettingBean.
     */
    public static final RelationInfo<UserSettingBean, NoDisturbTimeRange> noDisturbTimeRangeToOne = new RelationInfo<>(__INSTANCE, NoDisturbTimeRange_.__INSTANCE,
            noDisturbTimeRangeToOneId, new ToOneGetter<UserSettingBean>() {
        @Override
        public ToOne<NoDisturbTimeRange> getToOne(UserSettingBean entity) {
            return entity.getNoDisturbTimeRangeToOne();
        }
    });
    /**
     * Declared after every Property so none of the entries is still null when the array is built;
     * entry order matches each property's ordinal, for example index 30 is autoRoomMsgStr and
     * index 33 is noDisturbTimeRangeToOneId.
     */
    public static final Property<UserSettingBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            hiddenOnline,
            rejectStrangerMsg,
            showMyJoinRoom,
            notificationShowContent,
            soundRemind,
            giftSoundRemind,
            vibrateRemind,
            denoise,
            liveRecordQuality,
            liveDenoise,
            livePlayQuality,
            liveAudioQuality,
            strangerMsgRemind,
            liveRemind,
            dongtaiRemind,
            hiddenVisit,
            closeReadHint,
            callRemind,
            hiddenPosition,
            hiddenTitle,
            hiddenVoiceIdentify,
            isOpenCreditScorePageBefore,
            showHeadFrame,
            showChatBubble,
            showVipNick,
            liveMediaVolume,
            autoMute,
            autoTakeSeat,
            autoRoomMsg,
            autoRoomMsgStr,
            roomEffectVolume,
            closeGroupRecommend,
            noDisturbTimeRangeToOneId
    };
    /**
     * The same object as id, returned by getIdProperty.
     */
    public static final Property<UserSettingBean> __ID_PROPERTY = id;

    @Override
    public Property<UserSettingBean>[] getAllProperties() {
        // Returns the shared static array itself, not a copy, so callers must not modify it.
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<UserSettingBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    public Property<UserSettingBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<UserSettingBean> getEntityClass() {
        return __ENTITY_CLASS;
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
    public IdGetter<UserSettingBean> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Reads the ID straight from getId(); UserSettingBeanCursor.getId reaches this through its
     * ID_GETTER field.
     */
    static final class UserSettingBeanIdGetter implements IdGetter<UserSettingBean> {
        public UserSettingBeanIdGetter() {}

        @Override
        public long getId(UserSettingBean object) {
            return object.getId();
        }
    }
}
