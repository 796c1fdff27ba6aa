/*
 * Routes the refresh layout's gestures to UserInfoFansActivity.callLoadFans: a pull-down refresh
 * passes false and a pull-up load-more passes true, the loadMore flag FansLoadCallback uses to
 * replace or append rows.
 */
package app.user.callback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.user.ui.UserInfoFansActivity;

public class FansRefreshListener extends SimpleMultiPurposeListener {

    public final UserInfoFansActivity activity;

    public FansRefreshListener(UserInfoFansActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        super.onRefresh(event);
        UserInfoFansActivity.callLoadFans(activity, false);
    }

    @Override
    public void onLoadMore(RefreshLayout event) {
        super.onLoadMore(event);
        UserInfoFansActivity.callLoadFans(activity, true);
    }
}
