/*
 * Lets the user pick a topic from a paged list fetched through TrendApi and hands it back to the
 * calling screen. onCreate inflates the layout, then initViews wires the refresh listener, list
 * and adapter, and initData starts the first refresh. loadTopics requests ten topics per page off
 * the main thread and delivers them to TrendTopicSelectObserver on the main thread. Tapping a
 * topic returns its id and name with result code 17 and closes the screen.
 */
package com.renverio.renverio.module.trend.ui;

import com.app.core.module.trend.listener.TrendTopicSelectObserver;
import com.app.core.module.trend.listener.TrendTopicSelectRefreshListener;
import app.net.api.TrendApi;
import com.app.core.util.StatusBarUtils;

import io.reactivex.schedulers.Schedulers;

import reactive.core.android.schedulers.MainThreadScheduler;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.module.trend.adapter.RvTrendTopicSelectAdapter;

@Route(path = "/trend/topic")
public class TrendTopicSelectActivity extends BaseActivity {

    /**
     * Assigned by TrendTopicSelectActivity_ViewBinding, and initViews dereferences both, so the
     * binding must have run before it.
     */
    public RecyclerView mRvTopics;
    public SmartRefreshLayout mRefresh;
    public RvTrendTopicSelectAdapter adapter;
    /**
     * 1-based page of the most recent request; a refresh resets it and a load-more advances it.
     */
    public int page = 1;

    // Entry point for the refresh listener to load a page of topics.
    public static void requestTopics(TrendTopicSelectActivity activity, boolean loadMore) {
        activity.loadTopics(loadMore);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_select);
        StatusBarUtils.setColor(this, 0);
        StatusBarUtils.setLightMode(this, true);
        initViews();
        initData();
    }

    public final void initViews() {
        mRefresh.setOnMultiPurposeListener(new TrendTopicSelectRefreshListener(this));
        mRvTopics.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RvTrendTopicSelectAdapter(context);
        adapter.setOnItemClickListener((o, position) -> {
            Intent intent = new Intent();
            intent.putExtra("topicId", o.get_id());
            intent.putExtra("topicName", o.getName());
            setResult(17, intent);
            finish();
        });
        mRvTopics.setAdapter(adapter);
    }

    public final void initData() {
        // Needs the listener installed in initViews, so initViews must run first in onCreate; the
        // first load is then driven through that listener rather than by a direct loadTopics call.
        mRefresh.autoRefresh();
    }

    public final void loadTopics(boolean loadMore) {
        // Example: a refresh requests page 1, then two load-mores request pages 2 and 3, each with
        // a page size of 10.
        if (loadMore) {
            page++;
        } else {
            page = 1;
        }
        App.getSession().createApi(TrendApi.class)
                .topics(page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new TrendTopicSelectObserver(this, loadMore));
    }

    public void onViewClicked() {
        // Finishing without setResult leaves the result as cancelled, so the caller receives no
        // topic.
        finish();
    }

    // Gives the list observer access to the adapter.
    public static RvTrendTopicSelectAdapter getAdapter(TrendTopicSelectActivity activity) {
        return activity.adapter;
    }

}
