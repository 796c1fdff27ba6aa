/*
 * Applies one page of trend messages to the message screen. A refresh replaces the adapter data
 * and updates the clear button and the empty view, while a load-more appends to the list. On
 * failure it adjusts the page count kept by the activity. Both success and failure end the
 * matching refresh or load-more animation.
 */
package app.trend.listener;

import io.reactivex.disposables.Disposable;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;
import app.common.util.ViewAnimUtils;

import android.view.View;

import com.renverio.renverio.bean.TrendMsgListBean;
import com.renverio.renverio.module.trend.ui.TrendMessageActivity;

public class TrendMessageListCallback extends ResponseObserver<TrendMsgListBean> {
    public final boolean append;
    public final TrendMessageActivity activity;

    public TrendMessageListCallback(TrendMessageActivity activity, boolean append) {
        this.activity = activity;
        this.append = append;
    }

    @Override
    public void onSuccess(TrendMsgListBean data) {
        // Both branches finish by marking no more data when fewer than 10 items came back. For
        // example, 7 items stops further load-more, while 10 leaves it enabled.
        if (this.append) {
            TrendMessageActivity.getAdapter(activity).addData(data.getList());
            activity.mRefresh.finishLoadMore();
        } else {
            TrendMessageActivity.getAdapter(activity).resetData(data.getList());
            activity.mRefresh.finishRefresh();

            // 可点击状态
            activity.mTvClear.setEnabled(data.getList().size() != 0);
            // This checks the adapter after resetData rather than the reply. It fades in either
            // the list or the empty view and hides the other.
            if (TrendMessageActivity.getAdapter(activity).getData().isEmpty()) {
                ViewAnimUtils.fadeIn(activity.mEmptyView);
                activity.mRvMsg.setVisibility(View.INVISIBLE);
            } else {
                ViewAnimUtils.fadeIn(activity.mRvMsg);
                activity.mEmptyView.setVisibility(View.INVISIBLE);
            }
        }
        // 是否可以加载
        activity.mRefresh.setNoMoreData(data.getList().size() < 10);
    }

    @Override
    public void onDataResult(Disposable d) {
        // Adds the subscription to the activity's disposables alongside its other work.
        activity.disposables.add(d);
    }

    @Override
    public void handleError(ApiException e) {
        activity.handleError(e);

        if (this.append) {
            // A failed load-more lowers the page count by one, while a failed refresh resets it to
            // 1.
            TrendMessageActivity.decrementPage(this.activity);
            activity.mRefresh.finishLoadMore();
        } else {
            TrendMessageActivity.setPage(this.activity, 1);
            activity.mRefresh.finishRefresh();
        }
    }
}
