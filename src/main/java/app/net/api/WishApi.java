/*
 * Declares Retrofit POST endpoints for wish records, buying wishes, wish details and wish results,
 * each returning an RxJava Observable of a response bean. The form-encoded calls send their
 * arguments as form fields, while getMyWishRecords and getWishResults send no parameters.
 */
package app.net.api;

import com.renverio.renverio.bean.wish.WishBuyBean;
import com.renverio.renverio.bean.wish.WishDetailBean;
import com.renverio.renverio.bean.wish.WishRecordListBean;
import com.renverio.renverio.bean.wish.WishResultBean;
import com.renverio.renverio.bean.wish.WishResultListBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface WishApi {

    @POST("/api/getMyWishRecords")
    Observable<WishRecordListBean> getMyWishRecords();

    @POST("/api/v2/buyWish")
    @FormUrlEncoded
    Observable<WishBuyBean> buyWish(@Field("count") int count, @Field("for") String forValue);

    @POST("/api/getWishDetail")
    @FormUrlEncoded
    Observable<WishDetailBean> getWishDetail(@Field("userid") String userId);

    @POST("/api/getWishRecords")
    @FormUrlEncoded
    Observable<WishRecordListBean> getWishRecords(@Field("wishId") String wishId,
                                                  @Field("page") int page,
                                                  @Field("pageSize") int pageSize);

    @POST("/api/getWishResult")
    @FormUrlEncoded
    Observable<WishResultBean> getWishResult(@Field("no") int no);

    @POST("/api/getWishResults")
    Observable<WishResultListBean> getWishResults();

}
