/*
 * Handles the server reply to a follow or unfollow request on the trend detail screen. Only on
 * success does it flip the local user record and update the header and the toast.
 */
package app.trend.listener;

import io.reactivex.disposables.Disposable;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.trend.ui.TrendDetailActivity;

public class TrendDetailFollowCallback extends ResponseObserver<ResponseBean> {

    public final TrendDetailActivity activity;
    public final UserInfoBean bean;

    public TrendDetailFollowCallback(TrendDetailActivity activity, UserInfoBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onDataResult(Disposable d) {
        super.onDataResult(d);
    }

    @Override
    public void handleError(ApiException e) {
        // Errors go only to the base handler, so the follow flag and the header stay as they were.
        super.handleError(e);
    }

    @Override
    public void onSuccess(ResponseBean data) {
        super.onSuccess(data);
        // The flag is inverted locally rather than read from data. For example, false becomes
        // true, so the header receives true and the follow_success toast is shown.
        bean.setFollowHe(!bean.isFollowHe());
        activity.headerView.setFollowVisible(bean.isFollowHe());
        activity.showToastRes(bean.isFollowHe() ? R.string.follow_success : R.string.follow_cancel);
    }
}
