package com.app.core.module.trend.detail;

import app.network.retrofit.ResponseObserver;

import io.reactivex.disposables.Disposable;

import com.renverio.renverio.bean.RewardListBean;
import com.renverio.renverio.module.trend.ui.TrendDetailActivity;

/**
 * 加载点赞(打赏)列表回调: the first rewards go into the detail header.
 */
public class TrendLikesLoadListener extends ResponseObserver<RewardListBean> {

    public final TrendDetailActivity activity;

    public TrendLikesLoadListener(TrendDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataResult(Disposable disposable) {
        super.onDataResult(disposable);
        activity.disposables.add(disposable);
    }

    @Override
    public void onSuccess(RewardListBean rewardListBean) {
        super.onSuccess(rewardListBean);
        activity.headerView.setRewardBean(rewardListBean);
    }
}
