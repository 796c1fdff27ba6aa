/*
 * Declares the Retrofit endpoints for dongtai items and topics: listing, publishing, pinning,
 * hiding and deleting dongtai, their comments and second-level replies, likes, rewards and
 * notifications, plus topic search, creation and following, recommended users and voice listings.
 * Each method is a POST whose arguments become form fields and returns an RxJava Observable, so
 * nothing is sent until subscription and each re-subscription repeats the request. newDongtai and
 * commentDongtai take a @FieldMap, letting callers choose the keys, and Retrofit rejects a null
 * map, key or value there. dongtaiComments here uses the same path, fields and response type as
 * the one in the playlist interface.
 */
package app.net.api;

import com.renverio.renverio.bean.CommentListBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.RewardListBean;
import com.renverio.renverio.bean.TopicBean;
import com.renverio.renverio.bean.TopicListBean;
import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.bean.TrendMsgListBean;
import com.renverio.renverio.bean.TrendNewUserList;
import com.renverio.renverio.bean.VoiceListBean;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TrendApi {

    //获取配音
    @FormUrlEncoded
    @POST("/api/getVoices")
    Observable<VoiceListBean> getVoices(
            @Field("page") int page,
            @Field("pageSize") int pageSize,
            @Field("type") String type,
            @Field("sex") String sex);

    //关注话题
    @FormUrlEncoded
    @POST("/api/followTopic")
    Observable<ResponseBean> followTopic(
            @Field("_id") String topicId);

    //赞配音列表
    @FormUrlEncoded
    @POST("/api/voiceLikeLogs")
    Observable<VoiceListBean> voiceLikeLogs(
            @Field("page") int page,
            @Field("pageSize") int pageSize);

    //获取推荐话题列表
    @FormUrlEncoded
    @POST("/api/recommendTopics")
    Observable<TopicListBean> recommendTopics(
            @Field("page") int page,
            @Field("pageSize") int pageSize);

    //赞配音
    @FormUrlEncoded
    @POST("/api/isLikeVoice")
    Observable<ResponseBean> isLikeVoice(
            @Field("_id") String id,
            @Field("like") int like);

    //置顶动态
    @FormUrlEncoded
    @POST("/api/topDongtai")
    Observable<ResponseBean> topDongtai(
            @Field("_id") String dtid,
            @Field("switch") String swt);

    //创建话题
    @FormUrlEncoded
    @POST("/api/createTopic")
    Observable<TopicBean> createTopic(
            @Field("name") String name);

    //标记配音已收听
    @FormUrlEncoded
    @POST("/api/voiceListenMark")
    Observable<ResponseBean> voiceListenMark(
            @Field("_id") String id);

    //清除赞别人配音记录
    @POST("/api/clearVoiceLikeLogs")
    Observable<ResponseBean> clearVoiceLikeLogs();

    //赞动态
    @FormUrlEncoded
    @POST("/api/iLikeThisDongtai")
    Observable<ResponseBean> iLikeThisDongtai(
            @Field("dtid") String dtid);

    //话题广场
    @FormUrlEncoded
    @POST("/api/topicPlaza")
    Observable<TopicListBean> topicPlaza(
            @Field("page") int page,
            @Field("pageSize") int pageSize);

    //打赏动态
    @FormUrlEncoded
    @POST("/api/rewardDongtai")
    Observable<ResponseBean> rewardDongtai(
            @Field("dtid") String dtid,
            @Field("giftId") String giftId,
            @Field("count") int count);

    //发布评论
    @FormUrlEncoded
    @POST("/api/commentDongtai")
    Observable<ResponseBean> commentDongtai(
            @FieldMap Map<String, Object> map);

    //删除评论
    @FormUrlEncoded
    @POST("/api/deleteDongtaiComment")
    Observable<ResponseBean> deleteDongtaiComment(
            @Field("_id") String cid);

    //清除动态通知
    @POST("/api/clearDongtaiNotify")
    Observable<ResponseBean> clearDongtaiNotify();

    //获取动态评论
    @FormUrlEncoded
    @POST("/api/dongtaiComments")
    Observable<CommentListBean> dongtaiComments(
            @Field("dtid") String dtid,
            @Field("page") int page,
            @Field("pageSize") int pageSize,
            @Field("order") int order);

    //赞动态评论
    @FormUrlEncoded
    @POST("/api/iLikeThisComment")
    Observable<ResponseBean> iLikeThisComment(
            @Field("_id") String cid);

    //设置只有自己可见
    @FormUrlEncoded
    @POST("/api/onlyMeVisible")
    Observable<ResponseBean> onlyMeVisible(
            @Field("_id") String id,
            @Field("switch") String switchStr);

    //话题详内容
    @FormUrlEncoded
    @POST("/api/getTopicInfo")
    Observable<TopicBean> getTopicInfo(
            @Field("_id") String id);

    //动态内容
    @FormUrlEncoded
    @POST("/api/dongtaiDetail")
    Observable<TrendListBean.TrendBean> dongtaiDetail(
            @Field("dtid") String dtid);

    //删除动态
    @FormUrlEncoded
    @POST("/api/deleteDongtai")
    Observable<ResponseBean> deleteDongtai(
            @Field("_id") String id);

    //取消关注
    @FormUrlEncoded
    @POST("/api/unfollowTopic")
    Observable<ResponseBean> unfollowTopic(
            @Field("_id") String id);

    //获取评论详情
    @FormUrlEncoded
    @POST("/api/dongtaiCommentById")
    Observable<CommentListBean.CommentBean> dongtaiCommentById(
            @Field("_id") String id);

    //动态列表接口
    @FormUrlEncoded
    @POST("/api/dongTaiList")
    Observable<TrendListBean> dongTaiList(
            @Field("type") String type,
            @Field("page") int page,
            @Field("pageSize") int pageSize);

    //获取二级评论
    @FormUrlEncoded
    @POST("/api/secondLevelComments")
    Observable<CommentListBean> secondLevelComments(
            @Field("commentId") String commentId,
            @Field("page") int page,
            @Field("pageSize") int pageSize,
            @Field("order") int order);

    //发表动态
    @FormUrlEncoded
    @POST("/api/newDongtai")
    Observable<ResponseBean> newDongtai(
            @FieldMap Map<String, Object> map);

    //话题详情动态
    @FormUrlEncoded
    @POST("/api/topicDongtaiList")
    Observable<TrendListBean> topicDongtaiList(
            @Field("topicId") String topicId,
            @Field("orderBy") String orderBy,
            @Field("page") int page,
            @Field("pageSize") int pageSize);

    //话题广场-关注列表
    @FormUrlEncoded
    @POST("/api/topicFollowList")
    Observable<TopicListBean> topicFollowList(
            @Field("page") int page,
            @Field("pageSize") int pageSize);

    //获取推荐用户列表
    @FormUrlEncoded
    @POST("/api/recommendUsers")
    Observable<TrendNewUserList> recommendUsers(
            @Field("page") int page,
            @Field("pageSize") int pageSize,
            @Field("sex") String sex);

    //获取动态消息列表
    @FormUrlEncoded
    @POST("/api/dongtaiNotifyList")
    Observable<TrendMsgListBean> dongtaiNotifyList(
            @Field("page") int page,
            @Field("pageSize") int pageSize);

    //获取动态打赏列表
    @FormUrlEncoded
    @POST("/api/dongtaiRewardLogs")
    Observable<RewardListBean> dongtaiRewardLogs(
            @Field("dtid") String dtid,
            @Field("page") int page,
            @Field("pageSize") int pageSize);

    //群内动态
    @FormUrlEncoded
    @POST("/api/groupDongtais")
    Observable<TrendListBean> groupDongtais(
            @Field("gid") String gid,
            @Field("page") int page,
            @Field("pageSize") int pageSize);

    //获取个人动态列表
    @FormUrlEncoded
    @POST("/api/getUserDongtaiList")
    Observable<TrendListBean> getUserDongtaiList(
            @Field("userid") String userid,
            @Field("page") int page,
            @Field("pageSize") int pageSize);

    //展示热值动态
    @FormUrlEncoded
    @POST("/api/hotValueDongtai")
    Observable<ResponseBean> hotValueDongtai(
            @Field("dtid") String dtid);

    //话题列表
    @FormUrlEncoded
    @POST("/api/topics")
    Observable<TopicListBean> topics(
            @Field("page") int page,
            @Field("pageSize") int pageSize);

    //搜索话题列表
    @FormUrlEncoded
    @POST("/api/searchTopic")
    Observable<TopicListBean> searchTopic(
            @Field("keyword") String keyword,
            @Field("page") int page,
            @Field("pageSize") int pageSize);
}
