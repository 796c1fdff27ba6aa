/*
 * Stateless singleton mapper used by markRecent. refreshEmojiList posts the custom-emoji refresh
 * event and returns the response object it received.
 */
package app.data.cache;

import io.reactivex.functions.Function;

import com.renverio.renverio.bean.ResponseBean;

/** 发送自定义表情刷新事件后原样返回响应 */
public final class EmojiEventFunction implements Function<ResponseBean, ResponseBean> {

    public static final EmojiEventFunction INSTANCE = new EmojiEventFunction();

    private EmojiEventFunction() {
    }

    @Override
    public final ResponseBean apply(ResponseBean responseBean) throws Exception {
        return CustomEmojiCache.refreshEmojiList(responseBean);
    }
}
