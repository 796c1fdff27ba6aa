/*
 * Stateless singleton mapper used by submitCardConfig. refreshCardCache starts a user-info reload
 * without waiting for it and returns the response it was given.
 */
package app.data.cache;

import io.reactivex.functions.Function;

import com.renverio.renverio.bean.ResponseBean;

/** 调用 CardConfigCache.refreshCardCache 后原样返回响应 */
public final class CardRefreshFunction implements Function<ResponseBean, ResponseBean> {

    public static final CardRefreshFunction INSTANCE = new CardRefreshFunction();

    private CardRefreshFunction() {
    }

    @Override
    public final ResponseBean apply(ResponseBean responseBean) throws Exception {
        return CardConfigCache.refreshCardCache(responseBean);
    }
}
