/*
 * Declares the voice timbre test requests. They cover paged reading texts and their ambient clips,
 * sending a recorded file name with a text id for identification, asking for manual verification,
 * and fetching results. Each method is a form-encoded POST that returns a Single, so each call
 * emits one parsed body or one error. Verification requests and result lookups send the test's id
 * in the _id field. The wire name comes from the annotation, not the Java parameter:
 * identifyVoice's readingLineId argument is sent as contentId.
 */
package app.net.api;

import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.solromex.IdentifyFakeResult;
import com.renverio.renverio.bean.solromex.IdentifyResult;
import com.renverio.renverio.bean.solromex.OtherResult;
import com.renverio.renverio.bean.solromex.ReadingText;

import io.reactivex.Single;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 音色测试的api
 */
public interface VoiceTestApi {

    /**
     * 获取覆盖音素文本数据
     */
    @FormUrlEncoded
    @POST("/api/getReadingLines")
    Single<ReadingText> getReadingLines(@Field("page") int page, @Field("pageSize") int size);


    /**
     * 通过关键字段获取覆盖音素文本数据
     */
    @FormUrlEncoded
    @POST("/api/readingTexts")
    Single<ReadingText> getReadingTexts(@Field("type") String type, @Field("page") int page, @Field("pageSize") int size);


    /**
     * 获取获取覆盖音素音频环境音
     */
    @FormUrlEncoded
    @POST("/api/getReadingLineVoices")
    Single<OtherResult> getReadingLineVoices(@Field("page") int page, @Field("pageSize") int size, @Field("readingLineId") String lineId);

    /**
     * 通过id获获取覆盖音素环境音
     */
    @FormUrlEncoded
    @POST("/api/v2/readingTextVoices")
    Single<OtherResult> getReadingTextVoices(@Field("page") int page, @Field("pageSize") int size, @Field("contentId") String contentId);

    /**
     * 音色识别结果
     */
    @FormUrlEncoded
    @POST("/api/v2/identifyVoice")
    Single<IdentifyResult> identifyVoice(@Field("type") String type,
                                         @Field("fileName") String fileName,
                                         @Field("contentId") String readingLineId);


    /**
     * 申请人工验证声音
     */
    @FormUrlEncoded
    @POST("/api/applyForVerifyingVoice")
    Single<ResponseBean> applyForVerifyingVoice(@Field("_id") String testId);


    /**
     * 申请人工验证测试结果
     */
    @FormUrlEncoded
    @POST("/api/applyForVerifyingTestResult")
    Single<ResponseBean> applyForVerifyingTestResult(@Field("_id") String testId);

    /**
     * 获取测试结果
     */
    @FormUrlEncoded
    @POST("/api/getTestResult")
    Single<IdentifyResult> getTestResult(@Field("_id") String testId);


    /**
     * 获取音色识别结果
     */
    @FormUrlEncoded
    @POST("/api/getVoiceIdResult")
    Single<IdentifyResult> getVoiceIdResult(@Field("_id") String testId);


    /**
     * Unlike identifyVoice, this posts to an unversioned path and sends the line id under
     * readingLineId. Its IdentifyFakeResult type is the same one getImitationResult returns.
     */
    @FormUrlEncoded
    @POST("/api/identifyImitation")
    Single<IdentifyFakeResult> identifyImitation(@Field("fileName") String fileName, @Field("readingLineId") String lineId);


    /**
     * 申请人工验证声音拟人结果
     */
    @FormUrlEncoded
    @POST("/api/applyForVerifyingImitation")
    Single<ResponseBean> applyForVerifyingImitation(@Field("_id") String testId);


    /**
     * 获取测试结果
     */
    @FormUrlEncoded
    @POST("/api/getImitationResult")
    Single<IdentifyFakeResult> getImitationResult(@Field("_id") String testId);
}
