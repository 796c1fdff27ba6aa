/*
 * Wraps the wish network endpoints as RxJava Observables. Each method builds the endpoint
 * interface from App.getSession() and calls one endpoint. It then maps the response through
 * ResponseChecker, subscribes on the io scheduler and delivers results on the Android main thread.
 * One shared instance is created lazily by the nested Holder and reached through getInstance.
 */
package com.app.main.module.wish.api;

import io.reactivex.Observable;

import app.network.retrofit.ResponseChecker;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.wish.WishBuyBean;
import com.renverio.renverio.bean.wish.WishDetailBean;
import com.renverio.renverio.bean.wish.WishRecordListBean;
import com.renverio.renverio.bean.wish.WishResultBean;
import com.renverio.renverio.bean.wish.WishResultListBean;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WishApi {

    /**
     * Never reads the marker and delegates to the no-arg constructor. This is why Holder can pass
     * null.
     */
    public WishApi(WishApiMarker marker) {
        this();
    }

    /**
     * The JVM initializes Holder once, even with concurrent callers, so every call returns the
     * same instance.
     */
    public static WishApi getInstance() {
        return Holder.get();
    }

    /**
     * Nothing is sent until the returned Observable is subscribed. If the ResponseChecker mapping
     * throws, RxJava turns that into onError, which is delivered on the main thread.
     */
    public Observable<WishBuyBean> buyWish(int reelId, String paramValue) {
        // The endpoint interface is created on every call and not cached, so each request uses
        // whatever session App.getSession() returns at call time.
        return App
                .getSession()
                .create(app.net.api.WishApi.class)
                .buyWish(reelId, paramValue)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The three arguments go to getWishRecords unchanged and in this order, with no range check on
     * currentPage.
     */
    public Observable<WishRecordListBean> getRecordList(String paramType, int currentPage, int reelId) {
        return App
                .getSession()
                .create(app.net.api.WishApi.class)
                .getWishRecords(paramType, currentPage, reelId)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<WishDetailBean> getWishDetail(String paramValue) {
        return App
                .getSession()
                .create(app.net.api.WishApi.class)
                .getWishDetail(paramValue)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<WishResultBean> getWishResult(int reelId) {
        return App
                .getSession()
                .create(app.net.api.WishApi.class)
                .getWishResult(reelId)
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Yields the same WishRecordListBean type as getRecordList, so one list-handling path can
     * consume either result.
     */
    public Observable<WishRecordListBean> getMyRecords() {
        return App
                .getSession()
                .create(app.net.api.WishApi.class)
                .getMyWishRecords()
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<WishResultListBean> getResultList() {
        return App
                .getSession()
                .create(app.net.api.WishApi.class)
                .getWishResults()
                .map(new ResponseChecker<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Public, so callers can build extra instances apart from the shared one returned by
     * getInstance.
     */
    public WishApi() {}

    /**
     * Holder is private and touched only by getInstance, so the instance is built on the first
     * getInstance call and not when WishApi loads.
     */
    private static class Holder {
        public static final WishApi instance = new WishApi(null);

        public static WishApi get() {
            return instance;
        }
    }
}
