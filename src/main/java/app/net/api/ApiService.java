/*
 * Declares the app's server requests as a Retrofit interface: each method describes one
 * form-encoded POST whose path is in @POST and whose body is built from its @Field or @FieldMap
 * arguments. The response is converted into the declared bean type and handed back as an RxJava
 * Observable or Single, so Retrofit must be set up with an RxJava call adapter and a body
 * converter for these return types to work. The interface holds no state and its calls need no
 * order. Several paths back more than one method with different field sets: /api/login has four,
 * and /api/sendGift, /api/feedback and /api/useMagicItem have two each, so the server tells them
 * apart only by which keys arrive. Methods that take no arguments leave out @FormUrlEncoded,
 * because Retrofit refuses a form-encoded method that has no @Field.
 */
package app.net.api;

import com.renverio.renverio.bean.AccountBean;
import com.renverio.renverio.bean.AccountNewBean;
import com.renverio.renverio.bean.AliSuthTokenBean;
import com.renverio.renverio.bean.AlipayOrderBean;
import com.renverio.renverio.bean.CardConfigListBean;
import com.renverio.renverio.bean.CardMineBean;
import com.renverio.renverio.bean.CardMineListBean;
import com.renverio.renverio.bean.CheckNewCountBean;
import com.renverio.renverio.bean.ConsumeLogListBean;
import com.renverio.renverio.bean.ExchangeLogListBean;
import com.renverio.renverio.bean.FansListBean;
import com.renverio.renverio.bean.FeedBackLogBean;
import com.renverio.renverio.bean.FeedbackListBean;
import com.renverio.renverio.bean.FollowListBean;
import com.renverio.renverio.bean.FollowUserBean;
import com.renverio.renverio.bean.GiftLogListBean;
import com.renverio.renverio.bean.GlobalConfigBean;
import com.renverio.renverio.bean.IsFollowBean;
import com.renverio.renverio.bean.IsRegistBean;
import com.renverio.renverio.bean.LoginBanAppealBean;
import com.renverio.renverio.bean.LoginBean;
import com.renverio.renverio.bean.MyGiftBean;
import com.renverio.renverio.bean.OnlineUserListBean;
import com.renverio.renverio.bean.OrderLogListBean;
import com.renverio.renverio.bean.OtherUserInfo;
import com.renverio.renverio.bean.RandomHeadBean;
import com.renverio.renverio.bean.RelationBean;
import com.renverio.renverio.bean.RelationListBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.RoomStatisticsListBean;
import com.renverio.renverio.bean.SearchUserListBean;
import com.renverio.renverio.bean.ShopConfigListBean;
import com.renverio.renverio.bean.SignLogListBean;
import com.renverio.renverio.bean.UpgradeIdInfoBean;
import com.renverio.renverio.bean.UseCardResultBean;
import com.renverio.renverio.bean.UserBanDataBean;
import com.renverio.renverio.bean.UserGameLogListBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.UserInfoListBean;
import com.renverio.renverio.bean.UserTaskListBean;
import com.renverio.renverio.bean.VisitorListBean;
import com.renverio.renverio.bean.WxPayOrderBean;
import com.renverio.renverio.bean.rank.CloseValueRankListBean;
import com.renverio.renverio.bean.room.RoomBedConfigList;
import com.renverio.renverio.bean.user.SpecialFocusInfo;
import com.renverio.renverio.bean.user.UserGameListBean;
import com.renverio.renverio.bean.user.UserGuardRankListBean;
import com.renverio.renverio.bean.user.UserInfoMusicBean;
import com.renverio.renverio.bean.user.UserInfoMusicListBean;
import com.renverio.renverio.bean.user.UserRoomReward;
import com.renverio.renverio.bean.user.UserTagListBean;
import com.renverio.renverio.bean.user.UserViolationList;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Single;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit 网络请求接口
 */
public interface ApiService {

    /**
     * 重置数据
     */
    @FormUrlEncoded
    @POST("/api/resetData")
    Observable<ResponseBean> resetData(@Field("heartValue")String heartValue,
                                       @Field("consumeValue")String consumeValue,
                                       @Field("mobile")String mobile,
                                       @Field("verifyCode")String verifyCode);

    /**
     * 更新我的经纬度和当前位置
     */
    @FormUrlEncoded
    @POST("/api/updateLocation")
    Observable<ResponseBean> updateLocation(@Field("latitude") double latitude, // 纬度
                                            @Field("longitude") double longitude, // 经度
                                            @Field("city") String city // 城市
    );

    /**
     * 删除我的音乐
     */
    @FormUrlEncoded
    @POST("/api/deleteMySong")
    Single<ResponseBean> deleteMySong(@Field("_id") String _id);

    /**
     * 获取随机头像
     *
     * @param sex
     */
    @FormUrlEncoded
    @POST("/api/randomHead")
    Observable<RandomHeadBean> randomHead(@Field("sex") int sex);

    /**
     * 获取在线用户列表
     */
    @FormUrlEncoded
    @POST("/api/getUsers")
    Single<OnlineUserListBean> getUsers(@Field("sex") String sex, // 用户的性别
                                            @Field("page") int page, // 当前页
                                            @Field("pageSize") int pageSize // 每页条数
    );


    /**
     * Paged list of order logs. Retrofit turns int fields into their decimal text, so page 3 with
     * pageSize 20 sends the body "page=3&pageSize=20". Which page number comes first and how large
     * pageSize may be are decided by the server, not here.
     */
    @FormUrlEncoded
    @POST("/api/orderLogs")
    Observable<OrderLogListBean> getOrderLogs(@Field("page") int page,
                                              @Field("pageSize") int pageSize);

    /**
     * Same paging as getOrderLogs plus a third int, days, which is sent as a plain number next to
     * page and pageSize. The result type GiftLogListBean is shared with getGiftLogsByLiveTimes, so
     * one list handler can serve both calls.
     */
    @FormUrlEncoded
    @POST("/api/giftLogs")
    Observable<GiftLogListBean> getGiftLogs(@Field("page") int page,
                                            @Field("pageSize") int pageSize,
                                            @Field("days") int days);

    /**
     * Returns the same GiftLogListBean as getGiftLogs, but filters by the int roomLiveTimes
     * together with the String roomId instead of days. Form fields are sent by key, so argument
     * order only matters to Java callers; swapping two int arguments at a call site would compile
     * and send wrong values silently.
     */
    @FormUrlEncoded
    @POST("/api/getGiftLogsByLiveTimes")
    Observable<GiftLogListBean> getGiftLogsByLiveTimes(@Field("page") int page,
                                                       @Field("pageSize") int pageSize,
                                                       @Field("roomLiveTimes") int roomLiveTimes,
                                                       @Field("roomId") String roomId);

    /**
     * The path is /api/recentFeedbackHeLog even though the method is called getRecentFeedbackLog,
     * so search by the path string when matching this call to the server. The one field goes out
     * under the lowercase key "userid".
     */
    @FormUrlEncoded
    @POST("/api/recentFeedbackHeLog")
    Observable<FeedBackLogBean> getRecentFeedbackLog(@Field("userid") String userid);

    /**
     * Posts to the same /api/sendGift path as sendGiftWithDesc but sends only giftId, count and
     * receiverUid. count is a primitive int, so it is always present in the body and cannot be
     * left out by passing null.
     */
    @FormUrlEncoded
    @POST("/api/sendGift")
    Observable<ResponseBean> sendGift(@Field("giftId") String giftId,
                                      @Field("count") int count,
                                      @Field("receiverUid") String receiverUid);

    @FormUrlEncoded
    @POST("/api/sendGift")
    Observable<ResponseBean> sendGiftWithDesc(@Field("giftId") String giftId,
                                              @Field("count") int count,
                                              @Field("receiverUid") String receiverUid,
                                              @Field("logId") String logId,
                                              @Field("desc") String desc);

    /**
     * The Java names avatar and gender go out under the keys "head" and "sex", so renaming the
     * Java parameters changes nothing on the wire, while editing the annotation strings does. sex
     * is an int here but a String in completeUserInfo and changeSex. Both become text, so passing
     * 1 or "1" produces the same "sex=1".
     */
    @FormUrlEncoded
    @POST("/api/setMyInfo")
    Observable<ResponseBean> setMyInfo(@Field("nickname") String nickname,
                                       @Field("head") String avatar,
                                       @Field("sex") int gender);


    /**
     * 注销用户
     */
    @FormUrlEncoded
    @POST("/api/closeAccount")
    Observable<ResponseBean> closeAccount(@Field("reason") String reason,
                                          @Field("mobile") String mobile,
                                          @Field("verifyCode") String verifyCode);

    /**
     * 申诉账号
     */
    @FormUrlEncoded
    @POST("/api/loginBanAppeal")
    Observable<ResponseBean> loginBanAppeal(@Field("reason") String reason,
                                            @Field("desc") String desc,
                                            @Field("images") String images,
                                            @Field("userid") String userId);

    /**
     * 购买魔法商店道具
     */
    @FormUrlEncoded
    @POST("/api/v1/buyMagicShopItem")
    Observable<ResponseBean> buyMagicShopItem(@Field("_id") String _id,
                                              @Field("roomId") String roomId,
                                              @Field("toUid") String toUid,
                                              @Field("coinType") String coinType,
                                              @Field("count") Integer count);

    /**
     * 根据accessToken登录
     */
    @FormUrlEncoded
    @POST("/api/login")
    Observable<LoginBean> loginByAccessToken(@Field("loginType") String loginType,
                                             @Field("accessToken") String accessToken,
                                             @Field("appVersion") String appVersion,
                                             @Field("channel") String channel,
                                             @Field("app") String app);


    /**
     * 手机和密码登录
     *
     * @param loginType  登录平台类型
     * @param mobile     手机号码
     * @param password   密码
     * @param nationCode 国家码
     * @param code       验证码
     * @param appVersion app版本号
     * @param channel    app的渠道
     */
    @FormUrlEncoded
    @POST("/api/login")
    Observable<LoginBean> loginByPassword(@Field("loginType") String loginType,
                                          @Field("mobile") String mobile,
                                          @Field("password") String password,
                                          @Field("nationCode") String nationCode,
                                          @Field("code") String code,
                                          @Field("appVersion") String appVersion,
                                          @Field("channel") String channel,
                                          @Field("app") String app);

    /**
     * 意见反馈
     */
    @FormUrlEncoded
    @POST("/api/feedback")
    Observable<ResponseBean> submitFeedback(@FieldMap() Map<String, Object> fields);

    /**
     * 守护榜
     */
    @FormUrlEncoded
    @POST("/api/guardRanklist")
    Single<UserGuardRankListBean> getGuardRankList(@Field("userid") String userId,
                                                       @Field("page") int page,
                                                       @Field("pageSize") int pageSize);

    /**
     * 保存我的歌曲
     *
     * @param id   歌名
     * @param name 歌手
     */
    @FormUrlEncoded
    @POST("/api/saveMySong")
    Single<UserInfoMusicBean> saveMySong(@Field("title") String id, // 歌名
                                             @Field("singer") String name // 歌手
    );

    /**
     * 封号或者解封
     *
     * @param userId 用户ID
     * @param type   封禁类型
     * @param state  封禁状态
     * @param days   封禁天数
     * @param reason 封禁理由
     */
    @FormUrlEncoded
    @POST("/api/review/banUser")
    Single<ResponseBean> banUser(@Field("userid") String userId,
                                     @Field("type") String type,
                                     @Field("state") int state,
                                     @Field("days") Integer days,
                                     @Field("reason") String reason);

    /**
     * 保存我的游戏数据
     *
     * @param game      游戏名
     * @param nickname  游戏昵称
     * @param server    游戏区服
     * @param rank      排名段位
     * @param styles    玩法风格
     * @param positions 常用位置
     */
    @FormUrlEncoded
    @POST("/api/saveMyGame")
    Single<ResponseBean> saveMyGame(@Field("game") String game,
                                        @Field("nickname") String nickname,
                                        @Field("server") String server,
                                        @Field("rank") String rank,
                                        @Field("styles") String styles,
                                        @Field("positions") String positions);


    /**
     * 获取阿里认证token
     */
    @POST("/api/aliAuthToken")
    Observable<AliSuthTokenBean> getAliAuthToken();

    /**
     * 检查阿里认证的结果
     */
    @POST("/api/checkAliAuthResult")
    Observable<ResponseBean> checkAliAuthResult();

    /**
     * 获取黑名单列表
     */
    @FormUrlEncoded
    @POST("/api/getMyBlacklist")
    Observable<UserInfoListBean> getMyBlacklist(@Field("page") int page,
                                                @Field("pageSize") int pageSize);


    /**
     * Fans of the user named by "userid", in pages. It follows the same userid, page and pageSize
     * key pattern as getFollowList and getGameLogs, but each call parses into its own bean type.
     */
    @FormUrlEncoded
    @POST("/api/getFansList")
    Observable<FansListBean> getFansList(@Field("userid") String userId,
                                         @Field("page") int page,
                                         @Field("pageSize") int pageSize);

    /**
     * Unlike most write calls here, it returns a RelationBean rather than the plain ResponseBean,
     * so callers read its result through that type. All three values, including coinType, are
     * Strings and are sent as given without any check in this interface.
     */
    @FormUrlEncoded
    @POST("/api/inviteEstablishRelation")
    Observable<RelationBean> inviteEstablishRelation(@Field("userid") String userId,
                                                     @Field("relation") String relation,
                                                     @Field("coinType") String coinType);

    /**
     * 获取短信验证码
     */
    @FormUrlEncoded
    @POST("/api/getVerifyCode")
    Observable<ResponseBean> getVerifyCode(@Field("mobile") String mobile,
                                           @Field("nationCode") String nationCode,
                                           @Field("deviceId") String deviceId,
                                           @Field("app") String app);

    /**
     * 授权码登录
     */
    @FormUrlEncoded
    @POST("/api/login")
    Observable<LoginBean> loginByCode(@Field("loginType") String loginType,
                                      @Field("code") String accessToken,
                                      @Field("appVersion") String appVersion,
                                      @Field("channel") String channel,
                                      @Field("app") String app);


    /**
     * 手机号和验证码登录
     */
    @FormUrlEncoded
    @POST("/api/login")
    Observable<LoginBean> loginByVerifyCode(@Field("loginType") String loginType,
                                            @Field("mobile") String mobile,
                                            @Field("verifyCode") String verifyCode,
                                            @Field("nationCode") String nationCode,
                                            @Field("code") String code,
                                            @Field("appVersion") String appVersion,
                                            @Field("channel") String channel,
                                            @Field("app") String app);

    /**
     * 更新我的信息
     */
    @FormUrlEncoded
    @POST("/api/updateMyInfo")
    Observable<ResponseBean> updateMyInfo(@FieldMap() Map<String, Object> fields);

    /**
     * The Java parameter magicShopId is sent under the key "_id", and state is a free String
     * rather than a number. Unlike most calls here, the return type is Single, so changing it
     * affects every call site that consumes the result.
     */
    @FormUrlEncoded
    @POST("/api/useMagicItem")
    Single<ResponseBean> useMagicItem(@Field("_id") String magicShopId,
                                          // 魔法道具的id
                                          @Field("state") String state // 使用状态
    );

    /**
     * 获取账号下的用户
     */
    @POST("/api/getAccountUsers")
    Observable<AccountBean> getAccountUsers();

    /**
     * 特别关注列表
     */
    @FormUrlEncoded
    @POST("/api/specialFocusList")
    Observable<FollowListBean> getSpecialFocusList(@Field("page") int page,
                                                   @Field("pageSize") int pageSize);

    /**
     * 兑换礼物
     */
    @FormUrlEncoded
    @POST("/api/exchangeGift")
    Observable<ResponseBean> exchangeGift(@Field("exchangeType") String exchangeType, // 兑换类型
                                          @Field("giftDict") String giftDict // 礼物及数量
    );

    /**
     * 直接使用卡片
     */
    @FormUrlEncoded
    @POST("/api/directUseCard")
    Observable<ResponseBean> directUseCard(@Field("_id") String _id, // 卡片ID
                                           @Field("coinType") String coinType, // 货币类型
                                           @Field("data") String data // 额外的数据
    );


    /**
     * 删除我的游戏
     */
    @FormUrlEncoded
    @POST("/api/deleteMyGame")
    Single<ResponseBean> deleteMyGame(@Field("_id") String id);


    /**
     * 获取全局配置
     */
    @POST("/api/getSetting")
    Observable<GlobalConfigBean> getSetting();

    /**
     * 获取用户的违规信息
     */
    @FormUrlEncoded
    @POST("/api/invalidLogs")
    Observable<UserViolationList> getInvalidLogs(@Field("page") int page,
                                                 @Field("pageSize") int pageSize);

    /**
     * 获取用户的兑换记录
     */
    @FormUrlEncoded
    @POST("/api/exchangeLogs")
    Observable<ExchangeLogListBean> getExchangeLogs(@Field("exchangeType") String exchangeType, // 兑换类型
                                                    @Field("page") int page,
                                                    @Field("pageSize") int pageSize);

    /**
     * 处理关系邀请
     */
    @FormUrlEncoded
    @POST("/api/handleRelationInvite")
    Observable<ResponseBean> handleRelationInvite(@Field("_id") String _id, // 关系id
                                                  @Field("handle") String handle // 同意或拒绝
    );

    /**
     * 完善用户资料
     */
    @FormUrlEncoded
    @POST("/api/completeUserInfo")
    Observable<ResponseBean> completeUserInfo(@Field("userid") String userid,
                                              @Field("head") String head,
                                              @Field("nickname") String nickname,
                                              @Field("sex") String sex);

    /**
     * 提交意见反馈
     */
    @FormUrlEncoded
    @POST("/api/feedback")
    Observable<ResponseBean> submitFeedbackAgain(@FieldMap Map<String, Object> fields);


    /**
     * 更新在线用户标签
     */
    @FormUrlEncoded
    @POST("/api/updateOnlineUserTag")
    Single<ResponseBean> updateOnlineUserTag(@Field("tagId") String tagId);

    /**
     * 设置特别关注
     */
    @FormUrlEncoded
    @POST("/api/setSpecialFocus")
    Single<ResponseBean> setSpecialFocus(@Field("userid") String userid,
                                             @Field("unpush") String unpush,
                                             @Field("state") String state);


    /**
     * 获取床位配置
     */
    @POST("/api/bedConfigs")
    Observable<RoomBedConfigList> getBedConfigs();


    /**
     * 获取用户的美豆记录
     */
    @FormUrlEncoded
    @POST("/api/beanLogs")
    Observable<ConsumeLogListBean> getBeanLogs(@Field("page") int page,
                                               @Field("pageSize") int pageSize);

    /**
     * 收取美豆
     */
    @FormUrlEncoded
    @POST("/api/fetchBean")
    Observable<ResponseBean> fetchBean(@Field("_id") String _id);

    /**
     * Game log pages for the user given by "userid". The key is lowercase "userid", matching the
     * other per-user list calls; a different spelling would be sent as an unknown field.
     */
    @FormUrlEncoded
    @POST("/api/gameLogs")
    Observable<UserGameLogListBean> getGameLogs(@Field("userid") String userid,
                                                @Field("page") int page,
                                                @Field("pageSize") int pageSize);

    /**
     * 创建微信订单
     */
    @FormUrlEncoded
    @POST("/api/createWXOrder")
    Observable<WxPayOrderBean> createWXOrder(@Field("shopid") String shopId,
                                             @Field("appid") String appId);

    /**
     * Returns a Single, so the result arrives as one success or one error and never as a stream.
     * Its keys nationCode, mobile and verifyCode are the same ones getVerifyCode and
     * loginByVerifyCode use, so the values a caller collects for those calls fit this call
     * unchanged.
     */
    @FormUrlEncoded
    @POST("/api/changeMobile")
    Single<ResponseBean> changeMobile(@Field("nationCode") String nationCode,
                                          @Field("mobile") String mobile,
                                          @Field("verifyCode") String verifyCode);


    /**
     * 获取任务信息接口
     */
    @POST("/api/myTaskData")
    Observable<UserTaskListBean> getMyTaskData();

    /**
     * 签到日志
     */
    @FormUrlEncoded
    @POST("/api/v2/signLogs")
    Observable<SignLogListBean> getSignLogs(@Field("year") int year, @Field("month") int month);

    /**
     * 签到心情
     */
    @FormUrlEncoded
    @POST("/api/v2/signIn")
    Observable<ResponseBean> signIn(@Field("mood") String mood);

    /**
     * 获取关注列表
     */
    @FormUrlEncoded
    @POST("/api/getFollowList")
    Observable<FollowListBean> getFollowList(@Field("userid") String userid,
                                             @Field("page") int page,
                                             @Field("pageSize") int pageSize);

    /**
     * 使用卡片
     */
    @FormUrlEncoded
    @POST("/api/useCard")
    Observable<UseCardResultBean> useCard(@Field("_id") String _id,
                                          @Field("data") String data);

    /**
     * 获取升级ID信息
     */
    @POST("/api/getUpgradeIdInfo")
    Observable<UpgradeIdInfoBean> getUpgradeIdInfo();

    /**
     * 直播记录
     */
    @FormUrlEncoded
    @POST("/api/getLiveLogs")
    Observable<RoomStatisticsListBean> getLiveLogs(@Field("page") int page,
                                                   @Field("pageSize") int pageSize);

    /**
     * 关注用户
     */
    @FormUrlEncoded
    @POST("/api/followUser")
    Observable<FollowUserBean> followUser(@Field("userid") String userid);

    /**
     * 获取关系数据
     *
     * @param userid
     * @param state  关系状态
     */
    @FormUrlEncoded
    @POST("/api/getRelationData")
    Observable<RelationListBean> getRelationData(@Field("userid") String userid,
                                                 @Field("state") String state);

    /**
     * 用户提现房间奖励
     */
    @POST("/api/withdrawRoomRewardCoin")
    Observable<ResponseBean> withdrawRoomRewardCoin();

    /**
     * 获取意见反馈日志
     */
    @FormUrlEncoded
    @POST("/api/feedbackLogs")
    Observable<FeedbackListBean> getFeedbackLogs(@Field("page") int page,
                                                 @Field("pageSize") int pageSize);

    /**
     * 佩戴头像框
     */
    @FormUrlEncoded
    @POST("/api/useHeadFrame")
    Single<ResponseBean> useHeadFrame(@Field("_id") String _id);

    /**
     * 获取音乐列表
     *
     * @param userid   用户ID
     * @param page     页码
     * @param pageSize 条数
     */
    @FormUrlEncoded
    @POST("/api/getSongs")
    Single<UserInfoMusicListBean> getSongs(@Field("userid") String userid, // 用户ID
                                               @Field("page") int page, // 页码
                                               @Field("pageSize") int pageSize // 条数
    );

    /**
     * 购买床位
     */
    @FormUrlEncoded
    @POST("/api/buyBed")
    Single<ResponseBean> buyBed(@Field("_id") String _id,
                                    @Field("coinType") String coinType);

    /**
     * 获取我的奖励信息
     */
    @POST("/api/getMyRewardInfo")
    Observable<UserRoomReward> getMyRewardInfo();

    /**
     * 切换登录用户
     */
    @FormUrlEncoded
    @POST("/api/switchLoginUser")
    Observable<LoginBean> switchLoginUser(@Field("userid") String userid);

    /**
     * 获取在线用户标签
     */
    @FormUrlEncoded
    @POST("/api/getOnlineUserTags")
    Single<UserTagListBean> getOnlineUserTags(@Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 清空所有意见反馈
     */
    @POST("/api/clearAllFeedback")
    Observable<ResponseBean> clearAllFeedback();

    /**
     * 获取用户的消费记录
     */
    @FormUrlEncoded
    @POST("/api/consumeLogs")
    Observable<ConsumeLogListBean> getConsumeLogs(@Field("page") int page,
                                                  @Field("pageSize") int pageSize);

    /**
     * Reads appeal data for the user under "userid", the same key loginBanAppeal uses when it
     * submits an appeal. The result comes back as a LoginBanAppealBean rather than the generic
     * ResponseBean.
     */
    @FormUrlEncoded
    @POST("/api/getLoginBanAppeal")
    Observable<LoginBanAppealBean> getLoginBanAppeal(@Field("userid") String userid);

    /**
     * 检查新消息数量
     */
    @POST("/api/checkNewCount")
    Observable<CheckNewCountBean> checkNewCount();

    /**
     * 获取我的朋友列表
     */
    @FormUrlEncoded
    @POST("/api/getMyFriends")
    Observable<UserInfoListBean> getMyFriends(@Field("page") int page,
                                              @Field("pageSize") int pageSize);

    /**
     * 创建支付宝订单
     */
    @FormUrlEncoded
    @POST("/api/createAlipayOrder")
    Observable<AlipayOrderBean> createAlipayOrder(@Field("shopid") String shopId);

    /**
     * 获取商城配置
     */
    @POST("/api/shopConfigs")
    Observable<ShopConfigListBean> getShopConfigs();

    /**
     * 访客记录
     */
    @FormUrlEncoded
    @POST("/api/visitLogs")
    Observable<VisitorListBean> getVisitLogs(@Field("page") int page,
                                             @Field("pageSize") int pageSize);

    /**
     * 获取魔法道具的拥有数量
     */
    @FormUrlEncoded
    @POST("/api/v1/getMagicItemCount")
    Observable<CardMineBean> getMagicItemCount(@Field("_id") String _id);

    /**
     * 获取我的资料
     */
    @POST("/api/getMyInfo")
    Observable<UserInfoBean> getMyInfo();

    /**
     * Takes a single "userid" field, the same key followUser and unfollow send, and parses the
     * reply into an IsFollowBean. The key must stay identical across these three calls for them to
     * refer to the same user.
     */
    @FormUrlEncoded
    @POST("/api/isFollow")
    Observable<IsFollowBean> isFollow(@Field("userid") String userid);

    /**
     * Sends only "mobile", without the nationCode field that getVerifyCode and the login calls
     * pair with a phone number. Whatever text the caller passes is what the server checks.
     */
    @FormUrlEncoded
    @POST("/api/isRegist")
    Observable<IsRegistBean> isRegist(@Field("mobile") String mobile);

    /**
     * 获取游戏配置接口
     */
    @POST("/api/gameConfigs")
    Single<UserGameListBean> getGameConfigs();

    /**
     * 获取用户基本信息
     */
    @FormUrlEncoded
    @POST("/api/getUserBasicInfo")
    Observable<UserInfoListBean> getUserBasicInfo(@Field("userids") String userids);

    /**
     * 取消注销
     */
    @POST("/api/cancelCloseAccount")
    Single<ResponseBean> cancelCloseAccount();


    /**
     * 获取我的礼物
     */
    @POST("/api/myGifts")
    Observable<MyGiftBean> getMyGifts();

    /**
     * 完成邀请评论
     */
    @FormUrlEncoded
    @POST("/api/inviteCommentDone")
    Single<ResponseBean> inviteCommentDone(@Field("choice") String choice);


    /**
     * 解绑微信
     */
    @POST("/api/unbindWX")
    Observable<ResponseBean> unbindWX();

    /**
     * 获取特别关注信息
     */
    @FormUrlEncoded
    @POST("/api/specialFocusInfo")
    Single<SpecialFocusInfo> getSpecialFocusInfo(@Field("userid") String userid);

    /**
     * 判断当前设备是否为常用设备
     */
    @POST("/api/isFrequentlyDevice")
    Observable<ResponseBean> isFrequentlyDevice();

    /**
     * 获取我的魔法道具
     */
    @FormUrlEncoded
    @POST("/api/v1/myMagicShopItems")
    Observable<CardMineListBean> getMyMagicShopItems(@Field("type") String type);

    /**
     * 搜索用户
     */
    @FormUrlEncoded
    @POST("/api/searchUser")
    Observable<SearchUserListBean> searchUser(@Field("keyword") String keyword);

    /**
     * 使用聊天气泡
     */
    @FormUrlEncoded
    @POST("/api/useChatBubble")
    Single<ResponseBean> useChatBubble(@Field("_id") String id);

    /**
     * 获取魔法商店道具
     */
    @FormUrlEncoded
    @POST("/api/v1/magicShopItems")
    Observable<CardConfigListBean> getMagicShopItems(@Field("type") String type);

    /**
     * 验证手机验证码
     */
    @FormUrlEncoded
    @POST("/api/verifyMobile")
    Single<ResponseBean> verifyMobile(@Field("verifyCode") String verifyCode);

    /**
     * 获取亲密值排行榜
     */
    @FormUrlEncoded
    @POST("/api/closeValueRankList")
    Single<CloseValueRankListBean> getCloseValueRankList(@Field("rankType") String rankType);

    /**
     * 取消关注
     */
    @FormUrlEncoded
    @POST("/api/unfollow")
    Observable<ResponseBean> unfollow(@Field("userid") String userid);

    /**
     * 取消拉黑
     */
    @FormUrlEncoded
    @POST("/api/removeBlacklist")
    Observable<ResponseBean> removeBlacklist(@Field("userid") String userid);

    /**
     * 升级ID
     */
    @FormUrlEncoded
    @POST("/api/upgradeId")
    Observable<UpgradeIdInfoBean> upgradeId(@Field("customUid") String customUid);

    /**
     * 新建账号用户
     */
    @FormUrlEncoded
    @POST("/api/newAccountUser")
    Observable<AccountNewBean> newAccountUser(@Field("payWay") String payWay);

    /**
     * 加入黑名单
     */
    @FormUrlEncoded
    @POST("/api/add2BlackList")
    Observable<ResponseBean> add2BlackList(@Field("userid") String userid);


    /**
     * 保存设置
     */
    @FormUrlEncoded
    @POST("/api/saveSetting")
    Observable<ResponseBean> saveSetting(@Field("setting") String setting);

    /**
     * 获取用户禁封信息
     */
    @FormUrlEncoded
    @POST("/api/review/getBanInfo")
    Single<UserBanDataBean> getBanInfo(@Field("userid") String userid);

    /**
     * 解除关系
     */
    @FormUrlEncoded
    @POST("/api/removeRelation")
    Observable<ResponseBean> removeRelation(@Field("_id") String _id);

    /**
     * 绑定微信
     */
    @FormUrlEncoded
    @POST("/api/bindWX")
    Observable<ResponseBean> bindWX(@Field("code") String code);

    /**
     * 更改性别
     */
    @FormUrlEncoded
    @POST("/api/changeSex")
    Observable<ResponseBean> changeSex(@Field("sex") String sex);

    /**
     * Lives under the /api/v1/ prefix, while setPassword posts to /api/setPassword; both send one
     * "password" field. The value is form-encoded as given, so special characters are escaped, for
     * example "a&b" is sent as "a%26b". Nothing in this interface hashes or transforms it.
     */
    @FormUrlEncoded
    @POST("/api/v1/changePassword")
    Observable<ResponseBean> changePassword(@Field("password") String password);

    /**
     * Looks up one other user by "userid" and parses the reply into an OtherUserInfo. It differs
     * from getMyInfo, which takes no field, and from getUserBasicInfo, which sends a single
     * "userids" String.
     */
    @FormUrlEncoded
    @POST("/api/getUserInfo")
    Observable<OtherUserInfo> getUserInfo(@Field("userid") String userid);

    /**
     * Sends a single "password" field to /api/setPassword, not the /api/v1/ path that
     * changePassword uses. Callers that mix the two methods up reach a different endpoint even
     * though the body is the same.
     */
    @FormUrlEncoded
    @POST("/api/setPassword")
    Observable<ResponseBean> setPassword(@Field("password") String password);

    /*
     * The requests below are made by UserRelationApi and have no other declaration here.
     */

    @FormUrlEncoded
    @POST("/api/pagedRecords")
    Single<ResponseBean> getPagedRecords(@Field("type") String type, @Field("page") String page, @Field("pageSize") String pageSize);

    /**
     * Same three String fields as getPagedRecords but on /api/cardRecords. page and pageSize are
     * Strings here, while most list calls use int. Both end up as text, so passing "2" here sends
     * the same "page=2" as passing 2 elsewhere; a non-numeric string would also be sent as-is.
     */
    @FormUrlEncoded
    @POST("/api/cardRecords")
    Single<ResponseBean> getCardRecords(@Field("type") String type, @Field("page") String page, @Field("pageSize") String pageSize);

    /**
     * Returns the same UserInfoMusicBean type as saveMySong, as a Single. It sends "userid"
     * together with a String "type" that is passed through unchanged.
     */
    @FormUrlEncoded
    @POST("/api/userMusicInfo")
    Single<UserInfoMusicBean> getUserMusicInfo(@Field("userid") String userId, @Field("type") String type);

    /**
     * Returns an Observable, while the calls declared around it return Single, so callers
     * subscribe to it with the Observable API. state is sent as the String the caller gives.
     */
    @FormUrlEncoded
    @POST("/api/setVisibility")
    Observable<ResponseBean> setVisibility(@Field("state") String state);

    /**
     * month is a String, while getSignLogs sends year and month as separate ints. No format is
     * enforced here, so the caller must build the text the server expects.
     */
    @FormUrlEncoded
    @POST("/api/coinRecords")
    Single<ResponseBean> queryCoinRecords(@Field("month") String month);

    /**
     * Unlike getGiftLogs, which parses into a dedicated list bean, this returns the generic
     * ResponseBean, so callers read the records through that type. The user goes out under
     * "userid".
     */
    @FormUrlEncoded
    @POST("/api/userGiftRecords")
    Single<ResponseBean> getUserGiftRecords(@Field("userid") String userId);

    /**
     * Sends one String under the key "sid" and returns the generic ResponseBean as a Single. The
     * value is posted exactly as the caller passes it.
     */
    @FormUrlEncoded
    @POST("/api/characterBag")
    Single<ResponseBean> getCharacterBag(@Field("sid") String sid);

    /**
     * Wears or takes off an item (piece, mount): the item id and "1" to wear, "0" to take off.
     */
    @FormUrlEncoded
    @POST("/api/useMagicItem")
    Single<ResponseBean> updateCardState(@Field("_id") String id, @Field("take") String take);

    /**
     * Posts only "userid" to /api/clearDataRecord and returns the generic ResponseBean as a
     * Single. Nothing in this interface asks for confirmation or a verify code before the request
     * goes out.
     */
    @FormUrlEncoded
    @POST("/api/clearDataRecord")
    Single<ResponseBean> clearDataRecord(@Field("userid") String userId);

    @POST("/api/clearCache")
    Single<ResponseBean> clearCache();
}
