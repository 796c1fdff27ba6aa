/*
 * Wraps the identify endpoints of IdentifyApi as RxJava streams shared through one lazily built
 * instance. Each request gets an API proxy from the app session through getService, passes the
 * reply through ResponseChecker, runs on the io scheduler and delivers on the Android main thread.
 * The list calls take a page number and size, while submitAnswers first joins the answer ids into
 * one string.
 */
package app.identify.repo;

import app.net.api.IdentifyApi;
import app.network.retrofit.ResponseChecker;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.Single;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.identify.IdentifyLogListBean;
import com.renverio.renverio.bean.identify.IdentifyRecentListBean;
import com.renverio.renverio.bean.identify.IdentifyTestBean;
import com.renverio.renverio.bean.identify.IdentifyTestListBean;
import com.renverio.renverio.bean.solromex.IdentifyResult;

import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class IdentifyRepository {
    public IdentifyRepository() {
        super();
    }

    /**
     * Holder idiom: the JVM initialises INSTANCE only when getInstance first touches this class,
     * and class initialisation is serialised, so one repository is built without explicit locking.
     */
    private static class SingletonHolder {
        public static IdentifyRepository getInstance() {
            return INSTANCE;
        }

        public static final IdentifyRepository INSTANCE;

        static {
            INSTANCE = new IdentifyRepository();
        }
    }

    public static IdentifyRepository getInstance() {
        return IdentifyRepository.SingletonHolder.getInstance();
    }


    /**
     * Emits one result, or an error from the empty-answer check, the request or ResponseChecker.
     */
    public Observable<IdentifyResult> submitAnswers(String id, List<Integer> ids) {
        return Observable.just(ids)
                .map(ids1 -> {
                    // An empty list ends the chain with an error before any request is sent; it
                    // also keeps the separator removal below from indexing -1.
                    if (ids1.isEmpty()) throw new Exception("请先答题");
                    // answers are sent as a comma separated list
                    StringBuilder strIds = new StringBuilder();
                    for (Integer itList : ids1) {
                        strIds.append(itList);
                        strIds.append(",");
                    }
                    // Drops the separator after the last id, e.g. [3, 7, 12] builds "3,7,12," and
                    // becomes "3,7,12".
                    strIds.deleteCharAt(strIds.length() - 1);
                    return strIds.toString();
                }).concatMapSingle(s -> {
                    // Upstream emits a single string, so concatMapSingle issues exactly one
                    // request with the test id and the joined answers.
                    return getService().doIdentifyTest(id, s);
                }).map(new ResponseChecker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<IdentifyRecentListBean> getRecentList(int page, int pageSize) {
        return getService().getRecentIdentifyUsers(page, pageSize)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<IdentifyLogListBean> getLogList(int page, int pageSize) {
        return getService().getIdentifyTestLogs(page, pageSize)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<IdentifyTestListBean> getTestList(int page, int pageSize) {
        return getService().getIdentifyTests(page, pageSize)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<IdentifyTestBean> getTestDetail(String id) {
        return getService().getIdentifyTestDetail(id)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Asks the session for the API on each call rather than caching it, so every request uses
     * whatever session App.getSession returns at that moment.
     */
    public final IdentifyApi getService() {
        return App.getSession().createApi(IdentifyApi.class);
    }
}
