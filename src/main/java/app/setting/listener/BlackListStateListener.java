/*
 * Maps the refresh layout's two gestures onto one page loader in the blacklist activity:
 * pull-to-refresh calls it with false and load-more calls it with true, so a single method serves
 * both and only the flag tells them apart.
 */
package app.setting.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.setting.ui.SettingBlackListActivity;

public class BlackListStateListener extends SimpleMultiPurposeListener {
    public final SettingBlackListActivity activity;

    public BlackListStateListener(SettingBlackListActivity activity) {
        this.activity = activity;
    }

    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        SettingBlackListActivity.accessLoadPage(this.activity, false);
    }

    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        SettingBlackListActivity.accessLoadPage(this.activity, true);
    }
}
