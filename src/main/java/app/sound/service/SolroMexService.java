package app.sound.service;

import app.net.api.VoiceTestApi;
import app.network.retrofit.ResponseChecker;

import O000OO.O0000OOo.O000Oo0O_2;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.solromex.IdentifyFakeResult;
import com.renverio.renverio.bean.solromex.IdentifyResult;
import com.renverio.renverio.bean.solromex.OtherResult;
import com.renverio.renverio.bean.solromex.ReadingText;

/**
 * Each method wraps one VoiceTestApi call and passes the response through a new ResponseChecker,
 * then through the two chained O0000Ooo and O0000OoO calls.
 */
public class SolroMexService {
    /**
     * The holder class creates INSTANCE only on first access, and class initialization makes it
     * one instance across threads.
     */
    public static SolroMexService getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * current, size and keywords go to getReadingLineVoices unchanged; no paging bounds are
     * checked here.
     */
    public O000Oo0O_2<OtherResult> getOtherPage(int current, int size, String keywords) {
        return getApi().getReadingLineVoices(current, size, keywords)
                .O0000o00(new ResponseChecker<OtherResult>())
                .O0000Ooo(O000OO.O0000OOo.O000OO.O0000OOo_2.oo00Oo0o())
                .O0000OoO(O000OO.O0000OOo.O0000O0o.O0000OOo.O0000OOo_2.oo00());
    }

    /**
     * Same chain as getOtherPage, but against getReadingTextVoices.
     */
    public O000Oo0O_2<OtherResult> getOtherList(int current, int size, String keywords) {
        return getApi().getReadingTextVoices(current, size, keywords)
                .O0000o00(new ResponseChecker<OtherResult>())
                .O0000Ooo(O000OO.O0000OOo.O000OO.O0000OOo_2.oo00Oo0o())
                .O0000OoO(O000OO.O0000OOo.O0000O0o.O0000OOo.O0000OOo_2.oo00());
    }

    /**
     * Parameter order differs from the API-facing name: keywords comes first here and in
     * getReadingTexts.
     */
    public O000Oo0O_2<ReadingText> getReadingText(String keywords, int current, int size) {
        return getApi().getReadingTexts(keywords, current, size)
                .O0000o00(new ResponseChecker<ReadingText>())
                .O0000Ooo(O000OO.O0000OOo.O000OO.O0000OOo_2.oo00Oo0o())
                .O0000OoO(O000OO.O0000OOo.O0000O0o.O0000OOo.O0000OOo_2.oo00());
    }

    /**
     * Arguments are forwarded in the same order: text, matching_text_vid, name.
     */
    public O000Oo0O_2<IdentifyResult> identifyVoice(String text, String matching_text_vid, String name) {
        return getApi().identifyVoice(text, matching_text_vid, name)
                .O0000o00(new ResponseChecker<IdentifyResult>())
                .O0000Ooo(O000OO.O0000OOo.O000OO.O0000OOo_2.oo00Oo0o())
                .O0000OoO(O000OO.O0000OOo.O0000O0o.O0000OOo.O0000OOo_2.oo00());
    }

    public O000Oo0O_2<IdentifyFakeResult> identifyFake(String matching_text_vid, String name) {
        return getApi().identifyImitation(matching_text_vid, name)
                .O0000o00(new ResponseChecker<IdentifyFakeResult>())
                .O0000Ooo(O000OO.O0000OOo.O000OO.O0000OOo_2.oo00Oo0o())
                .O0000OoO(O000OO.O0000OOo.O0000O0o.O0000OOo.O0000OOo_2.oo00());
    }

    public O000Oo0O_2<ReadingText> getReadingTextList(int current, int size) {
        return getApi().getReadingLines(current, size)
                .O0000o00(new ResponseChecker<ReadingText>())
                .O0000Ooo(O000OO.O0000OOo.O000OO.O0000OOo_2.oo00Oo0o())
                .O0000OoO(O000OO.O0000OOo.O0000O0o.O0000OOo.O0000OOo_2.oo00());
    }

    /**
     * Sends target_id to applyForVerifyingImitation; the result carries only the status bean.
     */
    public O000Oo0O_2<ResponseBean> requestDelete(String target_id) {
        return getApi().applyForVerifyingImitation(target_id)
                .O0000o00(new ResponseChecker<ResponseBean>())
                .O0000Ooo(O000OO.O0000OOo.O000OO.O0000OOo_2.oo00Oo0o())
                .O0000OoO(O000OO.O0000OOo.O0000O0o.O0000OOo.O0000OOo_2.oo00());
    }

    /**
     * Sends vid to applyForVerifyingTestResult; the result carries only the status bean.
     */
    public O000Oo0O_2<ResponseBean> requestUpdate(String vid) {
        return getApi().applyForVerifyingTestResult(vid)
                .O0000o00(new ResponseChecker<ResponseBean>())
                .O0000Ooo(O000OO.O0000OOo.O000OO.O0000OOo_2.oo00Oo0o())
                .O0000OoO(O000OO.O0000OOo.O0000O0o.O0000OOo.O0000OOo_2.oo00());
    }

    /**
     * Sends vid to applyForVerifyingVoice; the result carries only the status bean.
     */
    public O000Oo0O_2<ResponseBean> requestCreate(String vid) {
        return getApi().applyForVerifyingVoice(vid)
                .O0000o00(new ResponseChecker<ResponseBean>())
                .O0000Ooo(O000OO.O0000OOo.O000OO.O0000OOo_2.oo00Oo0o())
                .O0000OoO(O000OO.O0000OOo.O0000O0o.O0000OOo.O0000OOo_2.oo00());
    }

    /**
     * _id goes to getImitationResult as-is; this method never reads the annotation on it.
     */
    public O000Oo0O_2<IdentifyFakeResult> fetchIdentifyFakeById(@O000OoO0.O0000OOo.O0000OOo_2("_id") String _id) {
        return getApi().getImitationResult(_id)
                .O0000o00(new ResponseChecker<IdentifyFakeResult>())
                .O0000Ooo(O000OO.O0000OOo.O000OO.O0000OOo_2.oo00Oo0o())
                .O0000OoO(O000OO.O0000OOo.O0000O0o.O0000OOo.O0000OOo_2.oo00());
    }

    public O000Oo0O_2<IdentifyResult> fetchIdentifyById(@O000OoO0.O0000OOo.O0000OOo_2("_id") String _id) {
        return getApi().getVoiceIdResult(_id)
                .O0000o00(new ResponseChecker<IdentifyResult>())
                .O0000Ooo(O000OO.O0000OOo.O000OO.O0000OOo_2.oo00Oo0o())
                .O0000OoO(O000OO.O0000OOo.O0000O0o.O0000OOo.O0000OOo_2.oo00());
    }

    public O000Oo0O_2<IdentifyResult> fetchIdentifyByOtherId(@O000OoO0.O0000OOo.O0000OOo_2("_id") String _id) {
        return getApi().getTestResult(_id)
                .O0000o00(new ResponseChecker<IdentifyResult>())
                .O0000Ooo(O000OO.O0000OOo.O000OO.O0000OOo_2.oo00Oo0o())
                .O0000OoO(O000OO.O0000OOo.O0000O0o.O0000OOo.O0000OOo_2.oo00());
    }

    /**
     * Resolved through App.getSession() on every call and never cached, so each request uses the
     * session current at that moment.
     */
    public final VoiceTestApi getApi() {
        return App.getSession().O00O0Ooo(VoiceTestApi.class);
    }

    /**
     * Public, so callers can create instances besides the shared one.
     */
    public SolroMexService() {
    }

    private static class InstanceHolder {
        public static final SolroMexService INSTANCE = new SolroMexService();

        public static SolroMexService getInstance() {
            return INSTANCE;
        }
    }
}
