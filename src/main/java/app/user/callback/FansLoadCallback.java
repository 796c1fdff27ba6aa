/*
 * Applies one fans page response to UserInfoFansActivity through the activity's static accessors.
 * A load-more appends rows. A first page either fades in the empty view and hides the list, or
 * hides the empty view, fades in the list and replaces the adapter's rows. Every success also
 * updates the title count from the response's total, and a short page turns off further loading.
 * Each Disposable joins the activity's disposables, and an error steps the page back by one after
 * a load-more or resets it to 1 after a refresh.
 */
package app.user.callback;

import io.reactivex.disposables.Disposable;

import android.view.View;

import app.common.util.ViewAnimUtils;
import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import com.renverio.renverio.bean.FansListBean;
import com.renverio.renverio.module.user.ui.UserInfoFansActivity;

public class FansLoadCallback extends ResponseObserver<FansListBean> {

    public final UserInfoFansActivity activity;
    public final boolean loadMore;

    public FansLoadCallback(UserInfoFansActivity activity, boolean loadMore) {
        this.activity = activity;
        this.loadMore = loadMore;
    }

    @Override
    public void onSuccess(FansListBean data) {
        super.onSuccess(data);
        if (loadMore) {
            UserInfoFansActivity.getAdapter(activity).addData(data.getList());
            activity.mRefresh.finishLoadMore();
        } else {

            if (data.getList() == null || data.getList().size() == 0) {
                activity.mRvFans.setVisibility(View.INVISIBLE);
                ViewAnimUtils.fadeIn(activity.mEmptyView);
            } else {
                activity.mEmptyView.setVisibility(View.INVISIBLE);
                ViewAnimUtils.fadeIn(activity.mRvFans);
                UserInfoFansActivity.getAdapter(activity).resetData(data.getList());
            }
            activity.mRefresh.finishRefresh();
        }
        // This runs on both paths, so the title shows the total from the latest page received.
        UserInfoFansActivity.callUpdateTitleCount(activity, data.getTotalCount());

        // A null list or fewer than 30 rows calls setNoMoreData(true). For example, 29 rows does and 30
        // does not.
        if (data.getList() == null || data.getList().size() < 30) {
            activity.mRefresh.setNoMoreData(true);
        }
    }

    @Override
    public void onDataResult(Disposable disposable) {
        super.onDataResult(disposable);
        activity.disposables.add(disposable);
    }

    @Override
    public void handleError(ApiException e) {
        super.handleError(e);
        if (loadMore) {
            UserInfoFansActivity.decrementPage(activity);
            activity.mRefresh.finishLoadMore();
        } else {
            UserInfoFansActivity.setPage(activity, 1);
            activity.mRefresh.finishRefresh();
        }
    }
}
