/*
 * Asks for the next page of recommended emojis when the refresh layout requests more, reusing the
 * activity's current search keyword so paging continues the same query.
 */
package app.chat.avchat.callback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.chat.ui.EmojiRecommendActivity;

public class EmojiRecommendPageListener extends SimpleMultiPurposeListener {

    public final EmojiRecommendActivity activity;

    public EmojiRecommendPageListener(EmojiRecommendActivity emojiRecommendActivity) {
        this.activity = emojiRecommendActivity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The base handler runs first, then the request follows.
        super.onLoadMore(refreshLayout);

        // Requests the page after the one the activity holds; with page 3 stored, this asks for
        // page 4 with the same keyword.
        EmojiRecommendActivity.requestEmojis(activity, EmojiRecommendActivity.getPage(activity) + 1, EmojiRecommendActivity.getSearchKeyword(activity));
    }
}
