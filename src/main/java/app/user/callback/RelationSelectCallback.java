/*
 * Handles a page of relation users for the selection screen. loadMore chooses between appending
 * and replacing the adapter data. Every outcome, success or error, finishes both the refresh and
 * the load-more indicators. onDataResult adds the subscription to the activity's disposables
 * collection.
 */
package app.user.callback;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import io.reactivex.disposables.Disposable;

import android.view.View;

import com.renverio.renverio.bean.UserInfoListBean;
import com.renverio.renverio.module.user.ui.UserRelationSelectActivity;

public class RelationSelectCallback extends ResponseObserver<UserInfoListBean> {
    public final UserRelationSelectActivity activity;
    public final boolean loadMore;

    public RelationSelectCallback(UserRelationSelectActivity activity, boolean loadMore) {
        this.activity = activity;
        this.loadMore = loadMore;
    }

    @Override
    public void onDataResult(Disposable disposable) {
        super.onDataResult(disposable);
        activity.disposables.add(disposable);
    }

    @Override
    public void handleError(ApiException e) {
        super.handleError(e);
        // Only a failed load-more calls decrementPage. A failed refresh leaves the page state as
        // it is.
        if (loadMore) {
            UserRelationSelectActivity.decrementPage(activity);
        }
        // Both finish calls run whatever the mode, so the indicator that is not active is simply
        // finished again.
        activity.mRefresh.finishLoadMore();
        activity.mRefresh.finishRefresh();
    }

    @Override
    public void onSuccess(UserInfoListBean model) {
        super.onSuccess(model);
        if (loadMore) {
            UserRelationSelectActivity.getAdapter(activity).addData(model.getList());
        } else {
            // The empty view is decided only on a refresh. Appending an empty page never hides or
            // shows it.
            if (model.getList() != null && model.getList().size() != 0) {
                activity.mEmptyView.setVisibility(View.INVISIBLE);
            } else {
                activity.mEmptyView.setVisibility(View.VISIBLE);
            }
            UserRelationSelectActivity.getAdapter(activity).resetData(model.getList());
        }
        activity.mRefresh.finishLoadMore();
        activity.mRefresh.finishRefresh();
        // A list shorter than 30 stops further load-more, for example 29 items. A full 30 leaves
        // it enabled. This callback only ever sets the flag to true.
        if (model.getList() == null || model.getList().size() < 30) {
            activity.mRefresh.setNoMoreData(true);
        }
    }
}
