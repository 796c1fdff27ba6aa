/*
 * Writes UserSettingBean objects into an ObjectBox store. put first saves the related
 * NoDisturbTimeRange when its ToOne asks for that. It then streams the entity's fields as property
 * ID and value pairs through a chain of native collect calls that share one cursor handle, and
 * finally copies the returned ID back onto the entity and attaches the store. The property IDs
 * come from UserSettingBean_, and the nested Factory is how UserSettingBean_ lets the store create
 * this cursor for a transaction.
 */
package com.renverio.renverio.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Properly handles {@link ToOne} relations
 * ({@link UserSettingBean#getNoDisturbTimeRangeToOne()}).
 * <p>
 * Cursor implementation for {@link UserSettingBean}.
 */
public final class UserSettingBeanCursor extends Cursor<UserSettingBean> {
    /**
     * Model property IDs copied from the Property constants in UserSettingBean_, so put tags each
     * value with the ID the model declares; for example giftSoundRemind has ID 27 there, so
     * __ID_giftSoundRemind is 27.
     */
    public static final int __ID_hiddenOnline = UserSettingBean_.hiddenOnline.id;
    public static final int __ID_rejectStrangerMsg = UserSettingBean_.rejectStrangerMsg.id;
    public static final int __ID_showMyJoinRoom = UserSettingBean_.showMyJoinRoom.id;
    public static final int __ID_notificationShowContent = UserSettingBean_.notificationShowContent.id;
    public static final int __ID_soundRemind = UserSettingBean_.soundRemind.id;
    public static final int __ID_giftSoundRemind = UserSettingBean_.giftSoundRemind.id;
    public static final int __ID_vibrateRemind = UserSettingBean_.vibrateRemind.id;
    public static final int __ID_denoise = UserSettingBean_.denoise.id;
    public static final int __ID_liveRecordQuality = UserSettingBean_.liveRecordQuality.id;
    public static final int __ID_liveDenoise = UserSettingBean_.liveDenoise.id;
    public static final int __ID_livePlayQuality = UserSettingBean_.livePlayQuality.id;
    public static final int __ID_liveAudioQuality = UserSettingBean_.liveAudioQuality.id;
    public static final int __ID_strangerMsgRemind = UserSettingBean_.strangerMsgRemind.id;
    public static final int __ID_liveRemind = UserSettingBean_.liveRemind.id;
    public static final int __ID_dongtaiRemind = UserSettingBean_.dongtaiRemind.id;
    public static final int __ID_hiddenVisit = UserSettingBean_.hiddenVisit.id;
    public static final int __ID_closeReadHint = UserSettingBean_.closeReadHint.id;
    public static final int __ID_callRemind = UserSettingBean_.callRemind.id;
    public static final int __ID_hiddenPosition = UserSettingBean_.hiddenPosition.id;
    public static final int __ID_hiddenTitle = UserSettingBean_.hiddenTitle.id;
    public static final int __ID_hiddenVoiceIdentify = UserSettingBean_.hiddenVoiceIdentify.id;
    public static final int __ID_isOpenCreditScorePageBefore = UserSettingBean_.isOpenCreditScorePageBefore.id;
    public static final int __ID_showHeadFrame = UserSettingBean_.showHeadFrame.id;
    public static final int __ID_showChatBubble = UserSettingBean_.showChatBubble.id;
    public static final int __ID_showVipNick = UserSettingBean_.showVipNick.id;
    public static final int __ID_liveMediaVolume = UserSettingBean_.liveMediaVolume.id;
    public static final int __ID_autoMute = UserSettingBean_.autoMute.id;
    public static final int __ID_autoTakeSeat = UserSettingBean_.autoTakeSeat.id;
    public static final int __ID_autoRoomMsg = UserSettingBean_.autoRoomMsg.id;
    public static final int __ID_autoRoomMsgStr = UserSettingBean_.autoRoomMsgStr.id;
    public static final int __ID_roomEffectVolume = UserSettingBean_.roomEffectVolume.id;
    public static final int __ID_closeGroupRecommend = UserSettingBean_.closeGroupRecommend.id;
    public static final int __ID_noDisturbTimeRangeToOneId = UserSettingBean_.noDisturbTimeRangeToOneId.id;
    /**
     * Shared ID reader from UserSettingBean_; getId delegates to it, and it returns
     * entity.getId().
     */
    public static final UserSettingBean_.UserSettingBeanIdGetter ID_GETTER = UserSettingBean_.__ID_GETTER;

    /**
     * Hands the base Cursor the UserSettingBean_ instance as entity info, so the cursor works with
     * this entity's properties and ID property.
     */
    public UserSettingBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UserSettingBean_.__INSTANCE, boxStore);
    }

    /**
     * Stores on the entity the BoxStore this cursor works for; put calls it only after the native
     * write has returned an ID.
     */
    private void attachEntity(UserSettingBean entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    @Override
    public final long getId(UserSettingBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(UserSettingBean entity) {
        {
            // The related NoDisturbTimeRange is saved before the entity itself, so the target ID
            // read below for noDisturbTimeRangeToOneId is already assigned; when the ToOne is null
            // or needs no put, the target is left as is.
            ToOne<NoDisturbTimeRange> relationToOne = entity.getNoDisturbTimeRangeToOne();
            if (relationToOne != null && relationToOne.internalRequiresPutTarget()) {
                // The target cursor is closed in finally, so it is released even when internalPutTarget
                // throws.
                Cursor<NoDisturbTimeRange> targetCursor = getRelationTargetCursor(NoDisturbTimeRange.class);
                try {
                    relationToOne.internalPutTarget(targetCursor);
                } finally {
                    targetCursor.close();
                }
            }
        }

        // A null string is sent with property ID 0 instead of its real ID, so that slot carries no
        // value; a non-null string is tagged with __ID_autoRoomMsgStr.
        String autoRoomMsgStr = entity.getAutoRoomMsgStr();
        int __id15 = autoRoomMsgStr != null ? __ID_autoRoomMsgStr : 0;

        // flag 1 starts a multi-part put, flag 2 completes it
        collect313311(cursor, 0, 1,
                __id15, autoRoomMsgStr, 0, null, 0, null, 0, null,
                __ID_noDisturbTimeRangeToOneId, entity.getNoDisturbTimeRangeToOne().getTargetId(),
                __ID_liveRecordQuality, entity.getLiveRecordQuality(),
                __ID_livePlayQuality, entity.getLivePlayQuality(),
                __ID_liveAudioQuality, entity.getLiveAudioQuality(),
                __ID_roomEffectVolume, entity.getRoomEffectVolume(),
                __ID_hiddenOnline, entity.isHiddenOnline() ? 1 : 0,
                0, 0, 0, 0);
        // The middle calls pass key 0 and flag 0: each only adds six booleans, encoded as 1 or 0,
        // to the put opened above, and their return value is ignored; slots they do not use are
        // passed with ID 0.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null,
                __ID_rejectStrangerMsg, entity.isRejectStrangerMsg() ? 1 : 0,
                __ID_showMyJoinRoom, entity.isShowMyJoinRoom() ? 1 : 0,
                __ID_notificationShowContent, entity.isNotificationShowContent() ? 1 : 0,
                __ID_soundRemind, entity.isSoundRemind() ? 1 : 0,
                __ID_giftSoundRemind, entity.isGiftSoundRemind() ? 1 : 0,
                __ID_vibrateRemind, entity.isVibrateRemind() ? 1 : 0,
                0, 0, 0, 0);
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null,
                __ID_denoise, entity.isDenoise() ? 1 : 0,
                __ID_liveDenoise, entity.getLiveDenoise() ? 1 : 0,
                __ID_strangerMsgRemind, entity.isStrangerMsgRemind() ? 1 : 0,
                __ID_liveRemind, entity.isLiveRemind() ? 1 : 0,
                __ID_dongtaiRemind, entity.isDongtaiRemind() ? 1 : 0,
                __ID_hiddenVisit, entity.isHiddenVisit() ? 1 : 0,
                0, 0, 0, 0);
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null,
                __ID_closeReadHint, entity.isCloseReadHint() ? 1 : 0,
                __ID_callRemind, entity.isCallRemind() ? 1 : 0,
                __ID_hiddenPosition, entity.isHiddenPosition() ? 1 : 0,
                __ID_hiddenTitle, entity.isHiddenTitle() ? 1 : 0,
                __ID_hiddenVoiceIdentify, entity.isHiddenVoiceIdentify() ? 1 : 0,
                __ID_isOpenCreditScorePageBefore, entity.isOpenCreditScorePageBefore() ? 1 : 0,
                0, 0, 0, 0);
        // collect004000 takes just four property ID and value pairs and no string slots, so the
        // remaining booleans go in groups of four.
        collect004000(cursor, 0, 0,
                __ID_showHeadFrame, entity.isShowHeadFrame() ? 1 : 0,
                __ID_showChatBubble, entity.isShowChatBubble() ? 1 : 0,
                __ID_showVipNick, entity.isShowVipNick() ? 1 : 0,
                __ID_liveMediaVolume, entity.isLiveMediaVolume() ? 1 : 0);
        // Only this call passes the entity's own ID and flag 2, which ends the put and returns the
        // stored ID; with an ID of 0 the store assigns a new one, otherwise the object with that
        // ID is overwritten.
        long __insertedId = collect004000(cursor, entity.getId(), 2,
                __ID_autoMute, entity.isAutoMute() ? 1 : 0,
                __ID_autoTakeSeat, entity.isAutoTakeSeat() ? 1 : 0,
                __ID_autoRoomMsg, entity.isAutoRoomMsg() ? 1 : 0,
                __ID_closeGroupRecommend, entity.isCloseGroupRecommend() ? 1 : 0);

        // Writing the returned ID back means a later put of the same object updates its stored
        // copy instead of inserting another.
        entity.setId(__insertedId);
        attachEntity(entity);
        return __insertedId;
    }

    /**
     * Referenced by UserSettingBean_.__CURSOR_FACTORY; each createCursor call wraps the given
     * transaction and native cursor handle in a new UserSettingBeanCursor.
     */
    static final class Factory implements CursorFactory<UserSettingBean> {
        public Factory() {}

        @Override
        public Cursor<UserSettingBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new UserSettingBeanCursor(tx, cursor, boxStore);
        }
    }
}
