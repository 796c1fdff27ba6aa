/*
 * Routes the refresh layout's pull-down and pull-up gestures on the gift statistics screen into
 * the activity's single loadGifts method. The base listener's own handling runs first each time.
 */
package app.user.callback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.user.ui.UserRoomStatGiftActivity;

public class GiftStatListener extends SimpleMultiPurposeListener {

    public final UserRoomStatGiftActivity activity;

    public GiftStatListener(UserRoomStatGiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // The two callbacks differ only in the flag: false here, true in onLoadMore.
        activity.loadGifts(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        activity.loadGifts(true);
    }
}
