package app.net.api;

import com.renverio.renverio.bean.MatchInfoBean;
import com.renverio.renverio.bean.MatchStartBean;
import com.renverio.renverio.bean.ResponseBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 匹配部分的api
 */
public interface MatchApi {


    /**
     * 获取匹配的state
     */
    @POST("/api/getMatchInfo")
    Observable<MatchInfoBean> getMatchInfo();


    /**
     * 取消匹配
     */
    @POST("/api/cancelMatch")
    Observable<ResponseBean> cancelMatch();

    /**
     * 开始匹配
     *
     * @param type 匹配类型
     */
    @FormUrlEncoded
    @POST("/api/startMatch")
    Observable<MatchStartBean> startMatch(@Field("type") String type);

    /**
     * 匹配语音通话接通后通知服务器
     */
    @POST("/api/onVoiceMatchConnected")
    Observable<ResponseBean> notifyVoiceMatchConnected();

    /**
     * 购买匹配
     */
    @FormUrlEncoded
    @POST("/api/buyMatchCount")
    Observable<ResponseBean> buyMatchCount(@Field("matchType") String matchType);


    /**
     * 保存匹配偏好设置
     */
    @FormUrlEncoded
    @POST("/api/saveMatchSetting")
    Observable<ResponseBean> saveMatchSetting(@Field("nearbyFirst") String nearbyFirst,
                                              @Field("sex") String sex,
                                              @Field("dontMatchMe") String dontMatchMe,
                                              @Field("ageStart") int ageStart,
                                              @Field("ageEnd") int ageEnd);
}
