/*
 * Routes the share screen's refresh-layout gestures to the activity's loadList, so pulling down
 * and pulling up reuse one loader. The base listener's handling runs before each call.
 */
package app.user.callback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.user.ui.UserShareActivity;

public class ShareListener extends SimpleMultiPurposeListener {

    public final UserShareActivity activity;

    public ShareListener(UserShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // false here, true in onLoadMore.
        activity.loadList(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        activity.loadList(true);
    }
}
