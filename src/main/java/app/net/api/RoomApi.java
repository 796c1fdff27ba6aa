/*
 * Declares the HTTP calls for rooms as a Retrofit service interface: finding a user's room,
 * listing rooms and topics, sending gifts and broadcasts, creating and opening red packets,
 * managing playlists, backgrounds and invitations, fetching rank lists, and getting IM and Agora
 * tokens. Retrofit builds the implementation, so each method only maps its arguments to form
 * fields of a POST to the given path. Each call returns an RxJava Observable or Single, and the
 * registered converter turns the response body into the declared bean type. Methods that send no
 * fields leave out @FormUrlEncoded, because Retrofit rejects a form-encoded method that has no
 * field parameters.
 */
package app.net.api;

import com.renverio.renverio.bean.AgoraTokenBean;
import com.renverio.renverio.bean.BannerListBean;
import com.renverio.renverio.bean.OpenRoomBean;
import com.renverio.renverio.bean.RedPacketBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.RoomBlessBean;
import com.renverio.renverio.bean.RoomDataBean;
import com.renverio.renverio.bean.RoomInWhitchBean;
import com.renverio.renverio.bean.RoomListBean;
import com.renverio.renverio.bean.RoomPlayListBean;
import com.renverio.renverio.bean.RoomRankListBean;
import com.renverio.renverio.bean.RoomRedPacketDetailBean;
import com.renverio.renverio.bean.RoomThemeListBean;
import com.renverio.renverio.bean.RoomTopicLisBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.RoomUserListBean;
import com.renverio.renverio.bean.TxSigBean;
import com.renverio.renverio.bean.game.GameRoomListBean;
import com.renverio.renverio.bean.gift.BackpackGiftListBean;
import com.renverio.renverio.bean.gift.LiaoTaListBean;
import com.renverio.renverio.bean.room.RoomInviteUsersBean;
import com.renverio.renverio.bean.room.RoomMovieConfigList;
import com.renverio.renverio.bean.room.RoomSingScoreListBean;
import com.renverio.renverio.bean.room.RoomVideoWebSetListBean;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Single;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RoomApi {


    /**
     * 获取用户的roomId
     */
    @POST("/api/inWhichRoom")
    @FormUrlEncoded
    Observable<RoomInWhitchBean> getUserRoom(@Field("userid") String userId);


    /**
     * 获取登录IM所需密钥
     */
    @POST("/api/TXUserSig")
    Observable<TxSigBean> getTxUserSig();


    /**
     * 房间话题列表
     * type string 分类
     * page int 第几页
     * pageSize int 一页多少
     */
    @POST("/api/getRoomTopics")
    @FormUrlEncoded
    Observable<RoomTopicLisBean> getRoomTopics(@Field("page") int page,
                                               @Field("pageSize") int pageSize,
                                               @Field("type") String type);

    /**
     * 获取房间管理员列表
     */

    @POST("/api/roomManagerList")
    @FormUrlEncoded
    Observable<RoomUserListBean> getRoomManagers(@Field("roomId") String roomId);

    /**
     * 设置歌单项的排序
     * order 排序位置
     */
    @POST("/api/v2/playlist/setOrder")
    @FormUrlEncoded
    Observable<ResponseBean> setPlaylistOrder(@Field("_id") String roomId,
                                              @Field("order") double order);

    /**
     * 房间贡献列表
     * roomId string 房间id
     * days int 天数
     */
    @POST("/api/roomContributionRankList")
    @FormUrlEncoded
    Observable<RoomRankListBean> getRoomContributionRank(@Field("roomId") String roomId,
                                                         @Field("days") int days);

    /**
     * 房间列表
     * type string 列表类型
     * page int 第几页
     * pageSize int 一页多少
     */
    @POST("/api/roomList")
    @FormUrlEncoded
    Observable<RoomListBean> getRoomList(@Field("type") String type,
                                         @Field("page") int page,
                                         @Field("pageSize") int pageSize);


    /**
     * 游戏房间列表
     * type string 列表类型
     * page int 第几页
     * pageSize int 一页多少
     * bigType string 大类
     */
    @POST("/api/roomList")
    @FormUrlEncoded
    Observable<GameRoomListBean> getGameRoomList(@Field("type") String type,
                                                 @Field("page") int page,
                                                 @Field("pageSize") int pageSize,
                                                 @Field("bigType") String bigType);


    /**
     * 发送房间礼物
     * giftId string 礼物id
     * count int 礼物数量
     * receiverUids string 礼物送予的用户id
     * roomId string 房间id
     * isLockGift string 是否为锁定礼物
     */
    @POST("/api/sendRoomGift")
    @FormUrlEncoded
    Observable<ResponseBean> sendRoomGift(@Field("giftId") String giftId,
                                          @Field("count") int count,
                                          @Field("receiverUids") String receiverUids,
                                          @Field("roomId") String roomId,
                                          @Field("isLockGift") String isLockGift
    );


    /**
     * 添加自定义的房间背景图
     * imgName string 图片的名字
     * coinType string 币种
     */
    @POST("/api/addCustomRoomBg")
    @FormUrlEncoded
    Observable<ResponseBean> addCustomRoomBg(@Field("imgName") String imgName,
                                             @Field("coinType") String coinType
    );


    /**
     * 查看歌单
     * folder: 歌单的文件夹
     * page, pageSize: 分页
     */

    @POST("/api/v2/playlist/get")
    @FormUrlEncoded
    Observable<RoomPlayListBean> getPlaylist(@Field("_id") String _id,
                                             @Field("folder") String folder,
                                             @Field("page") int page,
                                             @Field("pageSize") int pageSize
    );


    /**
     * 创建红包
     * roomid  房间id
     * type string 币种
     * coin int 红包金额
     * code 支付密码
     * count int 红包个数
     * delaySeconds 延迟秒数，可为空
     */

    @POST("/api/createRedbag")
    @FormUrlEncoded
    Observable<RedPacketBean> createRedPacket(@Field("roomid") String roomid,
                                              @Field("type") String type,
                                              @Field("coin") int coin,
                                              @Field("code") String code,
                                              @Field("count") int count,
                                              @Field("delaySeconds") Integer delaySeconds
                                              );


    /**
     * 开通直播间
     * options 表单参数
     */
    @POST("/api/openRoomLive")
    @FormUrlEncoded
    Observable<OpenRoomBean> openRoomLive(@FieldMap Map<String, String> options);


    /**
     * 视频播放记录
     * page: 第几页
     * pageSize: 一页多少行
     */
    @POST("/api/videoPlayLog")
    @FormUrlEncoded
    Single<RoomVideoWebSetListBean> getVideoPlayLog(@Field("page") int page,
                                                    @Field("pageSize") int pageSize
                                                    );


    /**
     * 保存播放记录
     * url: 网页地址
     * name: 封面上要显示的文字
     * cover: 封面图片
     */
    @POST("/api/savePlayLog")
    @FormUrlEncoded
    Single<ResponseBean> savePlayLog(@Field("url") String url,
                                     @Field("name") String name,
                                     @Field("cover") String cover
                                     );


    /**
     * 排行榜
     * 消费价值排行榜
     * days int 天数
     */
    @POST("/api/consumeValueRankList")
    @FormUrlEncoded
    Observable<RoomRankListBean> getConsumeValueRank(@Field("days") int days);


    /**
     * 电影房列表
     *  page: 第几页
     *  pageSize: 一页多少行
     */
    @POST("/api/movieConfigs")
    @FormUrlEncoded
    Observable<RoomMovieConfigList> getMovieConfigs(@Field("page") int page,
                                                    @Field("pageSize") int pageSize
    );


    /**
     * 查找电影房
     * heuid 电影房id
     */
    @POST("/api/chat/searchMovieRoom")
    @FormUrlEncoded
    Observable<OpenRoomBean> searchMovieRoom(@Field("heuid") String _id);


    /**
     * 排行榜
     * 房间心动值排行榜
     * roomId string 房间id
     * days int 天数
     */
    @POST("/api/roomHeartValueRankList")
    @FormUrlEncoded
    Observable<RoomRankListBean> getRoomHeartValueRank(
            @Field("roomId") String roomId,
            @Field("days") int days);

    /**
     * 排行榜
     * 收礼物排行榜
     */
    @POST("/api/giftReceiveRankList")
    @FormUrlEncoded
    Observable<RoomRankListBean> getGiftReceiveRank(@Field("days") int days
            );


    /**
     * 发房间广播
     * roomId 房间id
     * msg 消息内容
     */
    @POST("/api/sendBroadcast")
    @FormUrlEncoded
    Observable<ResponseBean> sendBroadcast(@Field("roomId") String roomId,
                                           @Field("msg") String msg
    );


    /**
     * 聊天动作列表
     */
    @POST("/api/liaotaConfigs")
    Single<LiaoTaListBean> getLiaoTaConfigs();


    /**
     * 房间开房历史
     */
    @POST("/api/roomOpenHistory")
    Observable<GameRoomListBean> getRoomOpenHistory();


    /**
     * 抢红包
     * _id 红包id
     * code:string 支付密码
     *
     */

    @POST("/api/openRedbag")
    @FormUrlEncoded
    Observable<RedPacketBean> openRedPacket(@Field("_id") String redId,
                                            @Field("code") String code
    );


    /**
     * 退出房间
     */
    @POST("/api/exitRoom")
    Observable<ResponseBean> exitRoom();


    /**
     * 房间自定义背景列表
     * page int 第几页
     * pageSize int 一页多少
     */
    @POST("/api/getRoomCustomBgs")
    @FormUrlEncoded
    Observable<RoomThemeListBean> getRoomCustomBgs(@Field("page") int page,
                                                   @Field("pageSize") int pageSize
    );


    /**
     * 获取可邀请的用户
     * roomid 房间id
     */
    @POST("/api/room/getInviteUsers")
    @FormUrlEncoded
    Observable<RoomInviteUsersBean> getInviteUsers(@Field("roomid") String roomid);


    /**
     * 邀请用户
     * roomid: 房间id
     * userid: 用户id
     */
    @POST("/api/room/inviteUser")
    @FormUrlEncoded
    Observable<ResponseBean> inviteUser(@Field("roomid") String roomid,
                                        @Field("userid") String userid);


    /**
     * 获取红包领取详情
     * _id 红包id
     */
    @POST("/api/redbagFetchDetail")
    @FormUrlEncoded
    Observable<RoomRedPacketDetailBean> getRedPacketDetail(@Field("_id") String _id);


    /**
     * 领取房间祝福
     * roomid: 房间id
     * _id: 祝福id
     */
    @POST("/api/bless/fetch")
    @FormUrlEncoded
    Observable<RoomBlessBean> getRoomBless(@Field("roomid") String roomid, @Field("_id") String _id);


    /**
     * 获取可锁定的礼物列表
     */
    @POST("/api/lockGifts")
    Single<BackpackGiftListBean> getLockGifts();


    /**
     * 抢红包
     * _id: 红包id
     */

    @POST("/api/pickRedbag")
    @FormUrlEncoded
    Observable<ResponseBean> pickRedPacket(@Field("_id") String heId);


    /**
     * 校验房间密码
     * password string 密码
     * roomId string 房间id
     */

    @POST("/api/checkRoomPassword")
    @FormUrlEncoded
    Observable<ResponseBean> checkRoomPassword(@Field("password") String password,
                                               @Field("roomId") String roomid);

    /**
     * 获取声网token
     * roomid 房间id
     */

    @POST("/api/agoraChannelToken")
    @FormUrlEncoded
    Observable<AgoraTokenBean> getAgoraToken(@Field("roomid") String roomId);


    /**
     *
     * 创建聊天室
     * ownerUid: 房主userid
     * title: 房间名
     */
    @POST("/api/createChatRoom")
    @FormUrlEncoded
    Observable<OpenRoomBean> createChatRoom(@Field("ownerUid") String ownerUid, @Field("title") String title);


    /**
     * 删除歌单项
     * @param songId 要删除的id
     */
    @POST("/api/v2/playlist/delete")
    @FormUrlEncoded
    Observable<ResponseBean> deletePlaylist(@Field("deleteIds") String songId);

    /**
     * 审核歌单项
     * @param state 审核结果
     * @param songId 歌单项id
     */
    @POST("/api/v2/playlist/review")
    @FormUrlEncoded
    Observable<ResponseBean> reviewPlaylist(@Field("state") String state, @Field("_id") String songId);

    /**
     * 删除房间自定义背景
     * @param _id 背景id
     */
    @POST("/api/deleteCustomRoomBg")
    @FormUrlEncoded
    Observable<ResponseBean> deleteCustomRoomBg(@Field("_id") String _id);

    /**
     * 添加歌单项
     * data: 歌单项数据
     */
    @POST("/api/v2/playlist/add")
    @FormUrlEncoded
    Observable<ResponseBean> addPlaylist(@Field("_id") String _id , @Field("data") String data);


    /**
     * 获取房间信息
     * roomId:string 房间id
     */
    @POST("/api/getRoomInfo")
    @FormUrlEncoded
    Observable<RoomListBean.RoomBean> getRoomInfo(@Field("roomId") String roomId);

    /**
     * 获取用户个人房间信息
     * roomId:string 房间id
     * userid:string 用户id
     */
    @POST("/api/getUserRoomInfo")
    @FormUrlEncoded
    Observable<RoomUserInfoBean> getUserRoomInfo(@Field("roomId") String roomId, @Field("userid") String userId);

    /**
     * 获取房间贡献最高的用户
     * roomId:string 房间id
     */
    @POST("/api/getRoomTopContributionUser")
    @FormUrlEncoded
    Observable<RoomDataBean> getRoomTopContributionUser(@Field("roomId") String roomId);

    /**
     * 获取广告
     * position: 广告位置
     */
    @POST("/api/getBanners")
    @FormUrlEncoded
    Observable<BannerListBean> getBanners(@Field("position") String position);

    /**
     * 获取唱歌评分记录
     * roomId:string 房间id
     */
    @POST("/api/musicRoom/scoreLogs")
    @FormUrlEncoded
    Observable<RoomSingScoreListBean> getSingScoreLogs(@Field("roomId") String roomId);
}
