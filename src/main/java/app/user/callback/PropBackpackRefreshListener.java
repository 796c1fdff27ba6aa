/*
 * Reloads the prop backpack on pull-to-refresh. onRefresh runs the superclass handler and then the
 * activity's loadItems. Only onRefresh is overridden, so load-more events keep
 * SimpleMultiPurposeListener's own behaviour.
 */
package app.user.callback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.user.ui.UserPropBackpackActivity;

public class PropBackpackRefreshListener extends SimpleMultiPurposeListener {
    public final UserPropBackpackActivity activity;

    public PropBackpackRefreshListener(UserPropBackpackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Runs after the superclass call, so the reload starts once the library's default handling
        // is done.
        activity.loadItems();
    }
}
