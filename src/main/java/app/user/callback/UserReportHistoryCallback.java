/*
 * Applies one page of the report history request to UserReportHistoryFragment, with the loadMore
 * flag choosing between appending and replacing. The disposable joins the fragment's disposables.
 * A failure repairs the page number and stops the running animation, and a success updates the
 * adapter, the empty view and the refresh layout.
 */
package app.user.callback;

import android.view.View;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import io.reactivex.disposables.Disposable;

import com.renverio.renverio.bean.FeedbackListBean;
import com.renverio.renverio.module.user.ui.UserReportHistoryFragment;

public class UserReportHistoryCallback extends ResponseObserver<FeedbackListBean> {

    public final boolean loadMore;
    public final UserReportHistoryFragment fragment;

    public UserReportHistoryCallback(UserReportHistoryFragment fragment, boolean loadMore) {
        this.fragment = fragment;
        this.loadMore = loadMore;
    }

    @Override
    public void onDataResult(Disposable d) {
        super.onDataResult(d);
        fragment.disposables.add(d);
    }

    @Override
    public void handleError(ApiException error) {
        super.handleError(error);
        if (loadMore) {
            // A failed load-more moves mPage back by one, so 4 becomes 3; a failed refresh sets it
            // to 1.
            fragment.mPage--;
            fragment.mRefresh.finishLoadMore();
        } else {
            fragment.mPage = 1;
            fragment.mRefresh.finishRefresh();
        }
    }

    @Override
    public void onSuccess(FeedbackListBean data) {
        super.onSuccess(data);
        if (loadMore) {
            fragment.mAdapter.addData(data.getList());
            fragment.mRefresh.finishLoadMore();
        } else {
            if (data.getList() == null || data.getList().size() == 0) {
                fragment.mEmptyView.setVisibility(View.VISIBLE);
            } else {
                fragment.mEmptyView.setVisibility(View.INVISIBLE);
            }
            // Unlike the gift log and wallet callbacks, the list goes to resetData exactly as
            // received, null or empty included. No end-of-data flag is set here.
            fragment.mAdapter.resetData(data.getList());
            fragment.mRefresh.finishRefresh();
        }
    }
}
