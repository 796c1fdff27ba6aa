/*
 * Declares the app-wide HTTP requests as a Retrofit interface: server time, a voice SDK token,
 * recommended and favourite emoji handling, user logs, init data, user info upload and gift config
 * paging. Retrofit generates the implementation. Form-encoded methods send their @Field arguments
 * as the POST body, and the rest post with no fields. Results come back as RxJava Single or
 * Observable streams, apart from one plain Call, so the Retrofit instance needs an RxJava 2 call
 * adapter.
 */
package app.net.api;

import com.renverio.renverio.bean.CustomEmojBean;
import com.renverio.renverio.bean.CustomEmojListBean;
import com.renverio.renverio.bean.GiftListBean;
import com.renverio.renverio.bean.InitDataBean;
import com.renverio.renverio.bean.RecommendEmoji;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.TimestampBean;
import com.renverio.renverio.bean.room.TTSSDKToken;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Single;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Every path begins with a slash, so Retrofit resolves it against the base URL's host and drops
 * any path segment the base URL carries.
 */
public interface AppApi {

    /**
     * 获取阿里语音sdk token
     */
    @POST("/api/getAliVoiceSDKToken")
    Single<TTSSDKToken> getAliVoiceSDKTokenDeferred();

    /**
     * Hits the same endpoint as the Single variant above, but the returned Call does nothing until
     * execute() runs it synchronously or enqueue() runs it with a callback; a Call can run only
     * once.
     */
    @POST("/api/getAliVoiceSDKToken")
    Call<TTSSDKToken> getAliVoiceSDKToken();

    /**
     * 推荐表情
     *
     * @param index 展示序号
     * @param count 展示数量
     */
    @FormUrlEncoded
    @POST("/api/v1/recommendEmojs")
    Single<RecommendEmoji> getRecommendEmojs(@Field("page") int index,
                                             @Field("pageSize") int count,
                                             @Field("keyword") String keyword,
                                             @Field("groupRecommend") String recommend);

    /**
     * 获取服务器时间戳
     */
    @POST("/api/getServerTs")
    Observable<TimestampBean> getServerTs();

    /**
     * 上传个人的个人的收藏表情
     */
    @FormUrlEncoded
    @POST("/api/addCustomEmoj")
    Observable<CustomEmojBean> addCustomEmoj(@Field("imgName") String imgName);

    /**
     * 获取我的收藏表情
     *
     * @param page 展示序号
     * @param size 展示数
     */
    @FormUrlEncoded
    @POST("/api/getMyCustomEmojs")
    Observable<CustomEmojListBean> getMyCustomEmojs(@Field("page") int page, @Field("pageSize") int size);


    /**
     * 删除我的收藏表情
     *
     * @param ids 收藏表情标志的id
     */
    @FormUrlEncoded
    @POST("/api/removeCustomEmoj")
    Observable<ResponseBean> removeCustomEmoj(@Field("ids") String ids);

    /**
     * The ids travel as one form string, so the caller has to join several ids before sending, as
     * with removeCustomEmoj.
     */
    @FormUrlEncoded
    @POST("/api/topCustomEmoj")
    Observable<ResponseBean> getTopCustomEmojs(@Field("ids") String ids);

    /**
     * 获取用戶行为日志
     *
     * @param onlineFetch 是否刷新log
     */
    @FormUrlEncoded
    @POST("/api/getUserLog")
    Observable<ResponseBean> getUserLog(@Field("userid") String userid,
                                        @Field("onlineFetch") int onlineFetch);

    /**
     * 初始化app的数据，供app预先读取
     */
    @FormUrlEncoded
    @POST("/api/initData")
    Observable<InitDataBean> initData(@Field("funcVersion") String funcVersion);

    /**
     * 上传用户的信息
     */
    @FormUrlEncoded
    @POST("/api/uploadInfo")
    Observable<ResponseBean> uploadInfo(@FieldMap Map<String, Object> param);

    /**
     * index and count are sent as the page and pageSize form fields, as in getRecommendEmojs.
     */
    @FormUrlEncoded
    @POST("/api/giftConfigs")
    Observable<GiftListBean> getGiftConfigs(@Field("page") int index, @Field("pageSize") int count);

}
