package app.data.cache;

import O000OO.O0000OOo.O0000Oo.O0000Ooo_2;

import com.renverio.renverio.bean.CustomEmojBean;

/** 发送自定义表情刷新事件后原样返回 */
public final class EmojiCacheFunction implements O0000Ooo_2<CustomEmojBean, CustomEmojBean> {

    /**
     * Stateless shared instance; addEmojiIds applies it after inserting the new ids into the
     * cache.
     */
    public static final EmojiCacheFunction INSTANCE = new EmojiCacheFunction();

    private EmojiCacheFunction() {
    }

    @Override
    public final CustomEmojBean apply(CustomEmojBean emoj) throws Exception {
        return CustomEmojiCache.refreshEmojiCache(emoj);
    }
}
