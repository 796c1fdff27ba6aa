/*
 * Writes UserInfoBean records to an ObjectBox store. put first stores a pending UserSettingBean
 * relation target if there is one. It then sends every property other than id to the native cursor
 * as property-id/value pairs, in fixed-size batches. The last batch carries the entity's id and
 * the write-back of the id the store assigned. Each property id it sends is copied from the
 * matching Property in UserInfoBean_, so the two classes must agree on ids. The nested Factory is
 * how the store creates this cursor for a transaction.
 */
package com.renverio.renverio.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class UserInfoBeanCursor extends Cursor<UserInfoBean> {
    /**
     * Shared getter that reads an entity's long id; getId below delegates to it, so the cursor and
     * the metadata class read ids the same way.
     */
    public static final UserInfoBean_.UserInfoBeanIdGetter ID_GETTER = UserInfoBean_.__ID_GETTER;
    /**
     * Each __ID_ constant copies the stored id of a property from UserInfoBean_, not its ordinal.
     * For example, sid is declared there with ordinal 2 and id 42, so __ID_sid is 42, and put
     * sends 42 alongside the sid value.
     */
    public static final int __ID__id = UserInfoBean_._id.id;
    public static final int __ID_sid = UserInfoBean_.sid.id;
    public static final int __ID_nickname = UserInfoBean_.nickname.id;
    public static final int __ID_head = UserInfoBean_.head.id;
    public static final int __ID_vip = UserInfoBean_.vip.id;
    public static final int __ID_sex = UserInfoBean_.sex.id;
    public static final int __ID_age = UserInfoBean_.age.id;
    public static final int __ID_textSign = UserInfoBean_.textSign.id;
    public static final int __ID_city = UserInfoBean_.city.id;
    public static final int __ID_birthday = UserInfoBean_.birthday.id;
    public static final int __ID_followCount = UserInfoBean_.followCount.id;
    public static final int __ID_fansCount = UserInfoBean_.fansCount.id;
    public static final int __ID_coin = UserInfoBean_.coin.id;
    public static final int __ID_bean = UserInfoBean_.bean.id;
    public static final int __ID_isFollowHe = UserInfoBean_.isFollowHe.id;
    public static final int __ID_mobile = UserInfoBean_.mobile.id;
    public static final int __ID_tagName = UserInfoBean_.tagName.id;
    public static final int __ID_consumeValue = UserInfoBean_.consumeValue.id;
    public static final int __ID_heartValue = UserInfoBean_.heartValue.id;
    public static final int __ID_visitorCount = UserInfoBean_.visitorCount.id;
    public static final int __ID_isSignedToday = UserInfoBean_.isSignedToday.id;
    public static final int __ID_signInTotalCount = UserInfoBean_.signInTotalCount.id;
    public static final int __ID_vipExpireAt = UserInfoBean_.vipExpireAt.id;
    public static final int __ID_nationCode = UserInfoBean_.nationCode.id;
    public static final int __ID_isBindWx = UserInfoBean_.isBindWx.id;
    public static final int __ID_isSetPassword = UserInfoBean_.isSetPassword.id;
    public static final int __ID_developer = UserInfoBean_.developer.id;
    public static final int __ID_registTs = UserInfoBean_.registTs.id;
    public static final int __ID_creditScore = UserInfoBean_.creditScore.id;
    public static final int __ID_realNameAuth = UserInfoBean_.realNameAuth.id;
    public static final int __ID_consumeLevel = UserInfoBean_.consumeLevel.id;
    public static final int __ID_heartLevel = UserInfoBean_.heartLevel.id;
    public static final int __ID_nicknameState = UserInfoBean_.nicknameState.id;
    public static final int __ID_level = UserInfoBean_.level.id;
    public static final int __ID_exp = UserInfoBean_.exp.id;
    public static final int __ID_sexChangeCount = UserInfoBean_.sexChangeCount.id;
    public static final int __ID_title = UserInfoBean_.title.id;
    public static final int __ID_headFrame = UserInfoBean_.headFrame.id;
    public static final int __ID_chatBubble = UserInfoBean_.chatBubble.id;
    public static final int __ID_piece = UserInfoBean_.piece.id;
    public static final int __ID_mount = UserInfoBean_.mount.id;
    public static final int __ID_inviteComment = UserInfoBean_.inviteComment.id;
    public static final int __ID_closeTs = UserInfoBean_.closeTs.id;
    public static final int __ID_settingToOneId = UserInfoBean_.settingToOneId.id;

    /**
     * Binds the transaction and native cursor handle to the UserInfoBean_ metadata; Factory below
     * calls this with the arguments the store supplies.
     */
    public UserInfoBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UserInfoBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(UserInfoBean entity) {
        // The value comes from entity.getId() through ID_GETTER, so it reflects whatever id the
        // entity currently holds, including one written back by put.
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(UserInfoBean entity) {
        // Store a pending relation target first so its id can be written below
        ToOne<UserSettingBean> settingToOne = entity.getSettingToOne();
        // A null ToOne, or one whose target needs no storing, skips this block, and the relation
        // keeps its current target id.
        if (settingToOne != null && settingToOne.internalRequiresPutTarget()) {
            // A separate cursor is needed because this cursor only writes UserInfoBean records.
            Cursor<UserSettingBean> targetCursor = getRelationTargetCursor(UserSettingBean.class);
            try {
                settingToOne.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        String _id = entity.get_id();
        // A property id of 0 marks the slot as unused, so a null string is left out of the record
        // rather than written. The same pattern repeats for every nullable value below.
        int __id2 = _id != null ? __ID__id : 0;
        String sid = entity.getSid();
        int __id3 = sid != null ? __ID_sid : 0;
        String nickname = entity.getNickname();
        int __id4 = nickname != null ? __ID_nickname : 0;
        String head = entity.getHead();
        int __id5 = head != null ? __ID_head : 0;

        // First batch of four strings: flag 1 starts collecting this entity, and the batches
        // before the last one pass 0 as key and flag, adding to the same pending record.
        collect400000(cursor, 0, 1, __id2, _id, __id3, sid,
                __id4, nickname, __id5, head);

        String sex = entity.getSex();
        int __id7 = sex != null ? __ID_sex : 0;
        String textSign = entity.getTextSign();
        int __id8 = textSign != null ? __ID_textSign : 0;
        String city = entity.getCity();
        int __id9 = city != null ? __ID_city : 0;
        String birthday = entity.getBirthday();
        int __id10 = birthday != null ? __ID_birthday : 0;

        collect400000(cursor, 0, 0,
                __id7, sex, __id8, textSign,
                __id9, city, __id10, birthday);

        String mobile = entity.getMobile();
        int __id11 = mobile != null ? __ID_mobile : 0;
        String tagName = entity.getTagName();
        int __id12 = tagName != null ? __ID_tagName : 0;
        String nationCode = entity.getNationCode();
        int __id13 = nationCode != null ? __ID_nationCode : 0;
        String developer = entity.getDeveloper();
        int __id14 = developer != null ? __ID_developer : 0;

        collect400000(cursor, 0, 0,
                __id11, mobile, __id12, tagName,
                __id13, nationCode, __id14, developer);

        String title = entity.getTitle();
        int __id15 = title != null ? __ID_title : 0;
        String headFrame = entity.getHeadFrame();
        int __id16 = headFrame != null ? __ID_headFrame : 0;
        String chatBubble = entity.getChatBubble();
        int __id17 = chatBubble != null ? __ID_chatBubble : 0;
        String piece = entity.getPiece();
        int __id18 = piece != null ? __ID_piece : 0;

        collect400000(cursor, 0, 0,
                __id15, title, __id16, headFrame,
                __id17, chatBubble, __id18, piece);

        String mount = entity.getMount();
        int __id19 = mount != null ? __ID_mount : 0;
        String inviteComment = entity.getInviteComment();
        int __id20 = inviteComment != null ? __ID_inviteComment : 0;

        // Slots are positional by type. The four leading object slots hold two strings here, with
        // the other two emptied by 0/null. Three long values follow, then three ints, an unused
        // 0/0 pair, and closeTs in the last slot. settingToOneId takes the target id made
        // available by the relation block above.
        collect313311(cursor, 0, 0,
                __id19, mount, __id20, inviteComment,
                0, null, 0, null,
                __ID_vipExpireAt, entity.getVipExpireAt(),
                __ID_registTs, entity.getRegistTs(),
                __ID_settingToOneId, entity.getSettingToOne().getTargetId(),
                __ID_vip, entity.getVip(),
                __ID_age, entity.getAge(),
                __ID_followCount, entity.getFollowCount(),
                0, 0, __ID_closeTs, entity.getCloseTs());

        // Same layout, with only the six int counters filled; fansCount, coin and bean widen into
        // the long slots, and the rest sit in the int slots.
        collect313311(cursor, 0, 0,
                0, null, 0, null,
                0, null, 0, null,
                __ID_fansCount, entity.getFansCount(),
                __ID_coin, entity.getCoin(),
                __ID_bean, entity.getBean(),
                __ID_consumeValue, entity.getConsumeValue(),
                __ID_heartValue, entity.getHeartValue(),
                __ID_visitorCount, entity.getVisitorCount(),
                0, 0, 0, 0);

        Integer nicknameState = entity.getNicknameState();
        // nicknameState is a nullable Integer. When it is null, the id is 0 and the value
        // expression picks 0 instead of calling intValue, which would throw a NullPointerException
        // on a null.
        int __id36 = nicknameState != null ? __ID_nicknameState : 0;

        collect313311(cursor, 0, 0,
                0, null, 0, null,
                0, null, 0, null,
                __ID_signInTotalCount, entity.getSignInTotalCount(),
                __ID_creditScore, entity.getCreditScore(),
                __ID_realNameAuth, entity.getRealNameAuth(),
                __ID_consumeLevel, entity.getConsumeLevel(),
                __ID_heartLevel, entity.getHeartLevel(),
                __id36, __id36 != 0 ? nicknameState.intValue() : 0,
                0, 0, 0, 0);

        Integer level = entity.getLevel();
        // level and sexChangeCount get the same null guard as nicknameState; exp is a primitive
        // int and is always written.
        int __id37 = level != null ? __ID_level : 0;
        Integer sexChangeCount = entity.getSexChangeCount();
        int __id42 = sexChangeCount != null ? __ID_sexChangeCount : 0;

        // Booleans are sent as 1 or 0 because these slots take numbers.
        collect004000(cursor, 0, 0,
                __id37, __id37 != 0 ? level.intValue() : 0, __ID_exp, entity.getExp(),
                __id42, __id42 != 0 ? sexChangeCount.intValue() : 0, __ID_isFollowHe, entity.isFollowHe() ? 1 : 0);

        // The final call completes the put and returns the id assigned to the entity
        long id = collect004000(cursor, entity.getId(), 2,
                __ID_isSignedToday, entity.isSignedToday() ? 1 : 0,
                __ID_isBindWx, entity.isBindWx() ? 1 : 0,
                __ID_isSetPassword, entity.isSetPassword() ? 1 : 0,
                0, 0);
        // For a new entity passed with id 0, this stores the id the store allocated, so a later
        // put of the same object updates that record instead of adding another.
        entity.setId(id);
        // Gives the entity a reference to this store, through which its relations such as
        // settingToOne can be resolved later.
        attachEntity(entity);
        return id;
    }

    private void attachEntity(UserInfoBean entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * Exposed to the library through UserInfoBean_.__CURSOR_FACTORY; the store calls createCursor
     * whenever it needs a UserInfoBean cursor inside a transaction.
     */
    static final class Factory implements CursorFactory<UserInfoBean> {
        @Override
        public Cursor<UserInfoBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new UserInfoBeanCursor(tx, cursor, boxStore);
        }
    }
}
