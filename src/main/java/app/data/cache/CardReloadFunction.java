package app.data.cache;

import O000OO.O0000OOo.O0000Oo.O0000Ooo_2;

import com.renverio.renverio.bean.ResponseBean;

/** 调用 CardConfigCache.reloadCardCache 后原样返回响应 */
public final class CardReloadFunction implements O0000Ooo_2<ResponseBean, ResponseBean> {

    /**
     * Stateless shared instance; deleteCardConfig places it after ResponseChecker, so the user
     * reload follows that check.
     */
    public static final CardReloadFunction INSTANCE = new CardReloadFunction();

    private CardReloadFunction() {
    }

    @Override
    public final ResponseBean apply(ResponseBean responseBean) throws Exception {
        return CardConfigCache.reloadCardCache(responseBean);
    }
}
