/*
 * Lists the user's violation records page by page and lets the user appeal one. onCreate sets up
 * the screen, initViews wires the refresh layout, list and adapter, and initData loads the first
 * page. loadPage tracks the page number in page, replacing the list on refresh and appending on
 * load-more. submitAppeal sends one record as a report and updates that row on success. Both
 * requests are added to disposables.
 */
package com.renverio.renverio.module.user.ui;

import app.user.callback.UseViolationLogListener;
import app.repository.transform.UserRepository;
import com.app.core.util.StatusBarUtils;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.user.UserViolationBean;
import com.renverio.renverio.module.user.adapter.RvUserViolationLogAdapter;
import com.renverio.renverio.widget.EmptyView;

import java.util.Map;

/**
 * 用户违规记录
 */
@Route(path = "/user/violation")
public class UseViolationLogActivity extends BaseActivity {
    public RecyclerView mRvItems;
    public SmartRefreshLayout mRefresh;
    public EmptyView mEmptyView;

    public RvUserViolationLogAdapter adapter;

    /**
     * One-based number of the last requested page. It is reset to 1 on refresh and rolled back
     * when a load-more fails.
     */
    public int page;

    /**
     * Static entry point to loadPage for code outside this class that holds the activity.
     */
    public static void requestPage(UseViolationLogActivity activity, boolean more) {
        activity.loadPage(more);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_use_violation_log);
        StatusBarUtils.setColor(this, 0, 0);
        StatusBarUtils.setLightMode(this, true);
        setTitleBarBackground(R.color.color_f8);
        setTitle(getString(R.string.chat_system_log_violation));
        // initViews runs after setContentView because the fields it uses come from the inflated
        // layout.
        initViews();
        initData();
    }

    public final void initViews() {
        mRefresh.setOnMultiPurposeListener(new UseViolationLogListener(this));

        mRvItems.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RvUserViolationLogAdapter(context);
        // The adapter's appeal action is routed to submitAppeal with the tapped record.
        adapter.setOnAppealListener(this::submitAppeal);
        mRvItems.setAdapter(adapter);
    }

    public final void initData() {
        loadPage(false);
    }

    public final void loadPage(boolean more) {
        // After pages 1 and 2, a load-more requests page 3, while a refresh asks for page 1 again.
        // Each page holds 20 items.
        if (more) page++;
        else page = 1;

        disposables.add(UserRepository.getInstance().getViolationList(page, 20)
                .subscribe(list -> {
                    // Whichever branch runs, the check after it marks no more data when fewer than
                    // 20 items arrive. For example, a page of 5 stops further load-more.
                    if (more) {
                        adapter.addData(list.getList());
                        mRefresh.finishLoadMore();
                    } else {
                        // Only a refresh decides the empty state. INVISIBLE hides the empty view
                        // but keeps its space in the layout.
                        if (list.getList() != null && list.getList().size() != 0) {
                            mEmptyView.setVisibility(View.INVISIBLE);
                        } else {
                            mEmptyView.setVisibility(View.VISIBLE);
                        }
                        adapter.resetData(list.getList());
                        mRefresh.finishRefresh();
                    }
                    // 不足一页时表示没有更多数据
                    mRefresh.setNoMoreData(list.getList() == null || list.getList().size() < 20);
                }, e -> {
                    // A failed load-more undoes the increment, so the next attempt asks for the
                    // same page again. For example, if page 3 fails, page returns to 2. A failed
                    // refresh leaves page at 1.
                    if (more) {
                        page--;
                        mRefresh.finishLoadMore();
                    } else {
                        page = 1;
                        mRefresh.finishRefresh();
                    }
                })
        );
    }

    /**
     * Builds the report body from the record's id, desc and text, with fixed type and reportType
     * values.
     */
    public final void submitAppeal(UserViolationBean bean) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("invalidId", bean.get_id());
        map.put("type", "feedback");
        map.put("reportType", "违规申诉");
        map.put("reason", bean.getDesc());
        map.put("desc", bean.getText());

        // On success the row's state is set to "0" locally and the row is redrawn, without
        // reloading the list. Failures go to handleError and leave the row unchanged.
        disposables.add(UserRepository.getInstance().submitReport(map).subscribe(response -> {
            showToastRes(R.string.appeal_submitted);
            bean.setState("0");
            adapter.updateItem(bean);
        }, this::handleError));
    }
}
