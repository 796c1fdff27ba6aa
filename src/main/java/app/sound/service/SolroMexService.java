/*
 * Exposes voice-test requests as RxJava Singles through one shared instance, though the public
 * constructor also allows separate instances. Every method builds a fresh VoiceTestApi from the
 * session App holds at that moment, so requests follow whatever session is current when the method
 * is called. The request work is subscribed on the io scheduler, and results and errors arrive on
 * the Android main thread. Some method names differ from the endpoint they call, for example
 * requestDelete calls applyForVerifyingImitation, so go by the call inside each method.
 */
package app.sound.service;

import app.net.api.VoiceTestApi;
import app.network.retrofit.ResponseChecker;

import io.reactivex.Single;
import retrofit2.http.Field;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.solromex.IdentifyFakeResult;
import com.renverio.renverio.bean.solromex.IdentifyResult;
import com.renverio.renverio.bean.solromex.OtherResult;
import com.renverio.renverio.bean.solromex.ReadingText;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Each method wraps one VoiceTestApi call and passes the response through a new ResponseChecker,
 * then through the two chained subscribeOn and observeOn calls.
 */
public class SolroMexService {
    /**
     * Returns the holder's instance, which is created when InstanceHolder is first initialised;
     * JVM class initialisation makes that creation happen once even with concurrent callers.
     */
    public static SolroMexService getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Forwards current, size and keywords unchanged to getReadingLineVoices; getOtherList is
     * identical apart from calling getReadingTextVoices.
     */
    public Single<OtherResult> getOtherPage(int current, int size, String keywords) {
        return getApi().getReadingLineVoices(current, size, keywords)
                .map(new ResponseChecker<OtherResult>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<OtherResult> getOtherList(int current, int size, String keywords) {
        return getApi().getReadingTextVoices(current, size, keywords)
                .map(new ResponseChecker<OtherResult>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Argument order differs from the two methods above: keywords comes first here and is passed
     * first to getReadingTexts.
     */
    public Single<ReadingText> getReadingText(String keywords, int current, int size) {
        return getApi().getReadingTexts(keywords, current, size)
                .map(new ResponseChecker<ReadingText>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the text, the matching_text_vid and the name to identifyVoice and yields an
     * IdentifyResult.
     */
    public Single<IdentifyResult> identifyVoice(String text, String matching_text_vid, String name) {
        return getApi().identifyVoice(text, matching_text_vid, name)
                .map(new ResponseChecker<IdentifyResult>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Like identifyVoice but without text, calling identifyImitation and yielding an
     * IdentifyFakeResult.
     */
    public Single<IdentifyFakeResult> identifyFake(String matching_text_vid, String name) {
        return getApi().identifyImitation(matching_text_vid, name)
                .map(new ResponseChecker<IdentifyFakeResult>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no keywords and calls getReadingLines, yet returns the same ReadingText type as
     * getReadingText.
     */
    public Single<ReadingText> getReadingTextList(int current, int size) {
        return getApi().getReadingLines(current, size)
                .map(new ResponseChecker<ReadingText>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ResponseBean> requestDelete(String target_id) {
        return getApi().applyForVerifyingImitation(target_id)
                .map(new ResponseChecker<ResponseBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ResponseBean> requestUpdate(String vid) {
        return getApi().applyForVerifyingTestResult(vid)
                .map(new ResponseChecker<ResponseBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ResponseBean> requestCreate(String vid) {
        return getApi().applyForVerifyingVoice(vid)
                .map(new ResponseChecker<ResponseBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The id is passed positionally to getImitationResult; fetchIdentifyById and
     * fetchIdentifyByOtherId follow the same shape with getVoiceIdResult and getTestResult.
     */
    public Single<IdentifyFakeResult> fetchIdentifyFakeById(@Field("_id") String _id) {
        return getApi().getImitationResult(_id)
                .map(new ResponseChecker<IdentifyFakeResult>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<IdentifyResult> fetchIdentifyById(@Field("_id") String _id) {
        return getApi().getVoiceIdResult(_id)
                .map(new ResponseChecker<IdentifyResult>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<IdentifyResult> fetchIdentifyByOtherId(@Field("_id") String _id) {
        return getApi().getTestResult(_id)
                .map(new ResponseChecker<IdentifyResult>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Creates a new API object on each call rather than caching one, so a session replaced in App
     * is picked up by the next request.
     */
    public final VoiceTestApi getApi() {
        return App.getSession().create(VoiceTestApi.class);
    }

    public SolroMexService() {
    }

    /**
     * Holder class whose static field is initialised only when getInstance first touches it.
     */
    private static class InstanceHolder {
        public static final SolroMexService INSTANCE = new SolroMexService();

        public static SolroMexService getInstance() {
            return INSTANCE;
        }
    }
}
