/*
 * Handles one page of top-up bill records for the wallet bill fragment. When isRefresh is true,
 * the page is a load-more and its records are appended. When it is false, the page is a full
 * refresh that replaces the list or shows the empty view. Each path ends its own SmartRefresh
 * animation. On failure the fragment's page counter is stepped back for a load-more or reset to 1
 * for a refresh.
 */
package app.user.callback;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import io.reactivex.disposables.Disposable;

import android.view.View;

import com.renverio.renverio.bean.OrderLogListBean;
import com.renverio.renverio.module.user.ui.UserWalletBillTopupFragment;

public class TopupBillCallback extends ResponseObserver<OrderLogListBean> {
    public final UserWalletBillTopupFragment fragment;
    public final boolean isRefresh;

    public TopupBillCallback(UserWalletBillTopupFragment fragment, boolean isRefresh) {
        this.fragment = fragment;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onSuccess(OrderLogListBean orderLogListBean) {
        super.onSuccess(orderLogListBean);
        // In this code, true selects the append-and-finishLoadMore branch and false the
        // replace-and-finishRefresh branch.
        if (isRefresh) {
            UserWalletBillTopupFragment.accessAdapter(fragment).addData(orderLogListBean.getList());
            fragment.mRefresh.finishLoadMore();
        }
        else {
            // A null list and an empty list are treated alike: both show the empty view and hide
            // the record list.
            if (orderLogListBean.getList() != null && orderLogListBean.getList().size() != 0) {
                fragment.mEmptyView.setVisibility(View.INVISIBLE);
                fragment.mRvRecord.setVisibility(View.VISIBLE);
                UserWalletBillTopupFragment.accessAdapter(fragment).resetData(orderLogListBean.getList());
            }
            else {
                fragment.mEmptyView.setVisibility(View.VISIBLE);
                fragment.mRvRecord.setVisibility(View.INVISIBLE);
            }
            fragment.mRefresh.finishRefresh();
        }
        // A page with fewer than 20 records is the last one
        if (orderLogListBean.getList() == null || orderLogListBean.getList().size() < 20) {
            // For example, a page of 13 records or a null list turns off further loading. A page
            // of exactly 20 leaves loading on.
            fragment.mRefresh.setNoMoreData(true);
        }
    }

    @Override
    public void onDataResult(Disposable disposable) {
        super.onDataResult(disposable);
        // The subscription is kept in the fragment's disposables, so the fragment can dispose of
        // it with its other requests.
        UserWalletBillTopupFragment.accessDisposables(fragment).add(disposable);
    }

    @Override
    public void handleError(ApiException exception) {
        super.handleError(exception);
        if (isRefresh) {
            // A failed load-more steps the page counter back, and a failed refresh resets it to 1
            // in the branch below.
            UserWalletBillTopupFragment.accessDecrementPage(fragment);
            fragment.mRefresh.finishLoadMore();
        }
        else {
            UserWalletBillTopupFragment.accessSetPage(fragment, 1);
            fragment.mRefresh.finishRefresh();
        }
    }
}
