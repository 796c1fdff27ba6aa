package app.net.api;

import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.title.TitleList;

import io.reactivex.Observable;
import io.reactivex.Single;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * getTitleConfigs returns Observable, while useTitle and getUserTitleData return Single.
 * useTitle sends its id parameter under the key "_id".
 */
public interface TitleApi {

    /**
     * 所有头衔配置列表
     */
    @POST("/api/titleConfigs")
    Observable<TitleList> getTitleConfigs();


    /**
     * 更换头衔
     * _id 头衔id
     */
    @POST("/api/useTitle")
    @FormUrlEncoded
    Single<ResponseBean> useTitle(@Field("_id") String id);


    /**
     * 获取某个用户的头衔列表
     * userid 用户id
     */
    @POST("/api/userTitleData")
    @FormUrlEncoded
    Single<TitleList> getUserTitleData(@Field("userid") String userid);

}
