/*
 * Declares the diary HTTP calls as a Retrofit interface, where each method is one POST and its
 * annotated parameters become form fields. DiaryRepository wraps every method in the same map,
 * subscribeOn and observeOn chain. Paths start with a slash, so Retrofit resolves them from the
 * root of the base URL's host, not below any path in that base URL.
 */
package app.diary.api;

import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import com.renverio.renverio.bean.AddMemorialDay;
import com.renverio.renverio.bean.CouplingDiaryInfo;
import com.renverio.renverio.bean.CouplingDiaryList;
import com.renverio.renverio.bean.MemorialDays;
import com.renverio.renverio.bean.RecentCpInfo;
import com.renverio.renverio.bean.ResponseBean;

import java.util.Map;

/**
 * Diary endpoints. Every call returns a Single except addCpDiary, which returns an Observable,
 * so its chain in DiaryRepository uses different operators.
 */
public interface DiaryApi {
    @POST("/api/cpSignInfo")
    Single<CouplingDiaryInfo> getCpSignInfo();

    @FormUrlEncoded
    @POST("/api/getCpDiaries")
    Single<CouplingDiaryList> getCpDiaries(@Field("page") int page,
                                               @Field("pageSize") int pageSize);

    /**
     * Each map entry becomes one form field. Retrofit rejects a null map, key or value, so callers
     * must leave absent entries out.
     */
    @FormUrlEncoded
    @POST("/api/addCpDiary")
    Observable<ResponseBean> addCpDiary(@FieldMap Map<String, Object> requestMap);

    @POST("/api/getRecentCp")
    Single<RecentCpInfo> getRecentCp();

    @FormUrlEncoded
    @POST("/api/getMemorialDays")
    Single<MemorialDays> getMemorialDays(@Field("page") int page,
                                             @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("/api/remindCpDiary")
    Single<ResponseBean> remindCpDiary(@Field("_id") String _id);

    @FormUrlEncoded
    @POST("/api/deleteCpDiary")
    Single<ResponseBean> deleteCpDiary(@Field("_id") String _id);

    @FormUrlEncoded
    @POST("/api/deleteMemorialDay")
    Single<ResponseBean> deleteMemorialDay(@Field("_id") String _id);

    @FormUrlEncoded
    @POST("/api/addMemorialDay")
    Single<AddMemorialDay> addMemorialDay(@Field("name") String name,
                                              @Field("time") long time);

    /**
     * Retrofit leaves a null String argument out of the form body, while the primitive time is
     * always sent as decimal text.
     */
    @FormUrlEncoded
    @POST("/api/updateMemorialDay")
    Single<ResponseBean> updateMemorialDay(@Field("type") String type,
                                               @Field("_id") String _id,
                                               @Field("name") String name,
                                               @Field("time") long time);
}
