/*
 * Sends hot-flag, comment-delete and trend-ban requests through a ReviewApi service, and wraps
 * each reply in a Single. Every method builds its service from the app session and checks the
 * reply with a new ResponseChecker. Each then runs the call on the io scheduler and delivers the
 * result on the Android main thread.
 */
package app.network.response;

import app.net.api.ReviewApi;
import app.network.retrofit.ResponseChecker;

import io.reactivex.Single;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.ResponseBean;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ReviewRepository {

    // Holds the shared instance, created on first access.
    private static class SingletonHolder {
        /**
         * Created once, when SingletonHolder is first initialized; JVM class loading defers that
         * until getInstance is first called.
         */
        public static final ReviewRepository INSTANCE = new ReviewRepository(null);

        public static ReviewRepository getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Ignores its argument and delegates to the no-arg constructor; the holder calls it with null.
     */
    public ReviewRepository(PlaceholderArg placeholder) {
        this();
    }

    public ReviewRepository() {
    }

    public static ReviewRepository getShared() {
        return SingletonHolder.getInstance();
    }

    /**
     * Asks the session for a new service on every call; nothing here caches it.
     */
    public final ReviewApi getService() {
        return App.getSession().createService(ReviewApi.class);
    }

    public Single<ResponseBean> setHot(String id, boolean hot, String type) {
        // hot true is sent as "1" and false as "-1"; each call gets its own ResponseChecker.
        return getService().setHot(id, hot ? "1" : "-1", type).map(new ResponseChecker<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ResponseBean> deleteComment(String id, String type) {
        return getService().deleteComment(id, type).map(new ResponseChecker<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The Single completes on the main thread, so subscribers may touch views directly.
     */
    public Single<ResponseBean> banTrend(String trendId) {
        return getService().banDongtai(trendId).map(new ResponseChecker<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
