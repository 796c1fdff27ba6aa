package app.network.response;

import app.net.api.ReviewApi;
import app.network.retrofit.ResponseChecker;

import O000OO.O0000OOo.O000Oo0O_2;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.ResponseBean;

public class ResponseApi {

    // Holds the shared instance, created on first access.
    private static class SingletonHolder {
        /**
         * Built when SingletonHolder is first initialized, which the JVM does once, thread-safely,
         * on the first getShared call.
         */
        public static final ResponseApi INSTANCE = new ResponseApi(null);

        public static ResponseApi getInstance() {
            return INSTANCE;
        }
    }

    /**
     * The argument is ignored, so null is accepted.
     */
    public ResponseApi(PlaceholderArg placeholder) {
        this();
    }

    public ResponseApi() {
    }

    public static ResponseApi getShared() {
        return SingletonHolder.getInstance();
    }

    /**
     * Not stored here; each request asks the session for the service again.
     */
    public final ReviewApi getService() {
        return App.getSession().createService(ReviewApi.class);
    }

    public O000Oo0O_2<ResponseBean> requestWithFlag(String id, boolean report, String reason) {
        // report true is sent as "1" and false as "-1"; each call gets its own ResponseChecker.
        return getService().setHot(id, report ? "1" : "-1", reason).O0000o00(new ResponseChecker<>()).O0000Ooo(O000OO.O0000OOo.O000OO.O0000OOo_2.oo00Oo0o()).O0000OoO(O000OO.O0000OOo.O0000O0o.O0000OOo.O0000OOo_2.oo00());
    }

    public O000Oo0O_2<ResponseBean> requestWithExtra(String id, String extra) {
        return getService().submitExtra(id, extra).O0000o00(new ResponseChecker<>()).O0000Ooo(O000OO.O0000OOo.O000OO.O0000OOo_2.oo00Oo0o()).O0000OoO(O000OO.O0000OOo.O0000O0o.O0000OOo.O0000OOo_2.oo00());
    }

    public O000Oo0O_2<ResponseBean> requestSingle(String trendId) {
        return getService().banDongtai(trendId).O0000o00(new ResponseChecker<>()).O0000Ooo(O000OO.O0000OOo.O000OO.O0000OOo_2.oo00Oo0o()).O0000OoO(O000OO.O0000OOo.O0000O0o.O0000OOo.O0000OOo_2.oo00());
    }
}
