package app.net.api;

import com.renverio.renverio.bean.identify.IdentifyLogListBean;
import com.renverio.renverio.bean.identify.IdentifyRecentListBean;
import com.renverio.renverio.bean.identify.IdentifyTestBean;
import com.renverio.renverio.bean.identify.IdentifyTestListBean;
import com.renverio.renverio.bean.solromex.IdentifyResult;

import io.reactivex.Single;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit service for the identify tests; every method is form-encoded and returns Single. The
 * test id goes out as "_id" in getIdentifyTestDetail but as "testId" in doIdentifyTest. answerInds
 * is a single string, so the caller builds the whole answer list into it. The paged calls take
 * page then pageSize, both ints that are always sent.
 */
public interface IdentifyApi {

    /**
     * 获取声音鉴定单条测试数据
     *
     * @param testId 测试目标id
     * @return 测试信息
     */
    @FormUrlEncoded
    @POST("/api/getTestDetail")
    Single<IdentifyTestBean> getIdentifyTestDetail(
            @Field("_id") String testId
    );

    /**
     * 获取最近测试的用户
     *
     * @param page     分页开始位置
     * @param pageSize 分页获取数量
     * @return 测试用户列表
     */
    @FormUrlEncoded
    @POST("/api/getUsersDidTestRecently")
    Single<IdentifyRecentListBean> getRecentIdentifyUsers(
            @Field("page") int page,
            @Field("pageSize") int pageSize
    );

    /**
     * 获取声音鉴定列表
     *
     * @param page     分页开始位置
     * @param pageSize 分页获取数量
     * @return  测试列表
     */
    @FormUrlEncoded
    @POST("/api/getTests")
    Single<IdentifyTestListBean> getIdentifyTests(
            @Field("page") int page,
            @Field("pageSize") int pageSize
    );

    /**
     * 开始测试
     *
     * @param testId     测试信息id
     * @param answerInds 所有测试answer集合
     * @return  测试结果
     */
    @FormUrlEncoded
    @POST("/api/doTest")
    Single<IdentifyResult> doIdentifyTest(
            @Field("testId") String testId,
            @Field("answerInds") String answerInds
    );

    /**
     * 获取测试记录
     *
     * @param page     分页开始位置
     * @param pageSize 分页获取数量
     * @return 测试记录列表
     */
    @FormUrlEncoded
    @POST("/api/getTestLogs")
    Single<IdentifyLogListBean> getIdentifyTestLogs(
            @Field("page") int page,
            @Field("pageSize") int pageSize
    );

}
