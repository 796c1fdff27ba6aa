/*
 * Describes the schema of an ObjectBox store and returns a store builder configured with it.
 * getModel uses one ModelBuilder to walk fifteen entities. It gives each entity, property, index
 * and relation a small numeric id paired with a 64-bit uid, then serializes the result to bytes.
 * builder passes those bytes to a BoxStoreBuilder and registers the matching metadata singleton
 * for each of the same fifteen entities, so the schema bytes and the Java-side metadata must stay
 * in step. Nothing is cached: every call to builder rebuilds the model, and the builder it returns
 * has not yet been turned into a store.
 */
package com.renverio.renverio.bean;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * Holds only static methods and no instance state.
 */
public class MyObjectBox {
    /**
     * Builds the model bytes first because BoxStoreBuilder takes them in its constructor. Each
     * entity(...) call then adds one entity's metadata instance. The fifteen calls cover exactly
     * the fifteen entities defined in getModel, one each. Adding or removing an entity means
     * editing both methods.
     */
    public static BoxStoreBuilder builder() {
        // getModel is called fresh here rather than read from a stored field, so every builder
        // gets a newly built model.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // Registration follows the same order as the entity blocks in getModel, not their numeric
        // ids (17, 12, 14, 1, ...).
        builder.entity(ShopConfigBean_.__INSTANCE);
        builder.entity(MusicGroupBean_.__INSTANCE);
        builder.entity(RoomRecordBean_.__INSTANCE);
        builder.entity(GlobalConfigBean_.__INSTANCE);
        builder.entity(TrendBlockBean_.__INSTANCE);
        builder.entity(MusicBean_.__INSTANCE);
        builder.entity(UserSettingBean_.__INSTANCE);
        builder.entity(SearchUserHistoryBean_.__INSTANCE);
        builder.entity(NimLoginInfoBean_.__INSTANCE);
        builder.entity(SearchLocalBean_.__INSTANCE);
        builder.entity(NoDisturbTimeRange_.__INSTANCE);
        builder.entity(BasicUserInfoBean_.__INSTANCE);
        builder.entity(UserInfoBean_.__INSTANCE);
        builder.entity(GiftBean_.__INSTANCE);
        builder.entity(MusicAndGroupRelationBean_.__INSTANCE);
        // The builder is returned unbuilt, so the caller can still set more options on it before a
        // store is opened.
        return builder;
    }
    /**
     * Serializes the schema. First come three global last-used ids, then one block per entity.
     * Each block opens with entity(name), sets the entity id, last property id and flags, adds
     * properties and any relation, and closes with entityDone. entityBuilder and propertyBuilder
     * are reused across every block, so each block must be closed before the next
     * modelBuilder.entity call. The store matches entities and properties by their id and uid
     * pairs, not by their position in this method, so reordering blocks or lines leaves them the
     * same.
     */
    public static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Highest entity id in the model: 19, with the same uid that SearchLocalBean declares at
        // its own id call. An entity added later needs an id above 19, and this pair must then be
        // raised to it.
        modelBuilder.lastEntityId(19, 4857514724809034588L);
        // Highest index id: 8, the same pair given to the noDisturbTimeRangeToOneId index in
        // UserSettingBean. The only other index, in UserInfoBean, uses 6.
        modelBuilder.lastIndexId(8, 288327289645022777L);
        // Highest relation id: 3, the pair used by the musicData relation on MusicGroupBean, which
        // is the only relation(...) call in this model.
        modelBuilder.lastRelationId(3, 876801186797092096L);

        // ShopConfigBean
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ShopConfigBean");
        // Entity ids are not assigned in declaration order: this first block is 17, and ids 8, 9,
        // 10 and 15 are given to no entity here.
        entityBuilder.id(17, 2279802623141725584L);
        // lastPropertyId names this entity's highest property id together with that property's
        // uid. Here it is 7, the same pair shopType uses below.
        entityBuilder.lastPropertyId(7, 7042195237082223817L);
        entityBuilder.flags(1);

        // Reassigned for each property of each entity. Every property(...) call below replaces it
        // with the builder for the next property.
        ModelBuilder.PropertyBuilder propertyBuilder;
        // The second argument is the property's type code. The key named id carries the same code
        // in every entity that has one.
        propertyBuilder = entityBuilder.property("id", 6);
        propertyBuilder.id(1, 6766670866936372490L);
        // Every entity gets flags 133 on exactly one property, its first. In fourteen entities
        // that property is named id; in GlobalConfigBean it is _id.
        propertyBuilder.flags(133);

        // Although named like a key, _id has a different type code from id and no flags call, so
        // the two are separate properties.
        propertyBuilder = entityBuilder.property("_id", 9);
        propertyBuilder.id(2, 1681804392087824929L);

        propertyBuilder = entityBuilder.property("name", 9);
        propertyBuilder.id(3, 8476054853599990397L);

        // In this model, properties with type code 9 never get a flags call. Most other scalar
        // properties, such as coin, get flags 4.
        propertyBuilder = entityBuilder.property("coin", 5);
        propertyBuilder.id(4, 4610057651758211096L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("money", 7);
        propertyBuilder.id(5, 3205705111358880009L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("month", 5);
        propertyBuilder.id(6, 3301595256790956360L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("shopType", 9);
        // shopType's id 7 and uid repeat the lastPropertyId pair above. A new property here would
        // take an id above 7, and that line would be updated to match.
        propertyBuilder.id(7, 7042195237082223817L);
        // Closes the ShopConfigBean block. This must run before modelBuilder.entity starts
        // MusicGroupBean.
        entityBuilder.entityDone();

        // MusicGroupBean
        entityBuilder = modelBuilder.entity("MusicGroupBean");
        entityBuilder.id(12, 1339586758071230241L);
        // lastPropertyId is 8 even though the highest property declared is 6 (musicCount). Ids 7
        // and 8 belong to no property here, so a new property must start above 8.
        entityBuilder.lastPropertyId(8, 6543211458367779626L);
        entityBuilder.flags(1);

        propertyBuilder = entityBuilder.property("id", 6);
        propertyBuilder.id(1, 8105937040844489458L);
        propertyBuilder.flags(133);

        propertyBuilder = entityBuilder.property("_id", 9);
        propertyBuilder.id(2, 5268651131225983910L);

        propertyBuilder = entityBuilder.property("userid", 9);
        propertyBuilder.id(3, 3099457090717977516L);

        propertyBuilder = entityBuilder.property("name", 9);
        propertyBuilder.id(4, 8351836685669197685L);

        propertyBuilder = entityBuilder.property("time", 6);
        propertyBuilder.id(5, 1763172535927666310L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("musicCount", 5);
        propertyBuilder.id(6, 1362120534805066570L);
        propertyBuilder.flags(4);
        // Standalone relation: relation id 3 with its uid, pointing at target entity id 13 with
        // uid 2195126374025501506. That is exactly the pair MusicAndGroupRelationBean declares
        // further down. No property of MusicGroupBean is added for it. If the target entity's id
        // or uid ever differs from this call, the two no longer match.
        entityBuilder.relation("musicData", 3, 876801186797092096L, 13, 2195126374025501506L);
        entityBuilder.entityDone();


        // RoomRecordBean
        entityBuilder = modelBuilder.entity("RoomRecordBean");
        entityBuilder.id(14, 5413751946487285329L);
        // Property ids 1 to 5 are contiguous here, so lastPropertyId 5 is createTime's pair.
        entityBuilder.lastPropertyId(5, 6170263520084573304L);
        entityBuilder.flags(1);

        propertyBuilder = entityBuilder.property("id", 6);
        propertyBuilder.id(1, 5230057927237513290L);
        propertyBuilder.flags(133);

        propertyBuilder = entityBuilder.property("name", 9);
        propertyBuilder.id(2, 1028588070200512486L);

        propertyBuilder = entityBuilder.property("path", 9);
        propertyBuilder.id(3, 7754748653289739730L);

        propertyBuilder = entityBuilder.property("duration", 6);
        propertyBuilder.id(4, 4393101165970431027L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("createTime", 6);
        propertyBuilder.id(5, 6170263520084573304L);
        propertyBuilder.flags(4);
        entityBuilder.entityDone();


        // GlobalConfigBean
        entityBuilder = modelBuilder.entity("GlobalConfigBean");
        // Entity id 1, the lowest in the model.
        entityBuilder.id(1, 5549589395425676190L);
        entityBuilder.lastPropertyId(3, 4471117319046022841L);
        entityBuilder.flags(1);

        // Unlike the other entities, the key here is named _id and has the type code and flags 133
        // used for id elsewhere. There is no separate id property in this entity.
        propertyBuilder = entityBuilder.property("_id", 6);
        propertyBuilder.id(1, 2782273244765558111L);
        propertyBuilder.flags(133);

        propertyBuilder = entityBuilder.property("me", 9);
        propertyBuilder.id(2, 5013593971729507704L);

        propertyBuilder = entityBuilder.property("cdnURL", 9);
        propertyBuilder.id(3, 4471117319046022841L);
        entityBuilder.entityDone();

        // TrendBlockBean
        entityBuilder = modelBuilder.entity("TrendBlockBean");
        // Holds only a key and a single trendId property. lastPropertyId 2 is trendId's pair.
        entityBuilder.id(18, 3968458112189450705L);
        entityBuilder.lastPropertyId(2, 8377515356855612511L);
        entityBuilder.flags(1);

        propertyBuilder = entityBuilder.property("id", 6);
        propertyBuilder.id(1, 9034782275822530339L);
        propertyBuilder.flags(133);


        propertyBuilder = entityBuilder.property("trendId", 9);
        propertyBuilder.id(2, 8377515356855612511L);
        entityBuilder.entityDone();

        // MusicBean
        entityBuilder = modelBuilder.entity("MusicBean");
        entityBuilder.id(11, 6992035716806474852L);
        // Highest property id is 12 (isScan). Ids 9 and 11 are used by no property of this entity.
        entityBuilder.lastPropertyId(12, 7978168057881483558L);
        entityBuilder.flags(1);

        propertyBuilder = entityBuilder.property("id", 6);
        propertyBuilder.id(1, 832330467498500296L);
        propertyBuilder.flags(133);

        propertyBuilder = entityBuilder.property("_id", 9);
        propertyBuilder.id(2, 5636314646103897577L);

        propertyBuilder = entityBuilder.property("singer", 9);
        propertyBuilder.id(3, 1832581438158011493L);

        propertyBuilder = entityBuilder.property("name", 9);
        propertyBuilder.id(4, 2338056440260687104L);

        propertyBuilder = entityBuilder.property("md5value", 9);
        propertyBuilder.id(5, 2907171566246319914L);

        propertyBuilder = entityBuilder.property("seconds", 6);
        propertyBuilder.id(6, 1954043442472163734L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("localPath", 9);
        propertyBuilder.id(7, 7992132254598212985L);

        propertyBuilder = entityBuilder.property("size", 6);
        // size has id 10 yet comes before state (id 8). A property's position in the block does
        // not have to follow its id.
        propertyBuilder.id(10, 2359246094781169668L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("state", 5);
        propertyBuilder.id(8, 9050620941595755713L);
        propertyBuilder.flags(4);


        propertyBuilder = entityBuilder.property("isScan", 1);
        // isScan's id and uid equal the lastPropertyId pair given above.
        propertyBuilder.id(12, 7978168057881483558L);
        propertyBuilder.flags(4);
        entityBuilder.entityDone();


        // UserSetting
        entityBuilder = modelBuilder.entity("UserSettingBean");
        entityBuilder.id(6, 1489976968072161271L);
        // lastPropertyId 39 is closeGroupRecommend's pair. Property ids 8, 14, 15, 16 and 23 are
        // not used by this entity, and the to-one id property at the end holds id 20.
        entityBuilder.lastPropertyId(39, 4576638501022323078L);
        entityBuilder.flags(1);

        propertyBuilder = entityBuilder.property("id", 6);
        propertyBuilder.id(1, 8191254071459815062L);
        propertyBuilder.flags(133);

        propertyBuilder = entityBuilder.property("hiddenOnline", 1);
        propertyBuilder.id(2, 6857650064343893412L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("rejectStrangerMsg", 1);
        propertyBuilder.id(3, 4553698830735590532L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("showMyJoinRoom", 1);
        propertyBuilder.id(4, 4255058072119024652L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("notificationShowContent", 1);
        propertyBuilder.id(5, 4293584082411642856L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("soundRemind", 1);
        propertyBuilder.id(6, 5539977508032834705L);
        propertyBuilder.flags(4);


        propertyBuilder = entityBuilder.property("giftSoundRemind", 1);
        // giftSoundRemind uses id 27 but sits between ids 6 and 7. Because ids are matched by
        // value, lines can be grouped by meaning without changing the schema.
        propertyBuilder.id(27, 9133237691967629935L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("vibrateRemind", 1);
        propertyBuilder.id(7, 4965560990037004098L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("denoise", 1);
        propertyBuilder.id(19, 4111228738879449670L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("liveRecordQuality", 5);
        propertyBuilder.id(9, 5703729177113034791L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("liveDenoise", 1);
        propertyBuilder.id(26, 3801204261887907619L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("livePlayQuality", 5);
        propertyBuilder.id(10, 5352656241762588730L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("liveAudioQuality", 5);
        propertyBuilder.id(25, 8903477779281433057L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("strangerMsgRemind", 1);
        propertyBuilder.id(11, 8427280629721785621L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("liveRemind", 1);
        propertyBuilder.id(12, 1905062172798099693L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("dongtaiRemind", 1);
        propertyBuilder.id(13, 2146797980351966941L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("hiddenVisit", 1);
        propertyBuilder.id(17, 2042530101077253794L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("closeReadHint", 1);
        propertyBuilder.id(18, 8180108462926162440L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("callRemind", 1);
        propertyBuilder.id(21, 7502369264927900387L);
        propertyBuilder.flags(4);


        propertyBuilder = entityBuilder.property("hiddenPosition", 1);
        propertyBuilder.id(22, 5376163885158383128L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("hiddenTitle", 1);
        propertyBuilder.id(28, 7327979420508282158L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("hiddenVoiceIdentify", 1);
        propertyBuilder.id(38, 6663065909605229072L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("isOpenCreditScorePageBefore", 1);
        propertyBuilder.id(24, 1275636642089372643L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("showHeadFrame", 1);
        propertyBuilder.id(29, 191777587587514525L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("showChatBubble", 1);
        propertyBuilder.id(30, 922832206990570163L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("showVipNick", 1);
        propertyBuilder.id(31, 220360563452628107L);
        propertyBuilder.flags(4);


        propertyBuilder = entityBuilder.property("liveMediaVolume", 1);
        propertyBuilder.id(32, 1796537538539159301L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("autoMute", 1);
        propertyBuilder.id(33, 4844424067272607812L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("autoTakeSeat", 1);
        propertyBuilder.id(36, 6908561697991262944L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("autoRoomMsg", 1);
        propertyBuilder.id(34, 4686345921015195473L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("autoRoomMsgStr", 9);
        // autoRoomMsgStr is the only property in this entity without a flags call, and the only
        // one with type code 9.
        propertyBuilder.id(35, 1078090388263857281L);

        propertyBuilder = entityBuilder.property("roomEffectVolume", 5);
        propertyBuilder.id(37, 3102948874430477694L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("closeGroupRecommend", 1);
        propertyBuilder.id(39, 4576638501022323078L);
        propertyBuilder.flags(4);

        // To-one link stored as a property that holds the target's id. The first argument names
        // that id property, NoDisturbTimeRange is the target entity's name as declared in its own
        // block, the third argument names the to-one it belongs to, and 11 is its type code.
        propertyBuilder = entityBuilder.property("noDisturbTimeRangeToOneId", "NoDisturbTimeRange", "noDisturbTimeRangeToOne", 11);
        propertyBuilder.id(20, 822873734336146610L);
        // The flag value 1548 appears only on the two to-one id properties in this model. These
        // are also the only properties given an index id.
        propertyBuilder.flags(1548);
        // Index id 8 and its uid equal the lastIndexId pair at the top of getModel, making this
        // the highest-numbered index.
        propertyBuilder.indexId(8, 288327289645022777L);
        entityBuilder.entityDone();

        // SearchUserHistoryBean
        entityBuilder = modelBuilder.entity("SearchUserHistoryBean");
        entityBuilder.id(16, 7449464012358168059L);
        // Holds a key and a single content property. lastPropertyId 2 is content's pair.
        entityBuilder.lastPropertyId(2, 430723597817673724L);
        entityBuilder.flags(1);

        propertyBuilder = entityBuilder.property("id", 6);
        propertyBuilder.id(1, 2453424883739785933L);
        propertyBuilder.flags(133);

        propertyBuilder = entityBuilder.property("content", 9);
        propertyBuilder.id(2, 430723597817673724L);
        entityBuilder.entityDone();

        // NimLoginInfoBean
        entityBuilder = modelBuilder.entity("NimLoginInfoBean");
        entityBuilder.id(4, 3430348206441661264L);
        // Holds account and token beside the key, both with type code 9. lastPropertyId 3 is
        // token's pair.
        entityBuilder.lastPropertyId(3, 4225605313980841908L);
        entityBuilder.flags(1);

        propertyBuilder = entityBuilder.property("id", 6);
        propertyBuilder.id(1, 2420685244948947876L);
        propertyBuilder.flags(133);

        propertyBuilder = entityBuilder.property("account", 9);
        propertyBuilder.id(2, 2887571729856110455L);

        propertyBuilder = entityBuilder.property("token", 9);
        propertyBuilder.id(3, 4225605313980841908L);
        entityBuilder.entityDone();


        // SearchLocalBean
        entityBuilder = modelBuilder.entity("SearchLocalBean");
        // Entity id 19 with the uid also passed to lastEntityId, so SearchLocalBean is the
        // highest-numbered entity.
        entityBuilder.id(19, 4857514724809034588L);
        entityBuilder.lastPropertyId(4, 4163925536924880752L);
        entityBuilder.flags(1);

        propertyBuilder = entityBuilder.property("id", 6);
        propertyBuilder.id(1, 7081674136641686873L);
        propertyBuilder.flags(133);

        propertyBuilder = entityBuilder.property("content", 9);
        propertyBuilder.id(2, 2502477994027509056L);

        propertyBuilder = entityBuilder.property("type", 9);
        propertyBuilder.id(3, 3989319782678095345L);

        propertyBuilder = entityBuilder.property("userId", 9);
        propertyBuilder.id(4, 4163925536924880752L);
        entityBuilder.entityDone();

        // NoDisturbTimeRange
        entityBuilder = modelBuilder.entity("NoDisturbTimeRange");
        // Entity id 7. It is the target named by UserSettingBean's noDisturbTimeRangeToOneId,
        // whose target string must equal the name given here.
        entityBuilder.id(7, 6388874310860350991L);
        entityBuilder.lastPropertyId(4, 5905867660452727991L);
        entityBuilder.flags(1);

        propertyBuilder = entityBuilder.property("id", 6);
        propertyBuilder.id(1, 1218028680912238795L);
        propertyBuilder.flags(133);

        propertyBuilder = entityBuilder.property("start", 9);
        propertyBuilder.id(2, 1478764378185771779L);

        propertyBuilder = entityBuilder.property("end", 9);
        propertyBuilder.id(3, 2974151586790685580L);

        propertyBuilder = entityBuilder.property("isOn", 1);
        // isOn's pair is the lastPropertyId given above, and ids 1 to 4 are all used.
        propertyBuilder.id(4, 5905867660452727991L);
        propertyBuilder.flags(4);
        entityBuilder.entityDone();


        // BasicUserInfoBean
        entityBuilder = modelBuilder.entity("BasicUserInfoBean");
        entityBuilder.id(5, 8705654411652976474L);
        // lastPropertyId 21 is piece's pair. Ids 1 to 21 are all used, even though sid (16) is
        // declared third.
        entityBuilder.lastPropertyId(21, 5551502427010247889L);
        entityBuilder.flags(1);

        propertyBuilder = entityBuilder.property("id", 6);
        propertyBuilder.id(1, 1104211119990791980L);
        propertyBuilder.flags(133);

        propertyBuilder = entityBuilder.property("_id", 9);
        propertyBuilder.id(2, 8358343483615935736L);

        propertyBuilder = entityBuilder.property("sid", 9);
        propertyBuilder.id(16, 1771507019017305733L);

        propertyBuilder = entityBuilder.property("nickname", 9);
        propertyBuilder.id(3, 1692296532480695763L);

        propertyBuilder = entityBuilder.property("head", 9);
        propertyBuilder.id(4, 3519311458465499159L);

        propertyBuilder = entityBuilder.property("vip", 5);
        propertyBuilder.id(5, 3270865044731354149L);
        // vip gets flags 2 here but flags 4 in UserInfoBean, with the same type code. Each entity
        // declares its properties independently, and only the names are shared.
        propertyBuilder.flags(2);

        propertyBuilder = entityBuilder.property("sex", 9);
        propertyBuilder.id(6, 1877292398457428016L);

        propertyBuilder = entityBuilder.property("age", 5);
        propertyBuilder.id(7, 7806691242149037430L);
        propertyBuilder.flags(2);

        propertyBuilder = entityBuilder.property("textSign", 9);
        propertyBuilder.id(8, 5474859398717837473L);

        propertyBuilder = entityBuilder.property("city", 9);
        propertyBuilder.id(9, 4671590135572354179L);

        propertyBuilder = entityBuilder.property("birthday", 9);
        propertyBuilder.id(10, 3461612273797843918L);

        propertyBuilder = entityBuilder.property("isFollow", 1);
        propertyBuilder.id(11, 91010547636187264L);
        propertyBuilder.flags(2);


        propertyBuilder = entityBuilder.property("isFriend", 1);
        propertyBuilder.id(12, 8710794126503254680L);
        propertyBuilder.flags(2);

        propertyBuilder = entityBuilder.property("vipExpireAt", 6);
        propertyBuilder.id(13, 6502104010729143100L);
        propertyBuilder.flags(2);

        propertyBuilder = entityBuilder.property("tagName", 9);
        propertyBuilder.id(14, 7167384936277680656L);

        propertyBuilder = entityBuilder.property("developer", 9);
        propertyBuilder.id(15, 6789464621098127863L);

        propertyBuilder = entityBuilder.property("headFrame", 9);
        propertyBuilder.id(17, 119704351518538942L);


        propertyBuilder = entityBuilder.property("chatBubble", 9);
        propertyBuilder.id(18, 1916993548578780026L);


        propertyBuilder = entityBuilder.property("relation", 5);
        // Despite its name, relation is a plain property with a type code and flags, not a link.
        // The only links in this model are relation(...) on MusicGroupBean and the two
        // four-argument property(...) calls.
        propertyBuilder.id(19, 6552757999920133241L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("title", 9);
        propertyBuilder.id(20, 14862872591703987L);

        propertyBuilder = entityBuilder.property("piece", 9);
        propertyBuilder.id(21, 5551502427010247889L);
        entityBuilder.entityDone();

        // UserInfoBean
        entityBuilder = modelBuilder.entity("UserInfoBean");
        entityBuilder.id(2, 1919867064803374311L);
        // lastPropertyId 52 is closeTs's pair. Ids 8, 17 to 20, 22 and 47 are used by no property
        // here, and 21 belongs to the to-one id declared last.
        entityBuilder.lastPropertyId(52, 1364413730566844532L);
        entityBuilder.flags(1);

        propertyBuilder = entityBuilder.property("id", 6);
        propertyBuilder.id(1, 1660548772750894936L);
        propertyBuilder.flags(133);

        propertyBuilder = entityBuilder.property("_id", 9);
        propertyBuilder.id(2, 1263022633542769468L);

        propertyBuilder = entityBuilder.property("sid", 9);
        // sid uses id 42 while sitting near ids 2 and 3. This is the same reordering seen
        // elsewhere, matched by id rather than position.
        propertyBuilder.id(42, 1739652437209844398L);

        propertyBuilder = entityBuilder.property("nickname", 9);
        propertyBuilder.id(3, 2168784601022021562L);

        propertyBuilder = entityBuilder.property("head", 9);
        propertyBuilder.id(4, 4916291136695797907L);

        propertyBuilder = entityBuilder.property("vip", 5);
        propertyBuilder.id(5, 8516226626772248443L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("sex", 9);
        propertyBuilder.id(6, 6465625526045838512L);

        propertyBuilder = entityBuilder.property("age", 5);
        propertyBuilder.id(7, 8508040874981714967L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("textSign", 9);
        propertyBuilder.id(13, 5089449137062187901L);

        propertyBuilder = entityBuilder.property("city", 9);
        propertyBuilder.id(9, 5883022874207515607L);

        propertyBuilder = entityBuilder.property("birthday", 9);
        propertyBuilder.id(14, 5128500526714265899L);

        propertyBuilder = entityBuilder.property("followCount", 5);
        propertyBuilder.id(10, 1619863448148017455L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("fansCount", 5);
        propertyBuilder.id(11, 999614283067067308L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("coin", 5);
        propertyBuilder.id(12, 3211262620571144554L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("bean", 5);
        propertyBuilder.id(40, 5839817435147222316L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("isFollowHe", 1);
        propertyBuilder.id(15, 2672015045066862326L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("mobile", 9);
        propertyBuilder.id(16, 8930678823539017113L);

        propertyBuilder = entityBuilder.property("tagName", 9);
        propertyBuilder.id(26, 2941498648291614153L);

        propertyBuilder = entityBuilder.property("consumeValue", 5);
        propertyBuilder.id(23, 4662529289994977040L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("heartValue", 5);
        propertyBuilder.id(43, 3216951498635309889L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("visitorCount", 5);
        propertyBuilder.id(24, 888162285500037183L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("isSignedToday", 1);
        propertyBuilder.id(25, 5005402249258466862L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("signInTotalCount", 5);
        propertyBuilder.id(27, 6313318409079859636L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("vipExpireAt", 6);
        propertyBuilder.id(28, 3075010881673367178L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("nationCode", 9);
        propertyBuilder.id(29, 5280249457317141519L);

        propertyBuilder = entityBuilder.property("isBindWx", 1);
        propertyBuilder.id(30, 6058173697787702939L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("isSetPassword", 1);
        propertyBuilder.id(31, 8405317561625554964L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("developer", 9);
        propertyBuilder.id(32, 3491952372677551030L);

        propertyBuilder = entityBuilder.property("registTs", 6);
        propertyBuilder.id(33, 813328205002394172L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("creditScore", 5);
        propertyBuilder.id(34, 3350073682832316510L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("realNameAuth", 5);
        propertyBuilder.id(37, 1363918221590845299L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("consumeLevel", 5);
        propertyBuilder.id(38, 4784227372980491902L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("heartLevel", 5);
        propertyBuilder.id(39, 7929140159165563909L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("nicknameState", 5);
        propertyBuilder.id(35, 164731137158537040L);
        // nicknameState, level and sexChangeCount get flags 2, unlike the flags 4 on the other
        // properties of this entity with the same type code.
        propertyBuilder.flags(2);

        propertyBuilder = entityBuilder.property("level", 5);
        propertyBuilder.id(36, 1791141245397810778L);
        propertyBuilder.flags(2);

        propertyBuilder = entityBuilder.property("exp", 5);
        propertyBuilder.id(44, 9201866606896642428L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("sexChangeCount", 5);
        propertyBuilder.id(41, 4368377056499797189L);
        propertyBuilder.flags(2);

        propertyBuilder = entityBuilder.property("title", 9);
        propertyBuilder.id(48, 4337059096397646756L);

        propertyBuilder = entityBuilder.property("headFrame", 9);
        propertyBuilder.id(45, 9140150118158823332L);

        propertyBuilder = entityBuilder.property("chatBubble", 9);
        propertyBuilder.id(46, 6606584737503240893L);

        propertyBuilder = entityBuilder.property("piece", 9);
        propertyBuilder.id(49, 8269450745571292952L);

        propertyBuilder = entityBuilder.property("mount", 9);
        propertyBuilder.id(50, 5885548012738309273L);

        propertyBuilder = entityBuilder.property("inviteComment", 9);
        propertyBuilder.id(51, 696364206639644137L);

        propertyBuilder = entityBuilder.property("closeTs", 8);
        // closeTs has type code 8, which no other property in this model uses. Its pair is the
        // lastPropertyId given above.
        propertyBuilder.id(52, 1364413730566844532L);
        propertyBuilder.flags(4);

        // The second to-one id property in the model. It links each UserInfoBean to a
        // UserSettingBean, whose entity name must match the target string here. It is declared
        // last in the block although its id is 21.
        propertyBuilder = entityBuilder.property("settingToOneId", "UserSettingBean", "settingToOne", 11);
        propertyBuilder.id(21, 4319044587277323226L);
        propertyBuilder.flags(1548);
        // Index id 6 is below the global lastIndexId of 8. Ids 1 to 5 and 7 belong to no index in
        // this model.
        propertyBuilder.indexId(6, 5360036479916957710L);
        entityBuilder.entityDone();

        // GiftBean
        entityBuilder = modelBuilder.entity("GiftBean");
        entityBuilder.id(3, 3272690916072518398L);
        // lastPropertyId 14 is coinType's pair. Id 9 is the only id from 1 to 14 that no property
        // uses.
        entityBuilder.lastPropertyId(14, 826601638787543421L);
        entityBuilder.flags(1);

        propertyBuilder = entityBuilder.property("id", 6);
        propertyBuilder.id(1, 8924404484587795536L);
        propertyBuilder.flags(133);

        propertyBuilder = entityBuilder.property("_id", 9);
        propertyBuilder.id(2, 5501697044430082758L);

        propertyBuilder = entityBuilder.property("name", 9);
        propertyBuilder.id(3, 6997909394708296089L);

        propertyBuilder = entityBuilder.property("img", 9);
        propertyBuilder.id(4, 6886030322614326610L);

        propertyBuilder = entityBuilder.property("coin", 5);
        propertyBuilder.id(5, 6115921106992180348L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("state", 9);
        // state has type code 9 here but type code 5 with flags 4 in MusicBean. Same-named
        // properties in different entities do not share a type.
        propertyBuilder.id(6, 3279709101850718590L);

        propertyBuilder = entityBuilder.property("order", 5);
        propertyBuilder.id(7, 6609666734343204940L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("effect", 9);
        propertyBuilder.id(8, 7107262291132740064L);

        propertyBuilder = entityBuilder.property("fullscreen", 9);
        propertyBuilder.id(10, 8280034438476608684L);

        propertyBuilder = entityBuilder.property("showCondition", 5);
        propertyBuilder.id(11, 9215357931518073483L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("allRoomUsersVisible", 9);
        propertyBuilder.id(12, 8348641628825564343L);

        propertyBuilder = entityBuilder.property("typeid", 9);
        propertyBuilder.id(13, 7879796226714767959L);

        propertyBuilder = entityBuilder.property("coinType", 9);
        propertyBuilder.id(14, 826601638787543421L);
        entityBuilder.entityDone();

        // MusicAndGroupRelationBean
        entityBuilder = modelBuilder.entity("MusicAndGroupRelationBean");
        // Entity id 13 and its uid are the target pair in MusicGroupBean's musicData relation
        // call, so the two places must stay identical.
        entityBuilder.id(13, 2195126374025501506L);
        entityBuilder.lastPropertyId(4, 2989315344366127002L);
        entityBuilder.flags(1);

        propertyBuilder = entityBuilder.property("id", 6);
        propertyBuilder.id(1, 866090302975947044L);
        propertyBuilder.flags(133);

        propertyBuilder = entityBuilder.property("isSync", 1);
        // isSync has the same type code 1 and flags 4 as the boolean-named properties in other
        // entities.
        propertyBuilder.id(2, 1364787400081645706L);
        propertyBuilder.flags(4);

        propertyBuilder = entityBuilder.property("groupId", 9);
        propertyBuilder.id(3, 6344175535187715002L);

        propertyBuilder = entityBuilder.property("musicBeanId", 9);
        propertyBuilder.id(4, 2989315344366127002L);
        entityBuilder.entityDone();


        // Serializes everything added so far into the byte array that builder() passes to
        // BoxStoreBuilder. Every entity block has already been closed with entityDone by this
        // point.
        return modelBuilder.build();
    }
}
