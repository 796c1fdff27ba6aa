/*
 * Routes the top-up bill list's refresh-layout gestures to the fragment's page loader through the
 * static accessLoadPage, passing the fragment and a flag. Pull-down and pull-up share that single
 * loader, with the base listener running before each call.
 */
package app.user.callback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.user.ui.UserWalletBillTopupFragment;

public class WalletBillTopupListener extends SimpleMultiPurposeListener {

    public final UserWalletBillTopupFragment fragment;

    public WalletBillTopupListener(UserWalletBillTopupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // false here, true in onLoadMore.
        UserWalletBillTopupFragment.accessLoadPage(fragment, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        UserWalletBillTopupFragment.accessLoadPage(fragment, true);
    }
}
