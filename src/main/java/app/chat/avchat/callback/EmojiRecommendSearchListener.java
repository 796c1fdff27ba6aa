package app.chat.avchat.callback;

import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000O0o.O000OOOo_2;
import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000o00.O0000o00_2;

import android.text.TextUtils;

import com.renverio.renverio.module.chat.ui.EmojiRecommendActivity;

public class EmojiRecommendSearchListener extends O0000o00_2 {

    public final EmojiRecommendActivity activity;

    public EmojiRecommendSearchListener(EmojiRecommendActivity emojiRecommendActivity) {
        this.activity = emojiRecommendActivity;
    }

    @Override
    public void O0000O0o(O000OOOo_2 refreshLayout) {
        super.O0000O0o(refreshLayout);
        // An empty search box clears the stored keyword first. Page 1 then reloads without the
        // last search instead of repeating it.
        if (TextUtils.isEmpty(activity.mEditTextSearch.getText().toString())) {
            EmojiRecommendActivity.setSearchKeyword(activity, null);
        }
        // A refresh always restarts at page 1.
        EmojiRecommendActivity.loadEmojis(activity, 1, EmojiRecommendActivity.getSearchKeyword(activity));
    }
}
