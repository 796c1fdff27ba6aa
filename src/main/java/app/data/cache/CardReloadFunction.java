/*
 * Stateless singleton mapper used by deleteCardConfig. reloadCardCache subscribes to a user-info
 * reload and returns the same response object.
 */
package app.data.cache;

import io.reactivex.functions.Function;

import com.renverio.renverio.bean.ResponseBean;

/** 调用 CardConfigCache.reloadCardCache 后原样返回响应 */
public final class CardReloadFunction implements Function<ResponseBean, ResponseBean> {

    public static final CardReloadFunction INSTANCE = new CardReloadFunction();

    private CardReloadFunction() {
    }

    @Override
    public final ResponseBean apply(ResponseBean responseBean) throws Exception {
        return CardConfigCache.reloadCardCache(responseBean);
    }
}
