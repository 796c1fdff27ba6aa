package app.net.api;

import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.family.AitFamilyMemberTimes;
import com.renverio.renverio.bean.family.FamilyBean;
import com.renverio.renverio.bean.family.FamilyJoinRequestListBean;
import com.renverio.renverio.bean.family.FamilyListBean;
import com.renverio.renverio.bean.family.FamilyMemberListBean;
import com.renverio.renverio.bean.family.FamilyNoticeBean;
import com.renverio.renverio.bean.family.FamilyNoticeListBean;
import com.renverio.renverio.bean.family.FamilyRecommendBean;
import com.renverio.renverio.bean.family.FamilyReviewStateBean;
import com.renverio.renverio.bean.family.FamilyRoomListBean;
import com.renverio.renverio.bean.family.FamilyTagListBean;
import com.renverio.renverio.bean.family.FamilyUserBean;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Single;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GroupApi {

    /**
     * 创建聊天群
     *
     * @param name 群组名称
     * @return 聊天群信息
     */
    @FormUrlEncoded
    @POST("/api/createGroup")
    Observable<FamilyBean> createGroup(
            @Field("name") String name
    );

    /**
     * 获取聊天群列表
     *
     * @param page     分页
     * @param pageSize 每页获取数量
     * @return 家族列表
     */
    @FormUrlEncoded
    @POST("/api/groupList")
    Observable<FamilyListBean> getGroupList(
            @Field("page") int page,
            @Field("pageSize") int pageSize
    );

    /**
     * 获取聊天群标签
     *
     * @return 家族标签列表
     */
    @POST("/api/groupTags")
    Observable<FamilyTagListBean> getGroupTags();

    /**
     * 获取群通知列表
     *
     * @param gid      家族id
     * @param page     分页
     * @param pageSize 分页获取数量
     * @return 群通知列表
     */
    @FormUrlEncoded
    @POST("/api/groupNoticeList")
    Observable<FamilyNoticeListBean> getGroupNoticeList(
            @Field("gid") String gid,
            @Field("page") int page,
            @Field("pageSize") int pageSize
    );

    /**
     * 更新家族信息
     *
     * @param params 更新参数集合
     * @return 更新结果
     */
    @FormUrlEncoded
    @POST("/api/updateGroupInfo")
    Observable<ResponseBean> updateGroupInfo(
            @FieldMap Map<String, Object> params
    );

    /**
     * 获取群成员列表
     *
     * @param gid      家族id
     * @param job      筛选
     * @param page     分页
     * @param pageSize 分页获取数量
     * @return 群成员列表
     */
    @FormUrlEncoded
    @POST("/api/groupUsers")
    Single<FamilyMemberListBean> getGroupUsers(
            @Field("_id") String gid,
            @Field("page") int page,
            @Field("pageSize") int pageSize,
            @Field("job") String job,
            @Field("lastMsgTs") Long lastMsgTs
    );

    /**
     * 上报群最后一条消息时间戳
     *
     * @param gid       家族id
     * @param lastMsgTs 时间戳
     * @return 上报结果
     */
    @FormUrlEncoded
    @POST("/api/group/logGroupLastMsgTs")
    Single<ResponseBean> logGroupLastMsgTs(
            @Field("gid") String gid,
            @Field("lastMsgTs") long lastMsgTs
    );

    /**
     * 处理入群申请
     *
     * @param jid    入群申请id
     * @param accept 是否通过
     * @return 处理申请结果
     */
    @FormUrlEncoded
    @POST("/api/handleGroupJoinRequest")
    Single<ResponseBean> handleGroupJoinRequest(
            @Field("_id") String jid,
            @Field("accept") String accept
    );

    /**
     * 设置家族用户职位
     *
     * @param gid     家族id
     * @param userids 用户id
     * @param job     用户职位
     * @return 设置结果
     */
    @FormUrlEncoded
    @POST("/api/setGroupUserJob")
    Single<ResponseBean> setGroupUserJob(
            @Field("_id") String gid,
            @Field("userids") String userids,
            @Field("job") String job
    );

    /**
     * 发布或修改群公告
     *
     * @param nid     修改公告id
     * @param gid     家族id
     * @param title   公告标题
     * @param content 公告内容
     * @param top     是否置顶
     * @return 发布结果
     */
    @FormUrlEncoded
    @POST("/api/saveGroupNotice")
    Single<FamilyNoticeBean> saveGroupNotice(
            @Field("_id") String nid,
            @Field("gid") String gid,
            @Field("title") String title,
            @Field("content") String content,
            @Field("top") String top
    );

    /**
     * 获取我的聊天群列表
     *
     * @return 聊天群列表数据
     */
    @POST("/api/myGroups")
    Observable<FamilyListBean> getMyGroups();

    /**
     * 获取群聊详情
     *
     * @param gid 群聊id
     * @return 群聊详情信息
     */
    @FormUrlEncoded
    @POST("/api/groupDetail")
    Observable<FamilyBean> getGroupDetail(
            @Field("_id") String gid
    );

    /**
     * 获取入群申请列表
     *
     * @param gid      家族id
     * @param page     分页开始
     * @param pageSize 分页获取数量
     * @return 申请列表数据
     */
    @FormUrlEncoded
    @POST("/api/joinGroupRequestList")
    Single<FamilyJoinRequestListBean> getJoinGroupRequestList(
            @Field("gid") String gid,
            @Field("page") int page,
            @Field("pageSize") int pageSize
    );

    /**
     * 移出家族成员
     *
     * @param gid     家族id
     * @param userids Id集合
     * @return 移除结果
     */
    @FormUrlEncoded
    @POST("/api/removeGroupUsers")
    Single<ResponseBean> removeGroupUsers(
            @Field("_id") String gid,
            @Field("userids") String userids
    );

    /**
     * 获取聊天群推荐
     *
     * @return 聊天群推荐列表
     */
    @POST("/api/recommendGroup")
    Observable<FamilyRecommendBean> getRecommendGroup();

    /**
     * 移出家族成员
     *
     * @param gid     群组id
     * @param userids 移除成员id
     * @return 移除结果
     */
    @FormUrlEncoded
    @POST("/api/removeGroupUsers")
    Observable<ResponseBean> removeGroupUsersV2(
            @Field("_id") String gid,
            @Field("userids") String userids
    );

    /**
     * 获取群成员@all剩余使用次数
     *
     * @param gid 群组id
     * @return 剩余次数
     */
    @FormUrlEncoded
    @POST("/api/getGroupAtAllRemainCount")
    Single<AitFamilyMemberTimes> getGroupAtAllRemainCount(
            @Field("gid") String gid
    );

    /**
     * 获取推荐群列表
     *
     * @return 推荐列表数据
     */
    @POST("/api/recommendGroups")
    Observable<FamilyListBean> getRecommendGroupList();

    /**
     * 删除群公告
     *
     * @param nid 群公告id
     * @return 删除结果
     */
    @FormUrlEncoded
    @POST("/api/deleteGroupNotice")
    Single<ResponseBean> deleteGroupNotice(
            @Field("_id") String nid
    );

    /**
     * 设置或取消设置群公告置顶
     *
     * @param nid 群公告id
     * @param top 是否置顶
     * @return 设置结果
     */
    @FormUrlEncoded
    @POST("/api/setTopGroupNotice")
    Single<ResponseBean> setTopGroupNotice(
            @Field("_id") String nid,
            @Field("top") String top
    );

    /**
     * 获取用户群内信息
     *
     * @param uid 要获取的用户id
     * @param gid 群id
     * @return 用户群内信息
     */
    @FormUrlEncoded
    @POST("/api/userDataInGroup")
    Observable<FamilyUserBean> getUserDataInGroup(
            @Field("gid") String gid,
            @Field("userid") String uid
    );

    /**
     * 申请加入群聊
     *
     * @param gid 群id
     * @return 申请结果
     */
    @FormUrlEncoded
    @POST("/api/requestJoinGroup")
    Single<ResponseBean> requestJoinGroup(
            @Field("gid") String gid
    );

    /**
     * 获取可邀请群用户列表
     *
     * @param gid 群聊id
     * @return 可邀请列表
     */
    @FormUrlEncoded
    @POST("/api/groupInviteUsers")
    Single<FamilyMemberListBean> getGroupInviteUsers(
            @Field("gid") String gid
    );

    /**
     * 添加群成员
     *
     * @param gid     群id
     * @param userIds 邀请用户id
     * @return 添加结果
     */
    @FormUrlEncoded
    @POST("/api/addGroupUsers")
    Single<ResponseBean> addGroupUsers(
            @Field("_id") String gid,
            @Field("userids") String userIds
    );

    /**
     * 扣减群@all次数
     *
     * @param gid 群id
     * @return 次数信息
     */
    @FormUrlEncoded
    @POST("/api/subGroupAtAllCount")
    Single<AitFamilyMemberTimes> getSubGroupAtAllCount(
            @Field("gid") String gid
    );

    /**
     * 解散群聊
     *
     * @param gid 群id
     * @return 操作结果
     */
    @FormUrlEncoded
    @POST("/api/dismissGroup")
    Observable<ResponseBean> dismissGroup(
            @Field("_id") String gid
    );

    /**
     * 群转让
     *
     * @param gid   群聊id
     * @param toUid 接收者id
     * @return 转让结果
     */
    @FormUrlEncoded
    @POST("/api/group/transfer")
    Observable<ResponseBean> transferGroup(
            @Field("_id") String gid,
            @Field("toUid") String toUid
    );

    /**
     * 获取群资料审核状态
     *
     * @param gid 群id
     * @return 审核状态
     */
    @FormUrlEncoded
    @POST("/api/groupInfoReviewState")
    Single<FamilyReviewStateBean> getGroupInfoReviewState(
            @Field("_id") String gid
    );

    /**
     * 获取群聊正在进行的房间列表
     *
     * @param gid 群聊id
     * @return 房间数据
     */
    @FormUrlEncoded
    @POST("/api/group/liveRooms")
    Single<FamilyRoomListBean> getGroupLiveRooms(
            @Field("gid") String gid
    );

}
