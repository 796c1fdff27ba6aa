/*
 * Stateless singleton mapper used by removeEmojis. apply hands the response to
 * CustomEmojiCache.refreshEmojiResponse, which posts the custom-emoji refresh event and returns
 * that same response.
 */
package app.data.cache;

import io.reactivex.functions.Function;

import com.renverio.renverio.bean.ResponseBean;

/** 发送自定义表情刷新事件后原样返回响应 */
public final class CardEventFunction implements Function<ResponseBean, ResponseBean> {

    public static final CardEventFunction INSTANCE = new CardEventFunction();

    private CardEventFunction() {
    }

    @Override
    public final ResponseBean apply(ResponseBean responseBean) throws Exception {
        return CustomEmojiCache.refreshEmojiResponse(responseBean);
    }
}
