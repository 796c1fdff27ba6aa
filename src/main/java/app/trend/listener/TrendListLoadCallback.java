/*
 * Receives a page of trends for the list fragment, either as a first load or refresh or as an
 * appended page. The loadMore flag picks the path. It decides whether rows are appended or
 * replaced, how the page counter is handled on failure, and which refresh-layout animation is
 * closed. Both success paths then set the no-more-data state from the size of the returned page.
 */
package app.trend.listener;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import io.reactivex.disposables.Disposable;

import android.view.View;

import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.module.trend.ui.TrendListFragment;

public class TrendListLoadCallback extends ResponseObserver<TrendListBean> {

    public final TrendListFragment fragment;
    public final boolean loadMore;

    public TrendListLoadCallback(TrendListFragment fragment, boolean loadMore) {
        this.fragment = fragment;
        this.loadMore = loadMore;
    }

    @Override
    public void handleError(ApiException e) {
        fragment.handleError(e);
        if (loadMore) {
            // Rolls back the page number that was advanced before the request, so the next
            // load-more asks for the same page again; page 3 failing goes back to 2.
            fragment.page--;
            fragment.mRefresh.finishLoadMore();
        } else {
            // A failed refresh leaves the counter on the first page, so load-more will continue
            // from page 2.
            fragment.page = 1;
            fragment.mRefresh.finishRefresh();
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        fragment.disposables.add(disposable);
    }

    @Override
    public void onSuccess(TrendListBean response) {
        if (loadMore) {
            fragment.trendAdapter.addData(response.getList());
            fragment.mRefresh.finishLoadMore();
        } else {
            // On the first successful refresh, the list fades out, switches to the wrapper adapter
            // and fades back in over 300 ms each. Later refreshes skip the animation because the
            // adapter already matches. The null check covers a view that is gone by the time the
            // fade-out ends.
            if (fragment.mRvTrends.getAdapter() != fragment.trendWrapperAdapter) {
                YoYo.with(Techniques.FadeOut).duration(300).onEnd(animator ->
                {
                    if (fragment.mRvTrends != null) {
                        fragment.mRvTrends.setAdapter(fragment.trendWrapperAdapter);
                        YoYo.with(Techniques.FadeIn).duration(300).playOn(fragment.mRvTrends);
                    }
                }).playOn(fragment.mRvTrends);
            }

            fragment.trendAdapter.resetData(response.getList());
            fragment.mRefresh.finishRefresh();

            // An empty result shows the empty view and hides the list; any rows do the reverse.
            // INVISIBLE keeps each view's layout space.
            fragment.mEmptyView.setVisibility(response.getList().size() == 0 ? View.VISIBLE : View.INVISIBLE);

            fragment.mRvTrends.setVisibility(response.getList().size() == 0 ? View.INVISIBLE : View.VISIBLE);
        }

        // Fewer than 10 items in this page means the end was reached; 7 items turns load-more off,
        // while exactly 10 leaves it on.
        fragment.mRefresh.setNoMoreData(response.getCountWithPage() < 10);
    }
}
