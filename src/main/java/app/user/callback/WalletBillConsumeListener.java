/*
 * Routes pull-down and pull-up gestures on the wallet consumption list into the fragment's record
 * loader. The loader is called through the static accessLoadRecords with the fragment as its first
 * argument, after the base listener runs each time.
 */
package app.user.callback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.user.ui.UserWalletBillConsumeFragment;

public class WalletBillConsumeListener extends SimpleMultiPurposeListener {

    public final UserWalletBillConsumeFragment fragment;

    public WalletBillConsumeListener(UserWalletBillConsumeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // false here, true in onLoadMore.
        UserWalletBillConsumeFragment.accessLoadRecords(fragment, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        UserWalletBillConsumeFragment.accessLoadRecords(fragment, true);
    }
}
