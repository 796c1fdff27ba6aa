/*
 * Observes a follow or unfollow request issued from TrendTopicContentFragment and reports the
 * outcome with a toast. Errors go only to the base class handling. The subscription's Disposable
 * is added to the fragment's disposables after the base class has received it.
 */
package com.app.core.module.trend.listener;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import io.reactivex.disposables.Disposable;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.trend.ui.TrendTopicContentFragment;

/**
 * Observer for followship
 */
public class TrendTopicFollowObserver extends ResponseObserver<ResponseBean> {
    public final TrendTopicContentFragment fragment;
    public final UserInfoBean user;

    public TrendTopicFollowObserver(TrendTopicContentFragment fragment, UserInfoBean user) {
        this.fragment = fragment;
        this.user = user;
    }

    @Override
    public void onDataResult(Disposable disposable) {
        super.onDataResult(disposable);
        fragment.disposables.add(disposable);
    }

    @Override
    public void handleError(ApiException e) {
        super.handleError(e);
    }

    @Override
    public void onSuccess(ResponseBean responseBean) {
        super.onSuccess(responseBean);
        // The message depends on the user bean's isFollowHe flag at the moment the response
        // arrives: true shows follow_success and false shows follow_cancel.
        fragment.showToastResId(user.isFollowHe() ? R.string.follow_success : R.string.follow_cancel);
    }
}
