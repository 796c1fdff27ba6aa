/*
 * Stateless singleton mapper used by uploadEmoji. refreshEmojis posts the custom-emoji refresh
 * event and returns the same bean it was given.
 */
package app.data.cache;

import io.reactivex.functions.Function;

import com.renverio.renverio.bean.CustomEmojBean;

/** 发送自定义表情刷新事件后原样返回 */
public final class EmojiRefreshFunction implements Function<CustomEmojBean, CustomEmojBean> {

    public static final EmojiRefreshFunction INSTANCE = new EmojiRefreshFunction();

    private EmojiRefreshFunction() {
    }

    @Override
    public final CustomEmojBean apply(CustomEmojBean emoj) throws Exception {
        return CustomEmojiCache.refreshEmojis(emoj);
    }
}
