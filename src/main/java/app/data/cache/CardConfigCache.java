/*
 * Caches the card configuration list fetched from getMagicShopItems, storing it through BeanCache
 * keyed by get_id, and offers one shared instance via getInstance. getCardsByType filters the
 * cached cards against the current user's levels and groups them by type. getCardByName searches
 * the cards by name and fetches only when the cache is empty. The three write calls each send a
 * request, check the response with ResponseChecker, then trigger a reload of the current user's
 * info through UserDataManager; none of them changes the cached card list.
 */
package app.data.cache;

import app.common.manager.UserDataManager;
import app.net.api.ApiService;
import app.network.retrofit.ResponseChecker;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.Single;

import android.text.TextUtils;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.bean.CardConfigListBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.UserInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 卡片配置缓存，以单例方式提供。
 */
public class CardConfigCache extends BeanCache<CardConfigBean> {

    /**
     * Holder class: INSTANCE is created the first time getInstance touches it, and JVM class
     * initialisation makes that creation happen once.
     */
    private static class InstanceHolder {
        public static final CardConfigCache INSTANCE = new CardConfigCache(null);

        public static CardConfigCache getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Marker-typed constructor used by the holder; it just delegates to the no-argument
     * constructor. Both constructors are public, so instances beyond the shared one can be made.
     */
    public CardConfigCache(CacheArgMarker none) {
        this();
    }

    public CardConfigCache() {
    }

    public static CardConfigCache getInstance() {
        return InstanceHolder.getInstance();
    }

    /** 刷新当前用户信息后原样返回响应 */
    public static ResponseBean refreshCardCache(ResponseBean bean) throws Exception {
        // Subscribes to the user-info load and returns at once, without waiting for it or
        // observing its result. refreshUserData and reloadCardCache have identical bodies.
        UserDataManager.getInstance().loadUserInfo().subscribe();
        return bean;
    }

    /** 刷新当前用户信息后原样返回响应 */
    public static ResponseBean refreshUserData(ResponseBean bean) throws Exception {
        UserDataManager.getInstance().loadUserInfo().subscribe();
        return bean;
    }

    /** 刷新当前用户信息后原样返回响应 */
    public static ResponseBean reloadCardCache(ResponseBean bean) throws Exception {
        UserDataManager.getInstance().loadUserInfo().subscribe();
        return bean;
    }

    @Override
    public String getId(CardConfigBean item) {
        return item.get_id();
    }

    public final ApiService getCardApi() {
        // A new ApiService is obtained from the session on every call, so each request uses
        // whatever App.getSession returns at that moment.
        return App.getSession().createApi(ApiService.class);
    }

    @Override
    public Observable<List<CardConfigBean>> fetchFromRemote() {
        // Passes null as the argument, lets ResponseChecker handle the response, and unwraps the
        // list that replaceItems then stores.
        return getCardApi().getMagicShopItems(null)
                .map(new ResponseChecker<>())
                .map(CardConfigListBean::getList);
    }

    // ── Cache 业务接口 ────────────────────────────────────────────────────

    /**
     * 按类型分组返回可用卡片（coin 不为 0、state 为 1，且当前用户各项等级满足限制）。
     */
    public Observable<Map<String, ArrayList<CardConfigBean>>> getCardsByType() {
        return observeAllItems()
                .map(cardConfigBeans -> {
                    // Read while the list is being mapped, so the levels used are those of the
                    // user info loaded at that moment.
                    UserInfoBean user = UserDataManager.getInstance().getUserInfo();
                    Map<String, ArrayList<CardConfigBean>> map = new HashMap<>();

                    if (cardConfigBeans.size() > 0) {
                        for (CardConfigBean card : cardConfigBeans) {
                            // A card is kept only if all five checks pass. For example, a card
                            // with limitLevel 5 is skipped for a level-4 user even when its coin
                            // and state qualify.
                            if (card.getCoin() == 0) continue;
                            if (card.getState() != 1) continue;
                            if (user.getLevel() < card.getLimitLevel()) continue;
                            if (user.getConsumeLevel() < card.getLimitConsumeLevel()) continue;
                            if (user.getHeartLevel() < card.getLimitHeartLevel()) continue;

                            // Group by type, creating each bucket on first use. A type with no
                            // qualifying card gets no key, and an empty cache yields an empty map.
                            ArrayList<CardConfigBean> list = map.get(card.getType());
                            if (list == null) {
                                list = new ArrayList<>();
                                map.put(card.getType(), list);
                            }
                            list.add(card);
                        }
                    }
                    return map;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 根据名称查询卡片，缓存为空时先加载列表；找不到时返回空的 CardConfigBean。
     */
    public Observable<CardConfigBean> getCardByName(String name) {
        return Observable.just(name)
                .flatMap(n -> {
                    // A non-empty snapshot of the cache is used, with no reload.
                    List<CardConfigBean> snapshot;
                    // Copy under the same monitor that replaceItems holds, so the snapshot is
                    // never taken while that method is between clearing and refilling items.
                    synchronized (CardConfigCache.this) {
                        snapshot = new ArrayList<>(items);
                    }
                    if (snapshot.size() != 0) {
                        return Observable.just(snapshot);
                    }
                    // Empty cache: fetch the list and search the fetched copy instead.
                    return requestItems();
                })
                .map(cardConfigBeans -> {
                    // The first card in list order whose name equals name wins; TextUtils.equals
                    // also matches two nulls.
                    for (CardConfigBean c : cardConfigBeans) {
                        if (TextUtils.equals(c.getName(), name)) {
                            return c;
                        }
                    }
                    // No match yields a blank bean rather than an error or an empty observable, so
                    // a failed lookup still emits one item.
                    return new CardConfigBean();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // ── 卡片状态 ──────────────────────────────────────────────────────────

    /**
     * 更新卡片状态。
     *
     * @param ids       卡片 id
     * @param isEnabled {@code true} 传 "1"，{@code false} 传 "0"
     */
    public Single<ResponseBean> updateCardState(String ids, boolean isEnabled) {
        // The response passes ResponseChecker first, so the user-info reload in refreshUserData
        // runs only after a response that gets through that check.
        return getCardApi()
                .updateCardState(ids, isEnabled ? "1" : "0")
                .map(new ResponseChecker<>())
                .map(CardConfigCache::refreshUserData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // ── 提交卡片 ──────────────────────────────────────────────────────────

    /**
     * 提交卡片请求，成功后刷新当前用户信息。
     *
     * @param payload 请求参数
     */
    public Single<ResponseBean> submitCardConfig(String payload) {
        // useChatBubble receives the payload as is; CardRefreshFunction then starts the user-info
        // reload and passes the response on.
        return getCardApi()
                .useChatBubble(payload)
                .map(new ResponseChecker<>())
                .map(CardRefreshFunction.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // ── 删除卡片 ──────────────────────────────────────────────────────────

    /**
     * 删除卡片请求，成功后刷新当前用户信息。
     *
     * @param ids 卡片 id
     */
    public Single<ResponseBean> deleteCardConfig(String ids) {
        // ids is sent through useHeadFrame, and CardReloadFunction reloads user info afterwards.
        // The cached card list keeps any deleted cards until the next fetch.
        return getCardApi()
                .useHeadFrame(ids)
                .map(new ResponseChecker<>())
                .map(CardReloadFunction.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
