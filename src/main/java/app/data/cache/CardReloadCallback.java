/*
 * An RxJava Function for use in map: it casts the emitted value to ResponseBean, hands it to
 * CardConfigCache.reloadCardCache, and emits the same bean unchanged.
 */
package app.data.cache;

import io.reactivex.functions.Function;

import com.renverio.renverio.bean.ResponseBean;

/**
 * 刷新卡片配置缓存后原样返回响应
 */
public final class CardReloadCallback implements Function {

    public static final CardReloadCallback INSTANCE;

    static {
        INSTANCE = new CardReloadCallback();
    }

    private CardReloadCallback() {}

    @Override
    public final Object apply(Object obj) throws Exception {
        ResponseBean responseBean = (ResponseBean) obj;

        CardConfigCache.reloadCardCache(responseBean);

        return responseBean;
    }

}
