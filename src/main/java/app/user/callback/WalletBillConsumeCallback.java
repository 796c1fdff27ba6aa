/*
 * Applies one page of the wallet consumption log to UserWalletBillConsumeFragment. It reaches the
 * request container, page index and adapter through the fragment's static access methods, and uses
 * the refresh layout and empty view directly. The loadMore flag picks appending or replacing,
 * failures repair the page index, and a page under 20 items ends further loading.
 */
package app.user.callback;

import android.view.View;

import java.util.ArrayList;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import io.reactivex.disposables.Disposable;

import com.renverio.renverio.bean.ConsumeLogListBean;
import com.renverio.renverio.module.user.ui.UserWalletBillConsumeFragment;

public class WalletBillConsumeCallback extends ResponseObserver<ConsumeLogListBean> {

    public final UserWalletBillConsumeFragment fragment;
    public final boolean loadMore;

    public WalletBillConsumeCallback(UserWalletBillConsumeFragment fragment, boolean loadMore) {
        this.fragment = fragment;
        this.loadMore = loadMore;
    }

    @Override
    public void onDataResult(Disposable d) {
        super.onDataResult(d);
        UserWalletBillConsumeFragment.accessRequestHelper(fragment).add(d);
    }

    @Override
    public void handleError(ApiException error) {
        super.handleError(error);
        if (loadMore) {
            // A failed load-more lowers the page index by one, so 5 becomes 4, while a failed
            // refresh sets it back to 1.
            UserWalletBillConsumeFragment.accessDecrementPageIndex(fragment);
            fragment.mRefresh.finishLoadMore();
        } else {
            UserWalletBillConsumeFragment.accessSetPageIndex(fragment, 1);
            fragment.mRefresh.finishRefresh();
        }
    }

    @Override
    public void onSuccess(ConsumeLogListBean data) {
        super.onSuccess(data);
        if (loadMore) {
            UserWalletBillConsumeFragment.accessAdapter(fragment).addData(data.getList());
            fragment.mRefresh.finishLoadMore();
        } else {
            // An empty or null first page shows the empty view and clears the adapter.
            if (data.getList() == null || data.getList().size() == 0) {
                fragment.mEmptyView.setVisibility(View.VISIBLE);
                UserWalletBillConsumeFragment.accessAdapter(fragment).resetData(new ArrayList<>());
            } else {
                fragment.mEmptyView.setVisibility(View.INVISIBLE);
                UserWalletBillConsumeFragment.accessAdapter(fragment).resetData(data.getList());
            }
            fragment.mRefresh.finishRefresh();
        }
        //不足一页时没有更多数据
        if (data.getList() == null || data.getList().size() < 20) {
            // The page-size test runs for both kinds of request and only sets the flag to true.
            // Twenty items keep load-more on, while 7 items or a null list turn it off; the gift
            // log uses 30 instead.
            fragment.mRefresh.setNoMoreData(true);
        }
    }
}
