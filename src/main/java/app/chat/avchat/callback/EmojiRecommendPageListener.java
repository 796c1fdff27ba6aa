package app.chat.avchat.callback;

import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000O0o.O000OOOo_2;
import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000o00.O0000o00_2;

import com.renverio.renverio.module.chat.ui.EmojiRecommendActivity;

public class EmojiRecommendPageListener extends O0000o00_2 {

    public final EmojiRecommendActivity activity;

    public EmojiRecommendPageListener(EmojiRecommendActivity emojiRecommendActivity) {
        this.activity = emojiRecommendActivity;
    }

    @Override
    public void O0000OOo(O000OOOo_2 refreshLayout) {
        super.O0000OOo(refreshLayout);

        // Requests the page after the current one with the same keyword. For example, with page 3
        // loaded, page 4 is requested.
        EmojiRecommendActivity.loadEmojis(activity, EmojiRecommendActivity.getPage(activity) + 1, EmojiRecommendActivity.getSearchKeyword(activity));
    }
}
