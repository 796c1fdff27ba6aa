/*
 * Caches gift configs keyed by _id and serves filtered views of them. The list-returning methods
 * share one pattern: start from the cached items, call requestItems when the list is empty, filter
 * into a new list, run on the io scheduler and deliver on the Android main thread. findById and
 * findByName answer synchronously and return a blank GiftBean instead of null. Backpack gifts come
 * from a separate room call and are not cached here.
 */
package app.data.cache;

import app.net.api.AppApi;
import app.net.api.RoomApi;
import app.network.retrofit.ResponseChecker;
import app.network.retrofit.RxTransformers;

import app.common.manager.UserDataManager;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.Single;

import android.text.TextUtils;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.GiftListBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.gift.BackpackGiftListBean;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 礼物缓存
 */
public class GiftCache extends BeanCache<GiftBean> {

    public GiftCache(GiftCacheMarker marker) {
        super();
    }

    public static GiftCache getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public String getId(final GiftBean giftBean) {
        return giftBean.get_id();
    }

    /**
     * A miss never returns null. It calls requestItems().subscribe() and at once returns a new
     * empty GiftBean.
     */
    public GiftBean findById(final String id) {
        GiftBean giftBean = itemsById.get(id);
        if (giftBean != null) {
            return giftBean;
        } else {
            requestItems().subscribe();
            return new GiftBean();
        }
    }

    /**
     * When items is empty the list comes from requestItems(); otherwise the cached items are
     * used. Only gifts whose typeid equals type are kept, and a null type matches only a null
     * typeid.
     */
    public Observable<List<GiftBean>> filterByType(final String type) {
        // items is read when the method is called, but the emptiness check and any requestItems
        // call happen only on subscription, on an io thread.
        return Observable.just(items)
                .flatMap(list -> {
                    if (list.size() == 0) {
                        return requestItems();
                    } else {
                        return Observable.just(list);
                    }
                })
                .map(list -> {
                    // The result goes into a new list, so items is left unchanged.
                    List<GiftBean> filtered = new ArrayList<>();
                    for (GiftBean bean : list) {
                        if (TextUtils.equals(bean.getTypeid(), type)) {
                            filtered.add(bean);
                        }
                    }
                    return filtered;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Scans only items and never requests on a miss, unlike findById. With no match or an empty
     * cache it returns a new empty GiftBean.
     */
    public GiftBean findByName(final String name) {
        // Matching uses TextUtils.equals, so a null name matches a bean whose name is null.
        for (GiftBean bean : items) {
            if (TextUtils.equals(name, bean.getName())) {
                return bean;
            }
        }
        return new GiftBean();
    }

    /**
     * Keeps gifts whose typeid is exactly the "xingzuo" literal and returns them in a new list,
     * using the same fetch-if-empty path as filterByType.
     */
    public Observable<List<GiftBean>> getZodiacGifts() {
        return Observable.just(items)
                .flatMap(list -> {
                    if (list.size() == 0) {
                        return requestItems();
                    } else {
                        return Observable.just(list);
                    }
                })
                .map(bean -> {
                    List<GiftBean> list = new ArrayList<>();
                    for (GiftBean giftBean : bean) {
                        if (TextUtils.equals(giftBean.getTypeid(), "xingzuo")) {
                            list.add(giftBean);
                        }
                    }
                    return list;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Keeps gifts with state "1" and a showCondition of exactly 0, whoever the current user is;
     * for example, a gift with state "1" and showCondition 5 is dropped.
     */
    public Observable<List<GiftBean>> getAvailableGifts() {
        return Observable.just(items)
                .flatMap(list -> {
                    if (list.size() == 0) {
                        return requestItems();
                    } else {
                        return Observable.just(list);
                    }
                })
                .map(list -> {
                    List<GiftBean> filtered = new ArrayList<>();

                    for (GiftBean bean : list) {
                        if ("1".equals(bean.getState()) && bean.getShowCondition() == 0) {
                            filtered.add(bean);
                        }
                    }

                    return filtered;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<GiftBean>> fetchFromRemote() {
        // Passes 1 and 10000 to getGiftConfigs in one call; ResponseChecker vets the response
        // before the list is taken from GiftListBean.
        return App.getSession().create(AppApi.class)
                .getGiftConfigs(1, 10000)
                .map(new ResponseChecker<>())
                .map(GiftListBean::getList);
    }

    /**
     * Overrides the base view so that only gifts the current user may see are emitted: state must
     * be "1" and showCondition must be at most the user's getCoin value.
     */
    @Override
    public Observable<List<GiftBean>> observeAllItems() {
        return Observable.just(items)
                .flatMap(list -> {
                    if (list.size() == 0) {
                        return requestItems();
                    } else {
                        return Observable.just(list);
                    }
                })
                .map(list -> {
                    List<GiftBean> copy = new ArrayList<>();

                    UserInfoBean userInfo = UserDataManager.getInstance().getUserInfo();
                    // With no user info the threshold falls to 0, so only gifts with showCondition
                    // 0 or less pass; with getCoin 500, a gift needing 300 is kept and one needing
                    // 800 is dropped.
                    int userLevel = userInfo != null ? userInfo.getCoin() : 0;

                    for (GiftBean giftBean : list) {
                        if ("1".equals(giftBean.getState()) && userLevel >= giftBean.getShowCondition()) {
                            copy.add(giftBean);
                        }
                    }

                    return copy;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches locked gifts from RoomApi and adapts the response through
     * RxTransformers.flowableResponseTransformer; the result bypasses items and itemsById.
     */
    public Single<BackpackGiftListBean> fetchBackpackGifts() {
        return App.getSession().create(RoomApi.class)
                .getLockGifts()
                .compose(RxTransformers.flowableResponseTransformer());
    }

    public GiftCache() {}

    private static class InstanceHolder {
        /**
         * The holder builds the single instance lazily on the first getInstance call, passing a
         * null marker.
         */
        private static final GiftCache INSTANCE = new GiftCache(null);

        public static GiftCache getInstance() {
            return INSTANCE;
        }
    }

}
