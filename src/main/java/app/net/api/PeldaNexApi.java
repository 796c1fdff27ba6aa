package app.net.api;

import com.renverio.renverio.bean.RankCommonListBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.RewardListBean;
import com.renverio.renverio.bean.peldanex.PeldaNexLogListBean;
import com.renverio.renverio.bean.peldanex.SendGiftResponse;

import io.reactivex.Single;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * @Description CP房间相关api
 */
public interface PeldaNexApi {

    /**
     * cp房按用户查询礼物记录
     */
    @FormUrlEncoded
    @POST("/api/peldanex/giftLogsByUid")
    Single<RewardListBean> giftLogsByUid(@Field("peldaNexId") String peldaNexId,
                                    @Field("uid") String uid,
                                    @Field("page") int page,
                                    @Field("pageSize") int pageSize);

    /**
     * 打赏者打赏排行榜
     */
    @FormUrlEncoded
    @POST("/api/peldanex/giftRanks")
    Single<RankCommonListBean> giftRanks(@Field("peldaNexId") String peldaNexId,
                                        @Field("page") int page,
                                        @Field("pageSize") int pageSize);

    /**
     * 送出礼物
     *
     * @param receiverUids 接收礼物用户集合
     * @param giftId       礼物id
     * @param count        礼物数量
     */
    @FormUrlEncoded
    @POST("/api/peldanex/sendGift")
    Single<SendGiftResponse> sendGift(@Field("receiverUids") String receiverUids,
                                      @Field("giftId") String giftId,
                                      @Field("count") int count);

    /**
     * 获取消息列表
     */
    @FormUrlEncoded
    @POST("/api/peldanex/logs")
    Single<PeldaNexLogListBean> getLogs(@Field("peldaNexId") String peldaNexId,
                                       @Field("page") int page,
                                       @Field("pageSize") int pageSize);

    /**
     * 删除消息
     */
    @FormUrlEncoded
    @POST("/api/peldanex/deleteMessage")
    Single<ResponseBean> deleteMessage(@Field("logId") String logId);

    /**
     * 更新封面
     */
    @FormUrlEncoded
    @POST("/api/peldanex/updatePhoto")
    Single<ResponseBean> updatePhoto(@Field("image") String image);

}
