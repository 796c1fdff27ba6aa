/*
 * Routes the refresh layout's two gestures to UserInfoBeanBillActivity.requestRecords: a pull-down
 * refresh passes false and a pull-up load-more passes true, the same flag BeanBillLoadCallback
 * reads as loadMore to replace or append rows.
 */
package app.user.callback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.user.ui.UserInfoBeanBillActivity;

public class BeanBillRefreshListener extends SimpleMultiPurposeListener {

    public final UserInfoBeanBillActivity activity;

    public BeanBillRefreshListener(UserInfoBeanBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        super.onRefresh(event);
        activity.requestRecords(false);
    }

    @Override
    public void onLoadMore(RefreshLayout event) {
        super.onLoadMore(event);
        activity.requestRecords(true);
    }
}
