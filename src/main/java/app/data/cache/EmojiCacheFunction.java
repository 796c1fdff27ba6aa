/*
 * Stateless singleton mapper used at the end of addEmojiIds. refreshEmojiCache posts the
 * custom-emoji refresh event and returns the same bean.
 */
package app.data.cache;

import io.reactivex.functions.Function;

import com.renverio.renverio.bean.CustomEmojBean;

/** 发送自定义表情刷新事件后原样返回 */
public final class EmojiCacheFunction implements Function<CustomEmojBean, CustomEmojBean> {

    public static final EmojiCacheFunction INSTANCE = new EmojiCacheFunction();

    private EmojiCacheFunction() {
    }

    @Override
    public final CustomEmojBean apply(CustomEmojBean emoj) throws Exception {
        return CustomEmojiCache.refreshEmojiCache(emoj);
    }
}
