/*
 * Handles one page of the visitor list for the visitor activity. When isRefresh is true the page
 * is a load-more, and when it is false it is a full refresh. Successful pages go to the activity's
 * static deliverVisitorList together with the flag. Failures undo the page index change and stop
 * the matching SmartRefresh animation.
 */
package app.user.callback;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import io.reactivex.disposables.Disposable;

import com.renverio.renverio.bean.VisitorListBean;
import com.renverio.renverio.module.user.ui.UserInfoVisitorActivity;

public class VisitorCallback extends ResponseObserver<VisitorListBean> {
    public final UserInfoVisitorActivity activity;
    public final boolean isRefresh;

    public VisitorCallback(UserInfoVisitorActivity activity, boolean isRefresh) {
        this.activity = activity;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onDataResult(Disposable disposable) {
        super.onDataResult(disposable);
        activity.disposables.add(disposable);
    }

    @Override
    public void handleError(ApiException exception) {
        super.handleError(exception);
        // A failed load-more lowers the page index, while a failed refresh resets it to 1. Each
        // branch ends its own loading animation.
        if (isRefresh) {
            UserInfoVisitorActivity.decrementPageIndex(activity);
            activity.mRefresh.finishLoadMore();
        }
        else {
            UserInfoVisitorActivity.setPageIndex(activity, 1);
            activity.mRefresh.finishRefresh();
        }
    }

    @Override
    public void onSuccess(VisitorListBean visitorListBean) {
        super.onSuccess(visitorListBean);
        // Display and paging decisions stay in the activity, which receives the same flag this
        // callback was built with.
        UserInfoVisitorActivity.deliverVisitorList(activity, isRefresh, visitorListBean);
    }
}
