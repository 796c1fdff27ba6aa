package app.network.response;

import app.net.api.ReviewApi;
import app.network.retrofit.ResponseChecker;

import io.reactivex.Single;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.ResponseBean;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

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

    public Single<ResponseBean> requestWithFlag(String id, boolean report, String reason) {
        // report true is sent as "1" and false as "-1"; each call gets its own ResponseChecker.
        return getService().setHot(id, report ? "1" : "-1", reason).map(new ResponseChecker<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ResponseBean> requestWithExtra(String id, String extra) {
        return getService().deleteComment(id, extra).map(new ResponseChecker<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ResponseBean> requestSingle(String trendId) {
        return getService().banDongtai(trendId).map(new ResponseChecker<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
