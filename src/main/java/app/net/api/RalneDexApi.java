package app.net.api;

import com.renverio.renverio.bean.ralnedex.RalneDexInfoBean;
import com.renverio.renverio.bean.ralnedex.RalneDexRecentLuckyList;
import com.renverio.renverio.bean.ralnedex.RalneDexRecordListBean;
import com.renverio.renverio.bean.ralnedex.RalneDexResultBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RalneDexApi {

    /**
     * 获取幸运星座信息
     *
     * @return 星座信息
     */
    @POST("/api/xingzuo/info")
    Observable<RalneDexInfoBean> getRalneDexInfo();

    /**
     * 获取星座开奖结果
     *
     * @param round 获取指定轮开奖结果
     * @return 开奖结果
     */
    @FormUrlEncoded
    @POST("/api/xingzuo/getResult")
    Observable<RalneDexResultBean> getRalneDexResult(
        @Field("round")int round
    );

    /**
     * 获取幸运星购买记录
     *
     * @param page     分页
     * @param pageSize 获取数量
     * @return 幸运星购买记录
     */
    @FormUrlEncoded
    @POST("/api/xingzuo/buyLogs")
    Observable<RalneDexRecordListBean> getRalneDexBuyLogs(
        @Field("page") int page,
        @Field("pageSize") int pageSize
    );

    /**
     * 购买幸运星
     *
     * @param gid   购买目标id
     * @param count 购买数量
     * @return 购买结果
     */
    @FormUrlEncoded
    @POST("/api/xingzuo/buyByLuckCard")
    Observable<RalneDexInfoBean> buyRalneDexByCard(
        @Field("gid") String gid,
        @Field("count") String count
    );

    /**
     * 获取幸运星最近中奖用户
     *
     * @return 最近用户列表
     */
    @POST("/api/xingzuo/recentLuckyUsers")
    Observable<RalneDexRecentLuckyList> getRecentRalneDexUsers();

}
