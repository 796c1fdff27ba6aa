/*
 * Lists a close-value ranking for one of three periods chosen by tabs. When the root view is
 * ready, it builds the list with a header and selects the daily tab. doLoad and tab changes call
 * loadData, which maps the period to a query key, fetches and maps the ranking, and passes it to
 * showData. showData gives the whole list to the header and only the entries after the top three
 * to the list adapter. selectTab sets rankType and loadData reads it.
 */
package com.renverio.renverio.module.rank.ui;

import app.ui.base.LazyFragment;
import app.peldanex.download.PeldaNexLoader;
import app.ui.widget.anim.HeaderFooterAdapter;
import rank.query.RankQuery;
import rank.listener.CloseValueRankMapper;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.rank.CloseValueRankListBean;
import com.renverio.renverio.module.rank.ui.adapter.RvRankCloseDetailAdapter;
import com.renverio.renverio.module.rank.ui.view.RankCloseDetailHeaderView;

import java.util.ArrayList;
import java.util.List;

public class RankCloseDetailFragment extends LazyFragment {
    public TextView mTvRankLeft;
    public TextView mTvRankRight;
    public TextView mTvRankSum;
    public RecyclerView mRvItems;

    public RvRankCloseDetailAdapter adapter;
    /**
     * Period code: 1 is daily, 7 is weekly, and 30 (or -1) is monthly.
     */
    public int rankType = 1;

    public RankCloseDetailHeaderView headerView;

    public static RankCloseDetailFragment newInstance(){
        return new RankCloseDetailFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_rank_detail);
    }

    public void onViewClicked(View view) {
        int rankType;
        switch (view.getId()) {
            case R.id.tv_rank_left:
                rankType = 1;
                break;

            case R.id.tv_rank_right:
                rankType = 7;
                break;

            case R.id.tv_rank_sum:
                rankType = 30;
                break;
            default:
                return;
        }

        // Tapping the already selected tab does nothing. selectTab runs first so that loadData
        // sees the new period.
        if (rankType != this.rankType) {
            selectTab(rankType);
            loadData();
        }
    }

    @Override
    public void onRootViewReady() {
        super.onRootViewReady();
        initRecyclerView();
        selectDefaultTab();
    }

    @Override
    public void doLoad() {
        loadData();
    }

    public final void loadData() {
        // Example: rankType 7 gives "weekClose", 30 or -1 gives "monthClose", and 1 or any other
        // value gives "todayClose".
        final String key = rankType == -1 || rankType == 30 ? "monthClose" : rankType == 7 ? "weekClose" : "todayClose";

        // The header is cleared while the request is pending. On error it stays empty and the list
        // rows are cleared too.
        headerView.setData(null);
        // The subscription is added to the base class's disposables so that it is tracked with the
        // fragment.
        super.disposables.add(RankQuery.getInstance()
                .fetchCloseValueRank(key)
                .map(CloseValueRankMapper.INSTANCE)
                .subscribe(this::showData, (e) -> {
                    e.printStackTrace();
                    handleError(e);
                    adapter.clearData();
                }));
    }

    // Keeps only the entries with a positive score
    public static CloseValueRankListBean filterPositiveScores(CloseValueRankListBean bean) throws Exception {
        List<CloseValueRankListBean.CloseValueRankBean> list = new ArrayList<>();
        // Entries with a score of 0 or below are dropped. The bean's list is replaced in place
        // with the filtered copy, and the same bean is returned.
        for (CloseValueRankListBean.CloseValueRankBean rankBean : bean.getList()) {
            if (rankBean.getScore() > 0) {
                list.add(rankBean);
            }
        }
        bean.setList(list);
        return bean;
    }

    public final void showData(CloseValueRankListBean bean) {
        List<CloseValueRankListBean.CloseValueRankBean> list = bean.getList();
        headerView.setData(list);
        // The first three entries are shown by the header
        if (list.size() > 3) {
            // A copy is trimmed so that the list handed to the header is left whole.
            List<CloseValueRankListBean.CloseValueRankBean> tmp = new ArrayList<>(list);
            tmp.remove(0);
            tmp.remove(0);
            tmp.remove(0);
            adapter.resetData(tmp);
        } else {
            adapter.clearData();
        }
    }

    public final void selectDefaultTab() {
        selectTab(1);
    }

    public final void selectTab(int tabType) {
        mTvRankLeft.setSelected(tabType == 1);
        mTvRankRight.setSelected(tabType == 7);
        mTvRankSum.setSelected(tabType == -1 || tabType == 30);
        rankType = tabType;
    }

    public final void initRecyclerView() {
        mRvItems.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new RvRankCloseDetailAdapter(activity);
        adapter.setOnItemClickListener((data, position) -> {
            BasicUserInfoBean userInfo = data.getUserData();
            BasicUserInfoBean cpInfo = data.getCpData();

            // A row opens only when both the user and the cp entry have non-empty ids; the user's
            // id is the one passed on.
            if (userInfo != null && !TextUtils.isEmpty(userInfo.get_id()) &&
                    cpInfo != null && !TextUtils.isEmpty(cpInfo.get_id())) {
                PeldaNexLoader.getInstance().openPeldaNex(userInfo.get_id());
            }
        });
        // The header is wrapped around the adapter so that it scrolls as the first item above the
        // rows.
        HeaderFooterAdapter headerFooterAdapter = new HeaderFooterAdapter(adapter);
        headerView = new RankCloseDetailHeaderView(activity);
        headerView.setData(null);
        headerFooterAdapter.addHeaderView(headerView);
        mRvItems.setAdapter(headerFooterAdapter);
    }
}
