/*
 * Moderation requests: each form-encoded POST sends a target's _id and returns a Single of
 * ResponseBean.
 */
package app.net.api;

import com.renverio.renverio.bean.ResponseBean;

import io.reactivex.Single;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ReviewApi {

    @FormUrlEncoded
    @POST("/api/review/banDongtai")
    Single<ResponseBean> banDongtai(@Field("_id") String id);

    /**
     * Both arguments go as form fields named _id and type.
     */
    @FormUrlEncoded
    @POST("/api/review/deleteComment")
    Single<ResponseBean> deleteComment(@Field("_id") String id,
                                       @Field("type") String type);


    /**
     * hot and type travel as plain strings next to the _id.
     */
    @FormUrlEncoded
    @POST("/api/review/setHot")
    Single<ResponseBean> setHot(@Field("_id") String id, @Field("hot") String hot,
                                @Field("type") String type);

}
