/*
 * Retrofit declarations for friend, chat-topic, voice-match and user-state endpoints; each method
 * posts its arguments as form-encoded fields to a fixed path and returns an RxJava stream of the
 * parsed response.
 */
package app.net.api;

import com.renverio.renverio.bean.ApplyFriendBean;
import com.renverio.renverio.bean.BasicUserInfoListBean;
import com.renverio.renverio.bean.ChatTopicListBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.chat.TryChatBean;

import io.reactivex.Observable;
import io.reactivex.Single;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * @Description 聊天与好友相关接口
 */
public interface ChatApi {

    @FormUrlEncoded
    @POST("/api/requestMakeFriend")
    Observable<ApplyFriendBean> requestMakeFriend(@Field("userid") String userid);

    /**
     * The id goes out under the field name _id.
     */
    @FormUrlEncoded
    @POST("/api/acceptMakeFriend")
    Observable<ResponseBean> acceptMakeFriend(@Field("_id") String id);

    /**
     * type and sex go out as two fields, and the response is parsed as a single topic bean.
     */
    @FormUrlEncoded
    @POST("/api/randomGetChatTopics")
    Observable<ChatTopicListBean.ChatTopicBean> randomGetChatTopics(@Field("type") String type, @Field("sex") String sex);

    /**
     * Reports a finished voice-match call: both participants, the duration in seconds, who ended
     * it, where it came from and its call id, each as its own form field.
     */
    @FormUrlEncoded
    @POST("/api/onVoiceMatchCallEnd")
    Observable<ResponseBean> onVoiceMatchCallEnd(@Field("user1Uid") String uid1, @Field("user2Uid") String uid2, @Field("callSeconds") long callSeconds, @Field("endByUid") String endByUid, @Field("callFrom") String from, @Field("callId") String callId);

    /**
     * The int named page is sent under the form field pageSize. This method returns Single
     * rather than Observable like the others.
     */
    @FormUrlEncoded
    @POST("/api/recommendUsers")
    Single<BasicUserInfoListBean> recommendUsers(@Field("sex") String sex, @Field("pageSize") int page);

    @FormUrlEncoded
    @POST("/api/tryChatWithHer")
    Observable<TryChatBean> tryChatWithHer(@Field("heUid") String uid);

    @FormUrlEncoded
    @POST("/api/setMyState")
    Observable<ResponseBean> setMyState(@Field("state") int state);

}
