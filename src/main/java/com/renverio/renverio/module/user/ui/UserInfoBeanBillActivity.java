/*
 * Shows the paged consumption log. onCreate builds the title from two strings, wires a refresh
 * listener and a list adapter, then starts an automatic refresh. requestRecords fetches 20 records
 * per page from UserRepository and hands the result to BeanBillLoadCallback, together with whether
 * it was a load-more.
 */
package com.renverio.renverio.module.user.ui;

import app.user.callback.BeanBillRefreshListener;
import app.user.callback.BeanBillLoadCallback;
import app.repository.transform.UserRepository;
import com.app.core.util.StatusBarUtils;
import app.common.util.DisplayUtils;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.module.user.adapter.RvUserWalletTopupConsumeAdapter;
import com.renverio.renverio.widget.EmptyView;

@Route(path = "/user/bean/bill")
public class UserInfoBeanBillActivity extends BaseActivity {

    public EmptyView mEmptyView;
    public RecyclerView mRvRecord;
    public SmartRefreshLayout mRefresh;

    public RvUserWalletTopupConsumeAdapter adapter;
    /**
     * Last page requested; reset to 1 on a refresh and incremented on each load-more.
     */
    public int pageIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info_bean_bill);
        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setLightStatusBar(this, true);
        // The two strings are joined with no separator between them.
        setTitle(String.format("%s%s",
                App.getInstance().getString(R.string.bean_name),
                DisplayUtils.getAppString(R.string.bill)));
        initViews18();
        // Runs after initViews18, so the refresh listener and adapter exist when the refresh
        // fires.
        mRefresh.autoRefresh();
    }

    public final void initViews18() {
        mRefresh.setOnMultiPurposeListener(new BeanBillRefreshListener(this));

        mRvRecord.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RvUserWalletTopupConsumeAdapter(context);
        mRvRecord.setAdapter(adapter);
    }

    public final void requestRecords(boolean isLoadMore) {
        // Example: a refresh asks for page 1; two load-mores after it ask for pages 2 and 3, each
        // of 20 records.
        if (isLoadMore) pageIndex++;
        else pageIndex = 1;
        UserRepository.getInstance()
                .getConsumeLogs(pageIndex, 20)
                .subscribe(new BeanBillLoadCallback(this, isLoadMore));
    }
}
