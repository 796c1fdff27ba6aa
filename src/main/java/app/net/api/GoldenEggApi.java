package app.net.api;

import com.renverio.renverio.bean.egg.GoldenEggConfig;
import com.renverio.renverio.bean.egg.GoldenEggCostRank;
import com.renverio.renverio.bean.egg.GoldenEggLuckyRank;
import com.renverio.renverio.bean.egg.GoldenEggRecord;
import com.renverio.renverio.bean.egg.GoldenEggResult;
import com.renverio.renverio.bean.egg.GoldenEggSetting;

import io.reactivex.Single;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GoldenEggApi {

    /**
     * 获取砸蛋配置
     *
     * @return 砸蛋配置
     */
    @POST("/api/egg/setting")
    Single<GoldenEggSetting> getGoldenEggSetting();

    /**
     * 获取砸金蛋中奖记录
     *
     * @param page     分页开始
     * @param pageSize 分页获取数量
     * @return 中奖记录数据
     */
    @FormUrlEncoded
    @POST("/api/egg/luckyLogs")
    Single<GoldenEggLuckyRank> getGoldenEggLuckyLogs(
            @Field("page") int page,
            @Field("pageSize") int pageSize
    );

    /**
     * 砸金蛋
     *
     * @param hammerType 锤子类型
     * @return 砸蛋结果
     */
    @FormUrlEncoded
    @POST("/api/egg/hammerV2")
    Single<GoldenEggResult> hammerGoldenEgg(
            @Field("hammerType") String hammerType
    );

    /**
     * 获取我的砸蛋中奖记录
     *
     * @param page     分页开始
     * @param pageSize 分页获取数量
     * @return 中奖记录数据
     */
    @FormUrlEncoded
    @POST("/api/egg/myLuckLogs")
    Single<GoldenEggRecord> getMyGoldenEggLogs(
            @Field("page") int page,
            @Field("pageSize") int pageSize
    );

    /**
     * 获取砸蛋奖励配置
     *
     * @param hammerType 锤子类型
     * @return 奖励配置
     */
    @FormUrlEncoded
    @POST("/api/eggRewards")
    Single<GoldenEggConfig> getEggRewards(
            @Field("hammerType") String hammerType
    );

    /**
     * 获取今日砸金蛋消费榜数据
     *
     * @param page     分页开始
     * @param pageSize 分页获取数量
     * @return 消费榜数据
     */
    @FormUrlEncoded
    @POST("/api/egg/todayCostRank")
    Single<GoldenEggCostRank> getTodayCostRank(
            @Field("page") int page,
            @Field("pageSize") int pageSize
    );

    /**
     * 免费砸蛋
     *
     * @param eggId 免费蛋id
     * @return 砸蛋结果
     */
    @FormUrlEncoded
    @POST("/api/egg/hammerFreeEgg")
    Single<GoldenEggResult> hammerFreeEgg(
            @Field("_id") String eggId
    );

}
