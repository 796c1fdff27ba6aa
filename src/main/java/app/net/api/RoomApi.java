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

import O000OO.O0000OOo.O000OOOo_2;
import O000OO.O0000OOo.O000Oo0O_2;

/**
 * Each method describes one server call. The first annotation holds the request path, and each
 * parameter annotation holds the key that value is sent under.
 */
public interface RoomApi {


    /**
     * 获取用户的roomId
     */
    @O000OoO0.O0000OOo.O000OOo_2("/api/inWhichRoom")
    @O000OoO0.O0000OOo.O0000Oo_2
    O000OOOo_2<RoomInWhitchBean> getUserRoom(@O000OoO0.O0000OOo.O0000OOo_2("userid") String userId);


    /**
     * 获取登录IM所需密钥
     */
    @O000OoO0.O0000OOo.O000OOo_2("/api/TXUserSig")
    O000OOOo_2<TxSigBean> getTxUserSig();


    /**
     * 房间话题列表
     * type string 分类
     * page int 第几页
     * pageSize int 一页多少
     */
    @O000OoO0.O0000OOo.O000OOo_2("/api/getRoomTopics")
    @O000OoO0.O0000OOo.O0000Oo_2
    O000OOOo_2<RoomTopicLisBean> getRoomTopics(@O000OoO0.O0000OOo.O0000OOo_2("page") int page,
                                               @O000OoO0.O0000OOo.O0000OOo_2("pageSize") int pageSize,
                                               @O000OoO0.O0000OOo.O0000OOo_2("type") String type);

    /**
     * 获取房间管理员列表
     */

    @O000OoO0.O0000OOo.O000OOo_2("/api/roomManagerList")
    @O000OoO0.O0000OOo.O0000Oo_2
    O000OOOo_2<RoomUserListBean> getRoomManagers(@O000OoO0.O0000OOo.O0000OOo_2("roomId") String roomId);

    /**
     * 设置歌单项的排序
     * order 排序位置
     */
    @O000OoO0.O0000OOo.O000OOo_2("/api/v2/playlist/setOrder")
    @O000OoO0.O0000OOo.O0000Oo_2
    O000OOOo_2<ResponseBean> setPlaylistOrder(@O000OoO0.O0000OOo.O0000OOo_2("_id") String roomId,
                                              @O000OoO0.O0000OOo.O0000OOo_2("order") double order);

    /**
     * 房间贡献列表
     * roomId string 房间id
     * days int 天数
     */
    @O000OoO0.O0000OOo.O000OOo_2("/api/roomContributionRankList")
    @O000OoO0.O0000OOo.O0000Oo_2
    O000OOOo_2<RoomRankListBean> getRoomContributionRank(@O000OoO0.O0000OOo.O0000OOo_2("roomId") String roomId,
                                                         @O000OoO0.O0000OOo.O0000OOo_2("days") int days);

    /**
     * 房间列表
     * type string 列表类型
     * page int 第几页
     * pageSize int 一页多少
     */
    @O000OoO0.O0000OOo.O000OOo_2("/api/roomList")
    @O000OoO0.O0000OOo.O0000Oo_2
    O000OOOo_2<RoomListBean> getRoomList(@O000OoO0.O0000OOo.O0000OOo_2("type") String type,
                                         @O000OoO0.O0000OOo.O0000OOo_2("page") int page,
                                         @O000OoO0.O0000OOo.O0000OOo_2("pageSize") int pageSize);


    /**
     * 游戏房间列表
     * type string 列表类型
     * page int 第几页
     * pageSize int 一页多少
     * bigType string 大类
     */
    @O000OoO0.O0000OOo.O000OOo_2("/api/roomList")
    @O000OoO0.O0000OOo.O0000Oo_2
    O000OOOo_2<GameRoomListBean> getGameRoomList(@O000OoO0.O0000OOo.O0000OOo_2("type") String type,
                                                 @O000OoO0.O0000OOo.O0000OOo_2("page") int page,
                                                 @O000OoO0.O0000OOo.O0000OOo_2("pageSize") int pageSize,
                                                 @O000OoO0.O0000OOo.O0000OOo_2("bigType") String bigType);


    /**
     * 发送房间礼物
     * giftId string 礼物id
     * count int 礼物数量
     * receiverUids string 礼物送予的用户id
     * roomId string 房间id
     * isLockGift string 是否为锁定礼物
     */
    @O000OoO0.O0000OOo.O000OOo_2("/api/sendRoomGift")
    @O000OoO0.O0000OOo.O0000Oo_2
    O000OOOo_2<ResponseBean> sendRoomGift(@O000OoO0.O0000OOo.O0000OOo_2("giftId") String giftId,
                                          @O000OoO0.O0000OOo.O0000OOo_2("count") int count,
                                          @O000OoO0.O0000OOo.O0000OOo_2("receiverUids") String receiverUids,
                                          @O000OoO0.O0000OOo.O0000OOo_2("roomId") String roomId,
                                          @O000OoO0.O0000OOo.O0000OOo_2("isLockGift") String isLockGift
    );


    /**
     * 添加自定义的房间背景图
     * imgName string 图片的名字
     * coinType string 币种
     */
    @O000OoO0.O0000OOo.O000OOo_2("/api/addCustomRoomBg")
    @O000OoO0.O0000OOo.O0000Oo_2
    O000OOOo_2<ResponseBean> addCustomRoomBg(@O000OoO0.O0000OOo.O0000OOo_2("imgName") String imgName,
                                             @O000OoO0.O0000OOo.O0000OOo_2("coinType") String coinType
    );


    /**
     * 查看歌单
     * folder: 歌单的文件夹
     * page, pageSize: 分页
     */

    @O000OoO0.O0000OOo.O000OOo_2("/api/v2/playlist/get")
    @O000OoO0.O0000OOo.O0000Oo_2
    O000OOOo_2<RoomPlayListBean> getPlaylist(@O000OoO0.O0000OOo.O0000OOo_2("_id") String _id,
                                             @O000OoO0.O0000OOo.O0000OOo_2("folder") String folder,
                                             @O000OoO0.O0000OOo.O0000OOo_2("page") int page,
                                             @O000OoO0.O0000OOo.O0000OOo_2("pageSize") int pageSize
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

    @O000OoO0.O0000OOo.O000OOo_2("/api/createRedbag")
    @O000OoO0.O0000OOo.O0000Oo_2
    O000OOOo_2<RedPacketBean> createRedPacket(@O000OoO0.O0000OOo.O0000OOo_2("roomid") String roomid,
                                              @O000OoO0.O0000OOo.O0000OOo_2("type") String type,
                                              @O000OoO0.O0000OOo.O0000OOo_2("coin") int coin,
                                              @O000OoO0.O0000OOo.O0000OOo_2("code") String code,
                                              @O000OoO0.O0000OOo.O0000OOo_2("count") int count,
                                              @O000OoO0.O0000OOo.O0000OOo_2("delaySeconds") Integer delaySeconds
                                              );


    /**
     * 开通直播间
     * options 表单参数
     */
    @O000OoO0.O0000OOo.O000OOo_2("/api/openRoomLive")
    @O000OoO0.O0000OOo.O0000Oo_2
    O000OOOo_2<OpenRoomBean> openRoomLive(@O000OoO0.O0000OOo.O0000Oo0_2 Map<String, String> options);


    /**
     * 视频播放记录
     * page: 第几页
     * pageSize: 一页多少行
     */
    @O000OoO0.O0000OOo.O000OOo_2("/api/videoPlayLog")
    @O000OoO0.O0000OOo.O0000Oo_2
    O000Oo0O_2<RoomVideoWebSetListBean> getVideoPlayLog(@O000OoO0.O0000OOo.O0000OOo_2("page") int page,
                                                    @O000OoO0.O0000OOo.O0000OOo_2("pageSize") int pageSize
                                                    );


    /**
     * 保存播放记录
     * url: 网页地址
     * name: 封面上要显示的文字
     * cover: 封面图片
     */
    @O000OoO0.O0000OOo.O000OOo_2("/api/savePlayLog")
    @O000OoO0.O0000OOo.O0000Oo_2
    O000Oo0O_2<ResponseBean> savePlayLog(@O000OoO0.O0000OOo.O0000OOo_2("url") String url,
                                     @O000OoO0.O0000OOo.O0000OOo_2("name") String name,
                                     @O000OoO0.O0000OOo.O0000OOo_2("cover") String cover
                                     );


    /**
     * 排行榜
     * 消费价值排行榜
     * days int 天数
     */
    @O000OoO0.O0000OOo.O000OOo_2("/api/consumeValueRankList")
    @O000OoO0.O0000OOo.O0000Oo_2
    O000OOOo_2<RoomRankListBean> getConsumeValueRank(@O000OoO0.O0000OOo.O0000OOo_2("days") int days);


    /**
     * 电影房列表
     *  page: 第几页
     *  pageSize: 一页多少行
     */
    @O000OoO0.O0000OOo.O000OOo_2("/api/movieConfigs")
    @O000OoO0.O0000OOo.O0000Oo_2
    O000OOOo_2<RoomMovieConfigList> getMovieConfigs(@O000OoO0.O0000OOo.O0000OOo_2("page") int page,
                                                    @O000OoO0.O0000OOo.O0000OOo_2("pageSize") int pageSize
    );


    /**
     * 查找电影房
     * heuid 电影房id
     */
    @O000OoO0.O0000OOo.O000OOo_2("/api/chat/searchMovieRoom")
    @O000OoO0.O0000OOo.O0000Oo_2
    O000OOOo_2<OpenRoomBean> searchMovieRoom(@O000OoO0.O0000OOo.O0000OOo_2("heuid") String _id);


    /**
     * 排行榜
     * 房间心动值排行榜
     * roomId string 房间id
     * days int 天数
     */
    @O000OoO0.O0000OOo.O000OOo_2("/api/roomHeartValueRankList")
    @O000OoO0.O0000OOo.O0000Oo_2
    O000OOOo_2<RoomRankListBean> getRoomHeartValueRank(
            @O000OoO0.O0000OOo.O0000OOo_2("roomId") String roomId,
            @O000OoO0.O0000OOo.O0000OOo_2("days") int days);

    /**
     * 排行榜
     * 收礼物排行榜
     */
    @O000OoO0.O0000OOo.O000OOo_2("/api/giftReceiveRankList")
    @O000OoO0.O0000OOo.O0000Oo_2
    O000OOOo_2<RoomRankListBean> getGiftReceiveRank(@O000OoO0.O0000OOo.O0000OOo_2("days") int days
            );


    /**
     * 发房间广播
     * roomId 房间id
     * msg 消息内容
     */
    @O000OoO0.O0000OOo.O000OOo_2("/api/sendBroadcast")
    @O000OoO0.O0000OOo.O0000Oo_2
    O000OOOo_2<ResponseBean> sendBroadcast(@O000OoO0.O0000OOo.O0000OOo_2("roomId") String roomId,
                                           @O000OoO0.O0000OOo.O0000OOo_2("msg") String msg
    );


    /**
     * 聊天动作列表
     */
    @O000OoO0.O0000OOo.O000OOo_2("/api/liaotaConfigs")
    O000Oo0O_2<LiaoTaListBean> getLiaoTaConfigs();


    /**
     * 房间开房历史
     */
    @O000OoO0.O0000OOo.O000OOo_2("/api/roomOpenHistory")
    O000OOOo_2<GameRoomListBean> getRoomOpenHistory();


    /**
     * 抢红包
     * _id 红包id
     * code:string 支付密码
     *
     */

    @O000OoO0.O0000OOo.O000OOo_2("/api/openRedbag")
    @O000OoO0.O0000OOo.O0000Oo_2
    O000OOOo_2<RedPacketBean> openRedPacket(@O000OoO0.O0000OOo.O0000OOo_2("_id") String redId,
                                            @O000OoO0.O0000OOo.O0000OOo_2("code") String code
    );


    /**
     * 退出房间
     */
    @O000OoO0.O0000OOo.O000OOo_2("/api/exitRoom")
    O000OOOo_2<ResponseBean> exitRoom();


    /**
     * 房间自定义背景列表
     * page int 第几页
     * pageSize int 一页多少
     */
    @O000OoO0.O0000OOo.O000OOo_2("/api/getRoomCustomBgs")
    @O000OoO0.O0000OOo.O0000Oo_2
    O000OOOo_2<RoomThemeListBean> getRoomCustomBgs(@O000OoO0.O0000OOo.O0000OOo_2("page") int page,
                                                   @O000OoO0.O0000OOo.O0000OOo_2("pageSize") int pageSize
    );


    /**
     * 获取可邀请的用户
     * roomid 房间id
     */
    @O000OoO0.O0000OOo.O000OOo_2("/api/room/getInviteUsers")
    @O000OoO0.O0000OOo.O0000Oo_2
    O000OOOo_2<RoomInviteUsersBean> getInviteUsers(@O000OoO0.O0000OOo.O0000OOo_2("roomid") String roomid);


    /**
     * 邀请用户
     * roomid: 房间id
     * userid: 用户id
     */
    @O000OoO0.O0000OOo.O000OOo_2("/api/room/inviteUser")
    @O000OoO0.O0000OOo.O0000Oo_2
    O000OOOo_2<ResponseBean> inviteUser(@O000OoO0.O0000OOo.O0000OOo_2("roomid") String roomid,
                                        @O000OoO0.O0000OOo.O0000OOo_2("userid") String userid);


    /**
     * 获取红包领取详情
     * _id 红包id
     */
    @O000OoO0.O0000OOo.O000OOo_2("/api/redbagFetchDetail")
    @O000OoO0.O0000OOo.O0000Oo_2
    O000OOOo_2<RoomRedPacketDetailBean> getRedPacketDetail(@O000OoO0.O0000OOo.O0000OOo_2("_id") String _id);


    /**
     * 领取房间祝福
     * roomid: 房间id
     * _id: 祝福id
     */
    @O000OoO0.O0000OOo.O000OOo_2("/api/bless/fetch")
    @O000OoO0.O0000OOo.O0000Oo_2
    O000OOOo_2<RoomBlessBean> getRoomBless(@O000OoO0.O0000OOo.O0000OOo_2("roomid") String roomid, @O000OoO0.O0000OOo.O0000OOo_2("_id") String _id);


    /**
     * 获取可锁定的礼物列表
     */
    @O000OoO0.O0000OOo.O000OOo_2("/api/lockGifts")
    O000Oo0O_2<BackpackGiftListBean> getLockGifts();


    /**
     * 抢红包
     * _id: 红包id
     */

    @O000OoO0.O0000OOo.O000OOo_2("/api/pickRedbag")
    @O000OoO0.O0000OOo.O0000Oo_2
    O000OOOo_2<ResponseBean> pickRedPacket(@O000OoO0.O0000OOo.O0000OOo_2("_id") String heId);


    /**
     * 校验房间密码
     * password string 密码
     * roomId string 房间id
     */

    @O000OoO0.O0000OOo.O000OOo_2("/api/checkRoomPassword")
    @O000OoO0.O0000OOo.O0000Oo_2
    O000OOOo_2<ResponseBean> checkRoomPassword(@O000OoO0.O0000OOo.O0000OOo_2("password") String password,
                                               @O000OoO0.O0000OOo.O0000OOo_2("roomId") String roomid);

    /**
     * 获取声网token
     * roomid 房间id
     */

    @O000OoO0.O0000OOo.O000OOo_2("/api/agoraChannelToken")
    @O000OoO0.O0000OOo.O0000Oo_2
    O000OOOo_2<AgoraTokenBean> getAgoraToken(@O000OoO0.O0000OOo.O0000OOo_2("roomid") String roomId);


    /**
     *
     * 创建聊天室
     * ownerUid: 房主userid
     * title: 房间名
     */
    @O000OoO0.O0000OOo.O000OOo_2("/api/createChatRoom")
    @O000OoO0.O0000OOo.O0000Oo_2
    O000OOOo_2<OpenRoomBean> createChatRoom(@O000OoO0.O0000OOo.O0000OOo_2("ownerUid") String ownerUid, @O000OoO0.O0000OOo.O0000OOo_2("title") String title);


    /**
     * 删除歌单项
     * @param songId 要删除的id
     */
    @O000OoO0.O0000OOo.O000OOo_2("/api/v2/playlist/delete")
    @O000OoO0.O0000OOo.O0000Oo_2
    O000OOOo_2<ResponseBean> deletePlaylist(@O000OoO0.O0000OOo.O0000OOo_2("deleteIds") String songId);

    /**
     * 审核歌单项
     * @param state 审核结果
     * @param songId 歌单项id
     */
    @O000OoO0.O0000OOo.O000OOo_2("/api/v2/playlist/review")
    @O000OoO0.O0000OOo.O0000Oo_2
    O000OOOo_2<ResponseBean> reviewPlaylist(@O000OoO0.O0000OOo.O0000OOo_2("state") String state, @O000OoO0.O0000OOo.O0000OOo_2("_id") String songId);

    /**
     * 删除房间自定义背景
     * @param _id 背景id
     */
    @O000OoO0.O0000OOo.O000OOo_2("/api/deleteCustomRoomBg")
    @O000OoO0.O0000OOo.O0000Oo_2
    O000OOOo_2<ResponseBean> deleteCustomRoomBg(@O000OoO0.O0000OOo.O0000OOo_2("_id") String _id);

    /**
     * 添加歌单项
     * data: 歌单项数据
     */
    @O000OoO0.O0000OOo.O000OOo_2("/api/v2/playlist/add")
    @O000OoO0.O0000OOo.O0000Oo_2
    O000OOOo_2<ResponseBean> addPlaylist(@O000OoO0.O0000OOo.O0000OOo_2("_id") String _id , @O000OoO0.O0000OOo.O0000OOo_2("data") String data);


    /**
     * 获取房间信息
     * roomId:string 房间id
     */
    @O000OoO0.O0000OOo.O000OOo_2("/api/getRoomInfo")
    @O000OoO0.O0000OOo.O0000Oo_2
    O000OOOo_2<RoomListBean.RoomBean> getRoomInfo(@O000OoO0.O0000OOo.O0000OOo_2("roomId") String roomId);

    /**
     * 获取用户个人房间信息
     * roomId:string 房间id
     * userid:string 用户id
     */
    @O000OoO0.O0000OOo.O000OOo_2("/api/getUserRoomInfo")
    @O000OoO0.O0000OOo.O0000Oo_2
    O000OOOo_2<RoomUserInfoBean> getUserRoomInfo(@O000OoO0.O0000OOo.O0000OOo_2("roomId") String roomId, @O000OoO0.O0000OOo.O0000OOo_2("userid") String userId);

    /**
     * 获取房间贡献最高的用户
     * roomId:string 房间id
     */
    @O000OoO0.O0000OOo.O000OOo_2("/api/getRoomTopContributionUser")
    @O000OoO0.O0000OOo.O0000Oo_2
    O000OOOo_2<RoomDataBean> getRoomTopContributionUser(@O000OoO0.O0000OOo.O0000OOo_2("roomId") String roomId);

    /**
     * 获取广告
     * position: 广告位置
     */
    @O000OoO0.O0000OOo.O000OOo_2("/api/getBanners")
    @O000OoO0.O0000OOo.O0000Oo_2
    O000OOOo_2<BannerListBean> getBanners(@O000OoO0.O0000OOo.O0000OOo_2("position") String position);

    /**
     * 获取唱歌评分记录
     * roomId:string 房间id
     */
    @O000OoO0.O0000OOo.O000OOo_2("/api/musicRoom/scoreLogs")
    @O000OoO0.O0000OOo.O0000Oo_2
    O000OOOo_2<RoomSingScoreListBean> getSingScoreLogs(@O000OoO0.O0000OOo.O0000OOo_2("roomId") String roomId);
}
