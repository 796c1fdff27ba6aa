package app.setting.listener;

import android.view.View;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import com.renverio.renverio.bean.UserInfoListBean;
import com.renverio.renverio.module.setting.ui.SettingBlackListActivity;

/**
 * Result of one black-list page load; the refresh flag chooses append through addData or replace
 * through setData.
 */
public class BlackListPageSubscriber extends ResponseObserver<UserInfoListBean> {
    public final SettingBlackListActivity activity;
    // true when the next page is appended to the list
    public final boolean refresh;

    public BlackListPageSubscriber(SettingBlackListActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }

    public void onDataResult(Disposable d) {
        super.onDataResult(d);
        this.activity.disposables.add(d);
    }

    public void handleError(ApiException exception) {
        super.handleError(exception);
        // A failed append steps the page index back, so the next attempt asks for the same page; a
        // failed reload resets it to 1.
        if (this.refresh) {
            SettingBlackListActivity.accessDecrementPageIndex(this.activity);
            this.activity.mRefresh.finishLoadMore();
            return;
        }
        SettingBlackListActivity.accessSetPageIndex(this.activity, 1);
        this.activity.mRefresh.finishRefresh();
    }

    public void onSuccess(UserInfoListBean data) {
        super.onSuccess(data);
        if (this.refresh) {
            SettingBlackListActivity.accessAdapter(this.activity).addData(data.getList());
            this.activity.mRefresh.finishLoadMore();
        } else {
            // A null or empty list shows the empty view and clears the adapter's current rows; 4 is
            // INVISIBLE, so the hidden view keeps its space.
            if (data.getList() != null && data.getList().size() != 0) {
                this.activity.mEmptyView.setVisibility(View.INVISIBLE);
                SettingBlackListActivity.accessAdapter(this.activity).resetData(data.getList());
            } else {
                this.activity.mEmptyView.setVisibility(View.VISIBLE);
                SettingBlackListActivity.accessAdapter(this.activity).resetData(new ArrayList<>());
            }
            this.activity.mRefresh.finishRefresh();
        }
        // Fewer than 20 rows, or a null list, also calls setNoMoreData(true): 19 rows does, exactly 20
        // does not.
        if (data.getList() == null || data.getList().size() < 20) {
            this.activity.mRefresh.setNoMoreData(true);
        }
    }
}
