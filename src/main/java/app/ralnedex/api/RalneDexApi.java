/*
 * Turns each call of the app.net.api.RalneDexApi service into an RxJava Observable that maps the
 * response through a new ResponseChecker, subscribes on the io scheduler and emits on the Android
 * main thread. All five methods build this same chain and differ only in the service call and the
 * result type. One shared instance is reached through getInstance.
 */
package app.ralnedex.api;

import io.reactivex.Observable;

import app.network.retrofit.ResponseChecker;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.ralnedex.RalneDexInfoBean;
import com.renverio.renverio.bean.ralnedex.RalneDexRecentLuckyList;
import com.renverio.renverio.bean.ralnedex.RalneDexRecordListBean;
import com.renverio.renverio.bean.ralnedex.RalneDexResultBean;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Each method fetches RalneDexService from App.getSession() on every call, so no service
 * reference is cached in this class.
 */
public class RalneDexApi {

    /**
     * The JVM initializes this nested class only when it is first touched, so instance is built
     * lazily and exactly once, with no explicit locking.
     */
    private static class InstanceHolder {
        public static final RalneDexApi instance = new RalneDexApi();

        public static RalneDexApi getInstance() {
            return InstanceHolder.instance;
        }
    }

    /**
     * The first call here triggers InstanceHolder's initialization, and later calls return the
     * same object.
     */
    public static RalneDexApi getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Calls buyRalneDexByCard with type and zodiac, not an info query, though the result is
     * typed as RalneDexInfoBean.
     */
    public Observable<RalneDexInfoBean> fetchZodiacInfo(String type, String zodiac) {
        // The fully qualified name is needed because the service interface has the same simple
        // name, RalneDexApi, as this class. A fresh ResponseChecker is created on every call.
        return App.getSession().create(app.net.api.RalneDexApi.class)
                .buyRalneDexByCard(type, zodiac)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Both values are forwarded unchanged to getRalneDexBuyLogs, with no bounds check here.
     */
    public Observable<RalneDexRecordListBean> fetchRecordList(int current, int size) {
        return App.getSession().create(app.net.api.RalneDexApi.class)
                .getRalneDexBuyLogs(current, size)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * options is forwarded unchanged to getRalneDexResult.
     */
    public Observable<RalneDexResultBean> fetchResult(int options) {
        return App.getSession().create(app.net.api.RalneDexApi.class)
                .getRalneDexResult(options)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * This is the plain info query and takes no arguments, while fetchZodiacInfo returns the same
     * bean type from a different service call.
     */
    public Observable<RalneDexInfoBean> fetchInfo() {
        return App.getSession().create(app.net.api.RalneDexApi.class)
                .getRalneDexInfo()
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The chain is the same as above, and only the service call and element type change.
     */
    public Observable<RalneDexRecentLuckyList> fetchRecentLuckyList() {
        return App.getSession().create(app.net.api.RalneDexApi.class)
                .getRecentRalneDexUsers()
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
