/*
 * Persists BasicUserInfoBean objects through ObjectBox. The nested Factory builds a cursor bound
 * to a transaction. put then sends the entity's fields to the native store in four consecutive
 * collect calls: the first is opened with PUT_FLAG_FIRST and the last is closed with
 * PUT_FLAG_COMPLETE. Each field is paired with a numeric property id cached from
 * BasicUserInfoBean_, so both classes must agree on the entity layout. The id that is read and
 * written back on the entity is the long id field, not the string _id.
 */
package com.renverio.renverio.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class BasicUserInfoBeanCursor extends Cursor<BasicUserInfoBean> {
    /**
     * Shared with the metadata class, so getId and the store both read the same long id field of
     * the entity.
     */
    public static final BasicUserInfoBean_.BasicUserInfoBeanIdGetter ID_GETTER = BasicUserInfoBean_.__ID_GETTER;
    /**
     * These constants hold model property ids, not ordinals, and the collect calls expect the ids.
     * For example, sid resolves to 16 even though it is third in the property list.
     */
    public final static int __ID_sid = BasicUserInfoBean_.sid.id;
    public final static int __ID_nickname = BasicUserInfoBean_.nickname.id;
    public final static int __ID_head = BasicUserInfoBean_.head.id;
    public final static int __ID_vip = BasicUserInfoBean_.vip.id;
    public final static int __ID_sex = BasicUserInfoBean_.sex.id;
    public final static int __ID_age = BasicUserInfoBean_.age.id;
    public final static int __ID_textSign = BasicUserInfoBean_.textSign.id;
    public final static int __ID_city = BasicUserInfoBean_.city.id;
    public final static int __ID_birthday = BasicUserInfoBean_.birthday.id;
    public final static int __ID_isFollow = BasicUserInfoBean_.isFollow.id;
    public final static int __ID_isFriend = BasicUserInfoBean_.isFriend.id;
    public final static int __ID_vipExpireAt = BasicUserInfoBean_.vipExpireAt.id;
    public final static int __ID_tagName = BasicUserInfoBean_.tagName.id;
    public final static int __ID_developer = BasicUserInfoBean_.developer.id;
    public final static int __ID_headFrame = BasicUserInfoBean_.headFrame.id;
    public final static int __ID_chatBubble = BasicUserInfoBean_.chatBubble.id;
    public final static int __ID_relation = BasicUserInfoBean_.relation.id;
    public final static int __ID_title = BasicUserInfoBean_.title.id;
    public final static int __ID_piece = BasicUserInfoBean_.piece.id;
    public final static int __ID__id = BasicUserInfoBean_._id.id;

    /**
     * The nested Factory calls this with the transaction and the native cursor handle it receives.
     * The metadata singleton tells the base cursor the entity layout.
     */
    public BasicUserInfoBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BasicUserInfoBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(BasicUserInfoBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Writes the entity's properties in batches; the last batch assigns the id, which is stored on the entity.
     */
    @Override
    public final long put(BasicUserInfoBean entity) {
        String _id = entity._id;
        // A zero id marks a slot as unused, so a null string is left out of the record instead of
        // being stored. Every nullable field below follows the same pattern.
        int __id__id = _id != null ? __ID__id : 0;
        String sid = entity.sid;
        int __id_sid = sid != null ? __ID_sid : 0;
        String nickname = entity.nickname;
        int __id_nickname = nickname != null ? __ID_nickname : 0;
        String head = entity.head;
        int __id_head = head != null ? __ID_head : 0;

        // The first batch carries up to four strings and starts the record. Its key argument is 0
        // because only the completing call passes the entity's id.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id__id, _id,
                __id_sid, sid,
                __id_nickname, nickname,
                __id_head, head);

        String sex = entity.sex;
        int __id_sex = sex != null ? __ID_sex : 0;
        String textSign = entity.textSign;
        int __id_textSign = textSign != null ? __ID_textSign : 0;
        String city = entity.city;
        int __id_city = city != null ? __ID_city : 0;
        String birthday = entity.birthday;
        int __id_birthday = birthday != null ? __ID_birthday : 0;

        // Flag 0 adds to the record opened above without finishing it. This call must come before
        // the completing call.
        collect400000(cursor, 0, 0,
                __id_sex, sex,
                __id_textSign, textSign,
                __id_city, city,
                __id_birthday, birthday);

        String tagName = entity.tagName;
        int __id_tagName = tagName != null ? __ID_tagName : 0;
        String developer = entity.developer;
        int __id_developer = developer != null ? __ID_developer : 0;
        String headFrame = entity.headFrame;
        int __id_headFrame = headFrame != null ? __ID_headFrame : 0;
        String chatBubble = entity.chatBubble;
        int __id_chatBubble = chatBubble != null ? __ID_chatBubble : 0;

        collect400000(cursor, 0, 0,
                __id_tagName, tagName,
                __id_developer, developer,
                __id_headFrame, headFrame,
                __id_chatBubble, chatBubble);

        String title = entity.getTitle();
        int __id_title = title != null ? __ID_title : 0;
        String piece = entity.getPiece();
        int __id_piece = piece != null ? __ID_piece : 0;
        Long vipExpireAt = entity.vipExpireAt;
        int __id_vipExpireAt = vipExpireAt != null ? __ID_vipExpireAt : 0;
        Integer vip = entity.vip;
        int __id_vip = vip != null ? __ID_vip : 0;
        Integer age = entity.age;
        int __id_age = age != null ? __ID_age : 0;
        Boolean isFollow = entity.isFollow;
        int __id_isFollow = isFollow != null ? __ID_isFollow : 0;
        Boolean isFriend = entity.isFriend;
        int __id_isFriend = isFriend != null ? __ID_isFriend : 0;
        // relation is a primitive int, so it has no null case. It is always written with its
        // property id, even when its value is 0.
        int relation = entity.getRelation();
        int __id_relation = __ID_relation;
        // The slots are three strings (the third unused), one byte array (unused), three longs for
        // vipExpireAt, vip and age, three ints for relation and the two flags, then unused float
        // and double slots. Booleans are stored as 1 or 0. A null wrapper takes the literal 0
        // branch, so it is not unboxed and throws no NullPointerException. With entity.id 0 the
        // store assigns a new id; otherwise the record with that id is replaced.
        long id = collect313311(cursor, entity.id, PUT_FLAG_COMPLETE,
                __id_title, title,
                __id_piece, piece,
                0, null,
                0, null,
                __id_vipExpireAt, __id_vipExpireAt != 0 ? vipExpireAt : 0,
                __id_vip, __id_vip != 0 ? vip : 0,
                __id_age, __id_age != 0 ? age : 0,
                __id_relation, relation,
                __id_isFollow, __id_isFollow != 0 ? (isFollow ? 1 : 0) : 0,
                __id_isFriend, __id_isFriend != 0 ? (isFriend ? 1 : 0) : 0,
                0, 0,
                0, 0);
        // Writing the returned id back lets a later put of the same object update its record
        // instead of inserting another.
        entity.id = id;

        return id;
    }

    /**
     * Registered in BasicUserInfoBean_ as the entity's cursor factory. ObjectBox calls
     * createCursor when it needs a cursor for this entity inside a transaction.
     */
    static final class Factory implements CursorFactory<BasicUserInfoBean> {
        public Factory() {
        }

        @Override
        public Cursor<BasicUserInfoBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BasicUserInfoBeanCursor(tx, cursor, boxStore);
        }
    }
}
