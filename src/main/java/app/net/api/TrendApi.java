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

import O000OO.O0000OOo.O000OOOo_2;
import O000OoO0.O0000OOo.O0000Oo0_2;
import O000OoO0.O0000OOo.Field;
import O000OoO0.O0000OOo.FormUrlEncoded;
import O000OoO0.O0000OOo.O000OOo_2;

public interface TrendApi {

    //获取配音
    @FormUrlEncoded
    @O000OOo_2("/api/getVoices")
    O000OOOo_2<VoiceListBean> getVoices(
            @Field("page") int page,
            @Field("pageSize") int pageSize,
            @Field("type") String type,
            @Field("sex") String sex);

    //关注话题
    @FormUrlEncoded
    @O000OOo_2("/api/followTopic")
    O000OOOo_2<ResponseBean> followTopic(
            @Field("_id") String topicId);

    //赞配音列表
    @FormUrlEncoded
    @O000OOo_2("/api/voiceLikeLogs")
    O000OOOo_2<VoiceListBean> voiceLikeLogs(
            @Field("page") int page,
            @Field("pageSize") int pageSize);

    //获取推荐话题列表
    @FormUrlEncoded
    @O000OOo_2("/api/recommendTopics")
    O000OOOo_2<TopicListBean> recommendTopics(
            @Field("page") int page,
            @Field("pageSize") int pageSize);

    //赞配音
    @FormUrlEncoded
    @O000OOo_2("/api/isLikeVoice")
    O000OOOo_2<ResponseBean> isLikeVoice(
            @Field("_id") String id,
            @Field("like") int like);

    //置顶动态
    @FormUrlEncoded
    @O000OOo_2("/api/topDongtai")
    O000OOOo_2<ResponseBean> topDongtai(
            @Field("_id") String dtid,
            @Field("switch") String swt);

    //创建话题
    @FormUrlEncoded
    @O000OOo_2("/api/createTopic")
    O000OOOo_2<TopicBean> createTopic(
            @Field("name") String name);

    //标记配音已收听
    @FormUrlEncoded
    @O000OOo_2("/api/voiceListenMark")
    O000OOOo_2<ResponseBean> voiceListenMark(
            @Field("_id") String id);

    //清除赞别人配音记录
    @O000OOo_2("/api/clearVoiceLikeLogs")
    O000OOOo_2<ResponseBean> clearVoiceLikeLogs();

    //赞动态
    @FormUrlEncoded
    @O000OOo_2("/api/iLikeThisDongtai")
    O000OOOo_2<ResponseBean> iLikeThisDongtai(
            @Field("dtid") String dtid);

    //话题广场
    @FormUrlEncoded
    @O000OOo_2("/api/topicPlaza")
    O000OOOo_2<TopicListBean> topicPlaza(
            @Field("page") int page,
            @Field("pageSize") int pageSize);

    //打赏动态
    @FormUrlEncoded
    @O000OOo_2("/api/rewardDongtai")
    O000OOOo_2<ResponseBean> rewardDongtai(
            @Field("dtid") String dtid,
            @Field("giftId") String giftId,
            @Field("count") int count);

    //发布评论
    @FormUrlEncoded
    @O000OOo_2("/api/commentDongtai")
    O000OOOo_2<ResponseBean> commentDongtai(
            @O0000Oo0_2 Map<String, Object> map);

    //删除评论
    @FormUrlEncoded
    @O000OOo_2("/api/deleteDongtaiComment")
    O000OOOo_2<ResponseBean> deleteDongtaiComment(
            @Field("_id") String cid);

    //清除动态通知
    @O000OOo_2("/api/clearDongtaiNotify")
    O000OOOo_2<ResponseBean> clearDongtaiNotify();

    //获取动态评论
    @FormUrlEncoded
    @O000OOo_2("/api/dongtaiComments")
    O000OOOo_2<CommentListBean> dongtaiComments(
            @Field("dtid") String dtid,
            @Field("page") int page,
            @Field("pageSize") int pageSize,
            @Field("order") int order);

    //赞动态评论
    @FormUrlEncoded
    @O000OOo_2("/api/iLikeThisComment")
    O000OOOo_2<ResponseBean> iLikeThisComment(
            @Field("_id") String cid);

    //设置只有自己可见
    @FormUrlEncoded
    @O000OOo_2("/api/onlyMeVisible")
    O000OOOo_2<ResponseBean> onlyMeVisible(
            @Field("_id") String id,
            @Field("switch") String switchStr);

    //话题详内容
    @FormUrlEncoded
    @O000OOo_2("/api/getTopicInfo")
    O000OOOo_2<TopicBean> getTopicInfo(
            @Field("_id") String id);

    //动态内容
    @FormUrlEncoded
    @O000OOo_2("/api/dongtaiDetail")
    O000OOOo_2<TrendListBean.TrendBean> dongtaiDetail(
            @Field("dtid") String dtid);

    //删除动态
    @FormUrlEncoded
    @O000OOo_2("/api/deleteDongtai")
    O000OOOo_2<ResponseBean> deleteDongtai(
            @Field("_id") String id);

    //取消关注
    @FormUrlEncoded
    @O000OOo_2("/api/unfollowTopic")
    O000OOOo_2<ResponseBean> unfollowTopic(
            @Field("_id") String id);

    //获取评论详情
    @FormUrlEncoded
    @O000OOo_2("/api/dongtaiCommentById")
    O000OOOo_2<CommentListBean.CommentBean> dongtaiCommentById(
            @Field("_id") String id);

    //动态列表接口
    @FormUrlEncoded
    @O000OOo_2("/api/dongTaiList")
    O000OOOo_2<TrendListBean> dongTaiList(
            @Field("type") String type,
            @Field("page") int page,
            @Field("pageSize") int pageSize);

    //获取二级评论
    @FormUrlEncoded
    @O000OOo_2("/api/secondLevelComments")
    O000OOOo_2<CommentListBean> secondLevelComments(
            @Field("commentId") String commentId,
            @Field("page") int page,
            @Field("pageSize") int pageSize,
            @Field("order") int order);

    //发表动态
    @FormUrlEncoded
    @O000OOo_2("/api/newDongtai")
    O000OOOo_2<ResponseBean> newDongtai(
            @O0000Oo0_2 Map<String, Object> map);

    //话题详情动态
    @FormUrlEncoded
    @O000OOo_2("/api/topicDongtaiList")
    O000OOOo_2<TrendListBean> topicDongtaiList(
            @Field("topicId") String topicId,
            @Field("orderBy") String orderBy,
            @Field("page") int page,
            @Field("pageSize") int pageSize);

    //话题广场-关注列表
    @FormUrlEncoded
    @O000OOo_2("/api/topicFollowList")
    O000OOOo_2<TopicListBean> topicFollowList(
            @Field("page") int page,
            @Field("pageSize") int pageSize);

    //获取推荐用户列表
    @FormUrlEncoded
    @O000OOo_2("/api/recommendUsers")
    O000OOOo_2<TrendNewUserList> recommendUsers(
            @Field("page") int page,
            @Field("pageSize") int pageSize,
            @Field("sex") String sex);

    //获取动态消息列表
    @FormUrlEncoded
    @O000OOo_2("/api/dongtaiNotifyList")
    O000OOOo_2<TrendMsgListBean> dongtaiNotifyList(
            @Field("page") int page,
            @Field("pageSize") int pageSize);

    //获取动态打赏列表
    @FormUrlEncoded
    @O000OOo_2("/api/dongtaiRewardLogs")
    O000OOOo_2<RewardListBean> dongtaiRewardLogs(
            @Field("dtid") String dtid,
            @Field("page") int page,
            @Field("pageSize") int pageSize);

    //群内动态
    @FormUrlEncoded
    @O000OOo_2("/api/groupDongtais")
    O000OOOo_2<TrendListBean> groupDongtais(
            @Field("gid") String gid,
            @Field("page") int page,
            @Field("pageSize") int pageSize);

    //获取个人动态列表
    @FormUrlEncoded
    @O000OOo_2("/api/getUserDongtaiList")
    O000OOOo_2<TrendListBean> getUserDongtaiList(
            @Field("userid") String userid,
            @Field("page") int page,
            @Field("pageSize") int pageSize);

    //展示热值动态
    @FormUrlEncoded
    @O000OOo_2("/api/hotValueDongtai")
    O000OOOo_2<ResponseBean> hotValueDongtai(
            @Field("dtid") String dtid);

    //话题列表
    @FormUrlEncoded
    @O000OOo_2("/api/topics")
    O000OOOo_2<TopicListBean> topics(
            @Field("page") int page,
            @Field("pageSize") int pageSize);

    //搜索话题列表
    @FormUrlEncoded
    @O000OOo_2("/api/searchTopic")
    O000OOOo_2<TopicListBean> searchTopic(
            @Field("keyword") String keyword,
            @Field("page") int page,
            @Field("pageSize") int pageSize);
}
