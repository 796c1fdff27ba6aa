/*
 * Applies one gift-history page response to UserGiftHistoryFragment, appending rows on a load-more
 * or replacing them on a first page, and fades out the loading indicator after both success and
 * error. It overrides onSuccess, onDataResult and handleError without calling the superclass, and
 * passes errors to the fragment's own handleError. Only the load-more path sets the no-more-data
 * flag, and only a non-empty first page clears it.
 */
package app.user.callback;

import io.reactivex.disposables.Disposable;

import android.view.View;

import app.common.util.ViewAnimUtils;
import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import com.renverio.renverio.bean.GiftLogListBean;
import com.renverio.renverio.module.user.ui.UserGiftHistoryFragment;

public class GiftLogLoadCallback extends ResponseObserver<GiftLogListBean> {
    public final UserGiftHistoryFragment fragment;
    public final boolean loadMore;

    public GiftLogLoadCallback(UserGiftHistoryFragment fragment, boolean loadMore) {
        this.fragment = fragment;
        this.loadMore = loadMore;
    }

    @Override
    public void onSuccess(GiftLogListBean data) {
        if (loadMore) {
            fragment.adapter.addData(data.getList());
            // 30 is the page-size threshold: a shorter appended page, such as 12 items, calls
            // setNoMoreData(true).
            if (data.getList().size() < 30) {
                fragment.mRefresh.setNoMoreData(true);
            }
            fragment.mRefresh.finishLoadMore();
        } else {
            // The list is read without a null check here and in the load-more branch, so both
            // expect a non-null list.
            if (data.getList().size() == 0) {
                ViewAnimUtils.fadeIn(fragment.mEmptyView);
                fragment.mRvHistory.setVisibility(View.INVISIBLE);
            } else {
                fragment.mRvHistory.setVisibility(View.VISIBLE);
                ViewAnimUtils.fadeOutInvisibleNoListener(fragment.mEmptyView);
                fragment.adapter.resetData(data.getList());
                // The first page calls setNoMoreData(false) only when it has rows.
                fragment.mRefresh.setNoMoreData(false);
            }
            fragment.mRefresh.finishRefresh();
        }
        ViewAnimUtils.fadeOutInvisibleNoListener(fragment.mIndicatorView);
    }

    @Override
    public void onDataResult(Disposable disposable) {
        fragment.disposables.add(disposable);
    }

    @Override
    public void handleError(ApiException e) {
        fragment.handleError(e);
        if (loadMore) {
            // A failed load-more moves page back by one, so page 4 becomes 3. A failed refresh
            // resets it to 1 and shows the empty view over a hidden list.
            fragment.page--;
            fragment.mRefresh.finishLoadMore();
        } else {
            fragment.page = 1;
            fragment.mRefresh.finishRefresh();
            ViewAnimUtils.fadeIn(fragment.mEmptyView);
            fragment.mRvHistory.setVisibility(View.INVISIBLE);
        }
        ViewAnimUtils.fadeOutInvisibleNoListener(fragment.mIndicatorView);
    }
}
