package app.data.cache;

import O000OO.O0000OOo.O0000Oo.O0000Ooo_2;

import com.renverio.renverio.bean.ResponseBean;

/**
 * 刷新卡片配置缓存后原样返回响应
 */
public final class CardReloadCallback implements O0000Ooo_2 {

    public static final CardReloadCallback INSTANCE;

    static {
        INSTANCE = new CardReloadCallback();
    }

    private CardReloadCallback() {}

    /**
     * The input must be a ResponseBean or the cast throws. The same object is returned after
     * CardConfigCache.reloadCardCache runs.
     */
    @Override
    public final Object apply(Object obj) throws Exception {
        ResponseBean responseBean = (ResponseBean) obj;

        CardConfigCache.reloadCardCache(responseBean);

        return responseBean;
    }

}
