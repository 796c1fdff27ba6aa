/*
 * Restarts the recommended-emoji list from page 1 on pull-to-refresh, using the stored keyword
 * unless the search box is empty.
 */
package app.chat.avchat.callback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import android.text.TextUtils;

import com.renverio.renverio.module.chat.ui.EmojiRecommendActivity;

public class EmojiRecommendSearchListener extends SimpleMultiPurposeListener {

    public final EmojiRecommendActivity activity;

    public EmojiRecommendSearchListener(EmojiRecommendActivity emojiRecommendActivity) {
        this.activity = emojiRecommendActivity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // When the search box text has length zero, the stored keyword is cleared to null so the
        // request below carries no keyword; text made only of spaces is not empty and keeps it.
        if (TextUtils.isEmpty(activity.mEditTextSearch.getText().toString())) {
            EmojiRecommendActivity.setSearchKeyword(activity, null);
        }
        // Always requests page 1, dropping any paged position; otherwise it reuses the stored
        // keyword, which may come from an earlier search.
        EmojiRecommendActivity.requestEmojis(activity, 1, EmojiRecommendActivity.getSearchKeyword(activity));
    }
}
