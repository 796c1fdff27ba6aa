/*
 * Paged list of coin exchange records in a pull-to-refresh RecyclerView, loading 30 per page. The
 * refresh layout's listener is given the activity, and requestLoad lets outside code call loadLogs
 * with a load-more flag. loadLogs keeps pageNumber in step with the pages actually loaded: a
 * failed load-more rolls it back and a failed refresh resets it to 1. Each request is added to
 * disposables.
 */
package com.renverio.renverio.module.user.ui;

import app.repository.transform.UserRepository;
import app.user.callback.UserGiftExchangeLogLoadListener;
import com.app.core.util.StatusBarUtils;
import app.common.util.ViewAnimUtils;

import android.graphics.Color;
import android.os.Bundle;

import java.util.ArrayList;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.module.user.adapter.RvUserGiftExchangeLogAdapter;
import com.renverio.renverio.widget.EmptyView;

@Route(path = "/user/gift/exchange_log")
public class UserGiftExchangeLogActivity extends BaseActivity {

    public EmptyView mEmptyView;
    public RecyclerView mRvLog;
    public SmartRefreshLayout mRefresh;

    /**
     * Last page requested; 1 after a refresh.
     */
    public int pageNumber;
    public RvUserGiftExchangeLogAdapter logAdapter;

    public static void requestLoad(UserGiftExchangeLogActivity activity, boolean loadMore) {
        activity.loadLogs(loadMore);
    }

    /**
     * loadMore true requests pageNumber + 1, and false restarts at page 1.
     */
    public final void loadLogs(boolean loadMore) {
        if (loadMore) {
            this.pageNumber++;
        } else {
            this.pageNumber = 1;
        }
        this.disposables.add(UserRepository.getInstance()
                .getCoinExchangeLogs(this.pageNumber, 30)
                .subscribe(logListBean -> {
                    // A load-more appends to the adapter, while a refresh replaces its contents.
                    if (loadMore) {
                        this.logAdapter.addData(logListBean.getList());
                        this.mRefresh.finishLoadMore();
                    } else {
                        // A null or empty first page clears the adapter's data and fades in the
                        // empty view.
                        if (logListBean.getList() == null || logListBean.getList().size() == 0) {
                            this.logAdapter.resetData(new ArrayList<>());
                            ViewAnimUtils.fadeIn(this.mEmptyView);
                        } else {
                            this.logAdapter.resetData(logListBean.getList());
                        }
                        // finishRefresh and finishLoadMore stop the matching indicator on the
                        // refresh layout, on both the success and the error path.
                        this.mRefresh.finishRefresh();
                    }
                }, error -> {
                    this.handleError(error);
                    if (loadMore) {
                        // Undoes the increment so a retry asks for the same page: after pages 1
                        // and 2, a failed load of page 3 leaves pageNumber at 2, and the next
                        // load-more requests page 3 again.
                        this.pageNumber--;
                        this.mRefresh.finishLoadMore();
                    } else {
                        this.pageNumber = 1;
                        this.mRefresh.finishRefresh();
                    }
                }));
    }

    public final void initRecyclerView() {
        this.mRefresh.setOnMultiPurposeListener(new UserGiftExchangeLogLoadListener(this));

        this.mRvLog.setLayoutManager(new LinearLayoutManager(this.context));
        // The adapter must exist before initData runs, because the loadLogs callbacks reset or
        // append to it.
        this.logAdapter = new RvUserGiftExchangeLogAdapter(this.context);
        this.mRvLog.setAdapter(this.logAdapter);
    }

    public final void initData() {
        this.loadLogs(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_user_gift_exchange_log);

        this.setTitle(this.getString(R.string.exchange_record));

        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        StatusBarUtils.setStatusBarLightMode(this, true);

        this.initRecyclerView();
        this.initData();
    }
}
