/*
 * Receives the result of the request that fetches a trend's reward list. On success, it fills the
 * detail activity's header with the list. On failure, it writes the error to the file log.
 */
package app.trend.listener;

import app.common.util.FileLogger;
import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import io.reactivex.disposables.Disposable;

import com.renverio.renverio.bean.RewardListBean;
import com.renverio.renverio.module.trend.ui.TrendDetailActivity;

public class TrendDetailRewardCallback extends ResponseObserver<RewardListBean> {

    public final TrendDetailActivity activity;

    public TrendDetailRewardCallback(TrendDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        super.onSubscribe(disposable);
        // Registers the subscription with the activity's container, so the activity can cancel the
        // request along with its other work.
        activity.disposables.add(disposable);
    }

    @Override
    public void handleError(ApiException e) {
        super.handleError(e);
        // Nothing is shown to the user here; the failure is only recorded in the log under the
        // trend detail tag.
        FileLogger.getInstance().writeLog("Trend Detail", "getRewardByTrendId 异常", e);
    }

    @Override
    public void onSuccess(RewardListBean response) {
        // The response is passed to the header as it is, and the header renders the reward list
        // from it.
        super.onSuccess(response);
        // 打赏列表
        activity.headerView.setRewardBean(response);
    }
}
