/*
 * Handles one page of the voice list for TrendVoiceLikeActivity, with loadMore choosing between
 * appending to and replacing the adapter data. Neither outcome calls the base class methods, and
 * each outcome ends the matching refresh or load-more animation.
 */
package app.trend.listener;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import io.reactivex.disposables.Disposable;

import android.view.View;

import com.renverio.renverio.bean.VoiceListBean;
import com.renverio.renverio.module.trend.ui.TrendVoiceLikeActivity;

public class VoiceListCallback extends ResponseObserver<VoiceListBean> {
    public final TrendVoiceLikeActivity activity;
    public final boolean loadMore;

    public VoiceListCallback(TrendVoiceLikeActivity activity, boolean loadMore) {
        this.activity = activity;
        this.loadMore = loadMore;
    }

    @Override
    public void onDataResult(Disposable d) {
        activity.disposables.add(d);
    }

    @Override
    public void handleError(ApiException e) {
        activity.handleError(e);
        if (loadMore) {
            // A failed load-more steps the page back by one, while a failed refresh resets it to
            // 1.
            TrendVoiceLikeActivity.decrementPage(activity);
            activity.mRefresh.finishLoadMore();
        } else {
            TrendVoiceLikeActivity.setPage(activity, 1);
            activity.mRefresh.finishRefresh();
        }
    }

    @Override
    public void onSuccess(VoiceListBean voiceListBean) {
        if (loadMore) {
            TrendVoiceLikeActivity.getAdapter(activity).addData(voiceListBean.getList());
            activity.mRefresh.finishLoadMore();
        } else {
            TrendVoiceLikeActivity.getAdapter(activity).resetData(voiceListBean.getList());
            activity.mRefresh.finishRefresh();

            // After a refresh, an empty list disables the clear button and shows the empty view.
            activity.mTvBarClear.setEnabled(voiceListBean.getList().size() != 0);
            activity.mEmptyView.setVisibility(voiceListBean.getList().size() == 0 ? View.VISIBLE : View.INVISIBLE);
        }

        // Fewer than 20 items ends paging, e.g. 12 items sets no more data while 20 keeps
        // load-more on.
        activity.mRefresh.setNoMoreData(voiceListBean.getList().size() < 20);
    }
}
