/*
 * Shows a room ranking whose source query is chosen by the type argument and whose period is
 * chosen by three tabs. The factory methods pass type, and optionally a roomId, as arguments.
 * onRootViewReady reads them, builds the list with a header and selects the daily tab. loadData
 * picks a RankQuery call from type and rankType, maps the result and passes it to showData, which
 * splits it between the header's top three and the adapter's rows.
 */
package com.renverio.renverio.module.rank.ui;

import app.ui.base.LazyFragment;
import rank.listener.RoomRankMapper;
import app.ui.widget.anim.HeaderFooterAdapter;

import io.reactivex.Observable;

import rank.query.RankQuery;
import app.lib.router.core.launcher.Router;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.RoomRankListBean;
import com.renverio.renverio.module.rank.ui.adapter.RvRankDetailAdapter;
import com.renverio.renverio.module.rank.ui.view.RankDetailHeaderView;

import java.util.ArrayList;
import java.util.List;

public class RankDetailFragment extends LazyFragment {
    public TextView mTvRankLeft;
    public TextView mTvRankRight;
    public TextView mTvRankSum;
    public RecyclerView mRvItems;

    /**
     * Query source: 1, 2, 4 or 5, where 4 and 5 also need roomId. It is also given to the adapter
     * and the header, which use it when showing values.
     */
    public int type;
    /**
     * Period code: 1 is daily, 7 is weekly, and 30 (or -1) is monthly.
     */
    public int rankType = 1;
    public String roomId;

    public RankDetailHeaderView headerView;
    public RvRankDetailAdapter adapter;

    public static RankDetailFragment newInstanceByType(int type) {
        RankDetailFragment rankFragment = new RankDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        rankFragment.setArguments(bundle);
        return rankFragment;
    }

    public static RankDetailFragment newInstanceByRoom(String roomId, int type) {
        RankDetailFragment rankFragment = new RankDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("roomId", roomId);
        rankFragment.setArguments(bundle);
        return rankFragment;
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

        // Tapping the already selected tab skips the reload.
        if (rankType != this.rankType) {
            selectTab(rankType);
            loadData();
        }
    }

    @Override
    public void onRootViewReady() {
        super.onRootViewReady();
        Bundle bundle = getArguments();
        // Without arguments, setup stops here, so the list, header and tab are left unset.
        if (bundle == null) {
            return;
        }
        // A missing type falls back to 1. roomId stays null for instances made by
        // newInstanceByType.
        type = bundle.getInt("type", 1);
        roomId = bundle.getString("roomId");

        initRecyclerView();
        selectDefaultTab();
    }

    @Override
    public void doLoad() {
        loadData();
    }

    public final void selectDefaultTab() {
        selectTab(1);
        // A non-empty roomId starts a load immediately; otherwise loading waits for the doLoad
        // callback.
        if (!TextUtils.isEmpty(roomId)) {
            doLoad();
        }
    }

    public final void selectTab(int tabType) {
        mTvRankLeft.setSelected(tabType == 1);
        mTvRankRight.setSelected(tabType == 7);
        mTvRankSum.setSelected(tabType == -1 || tabType == 30);
        rankType = tabType;
    }

    public final void initRecyclerView() {
        mRvItems.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new RvRankDetailAdapter(activity);
        adapter.setValueType(type);
        // Each row opens the user profile screen for that entry's id, with request code 0.
        adapter.setOnItemClickListener(((data, position) -> {
            Router.getInstance()
                    .build("/user/info")
                    .withString("ACTION_KEY_USER_ID", data.get_id())
                    .navigation(activity, 0);
        }));
        HeaderFooterAdapter headerFooterAdapter = new HeaderFooterAdapter(adapter);
        headerView = new RankDetailHeaderView(activity);
        headerView.setRankData(null, type);
        headerFooterAdapter.addHeaderView(headerView);
        mRvItems.setAdapter(headerFooterAdapter);

    }

    public final void loadData() {
        Observable<RoomRankListBean> observable;
        // Example: type 4 with rankType 7 calls fetchRoomRankByTitle(roomId, 7). Types 4 and 5
        // pass roomId; types 1 and 2 do not.
        switch (type) {
            case 1:
                observable = RankQuery.getInstance()
                        .fetchRoomRankByIndex(rankType);
                break;

            case 2:
                observable = RankQuery.getInstance()
                        .fetchRoomRankByTab(rankType);
                break;

            case 4:
                observable = RankQuery.getInstance()
                        .fetchRoomRankByTitle(roomId, rankType);
                break;

            case 5:
                observable = RankQuery.getInstance()
                        .fetchRoomRankByName(roomId, rankType);
                break;

            // Any type other than 1, 2, 4 or 5 throws before the header is cleared or a request
            // starts.
            default:
                throw new RuntimeException("不支持的类型");
        }

        // The header is cleared while loading. On error the rows are cleared as well.
        headerView.setRankData(null, type);
        super.disposables.add(observable
                .map(RoomRankMapper.INSTANCE)
                .subscribe(this::showData, (e) -> {
                    e.printStackTrace();
                    handleError(e);
                    adapter.clearData();
                }));
    }

    // Keeps the entries with a positive score among the first 20
    public static RoomRankListBean filterTopRanks(RoomRankListBean bean) throws Exception {
        List<RoomRankListBean.RoomRankBean> list = new ArrayList<>();
        List<RoomRankListBean.RoomRankBean> sourceList = bean.getList();
        // The limit of 20 counts positions in the source list, not kept entries. Example: with 25
        // entries where index 2 scores 0, indexes 0 to 19 minus index 2 give 19 results.
        for (int i = 0; i < sourceList.size(); i++) {
            RoomRankListBean.RoomRankBean rankBean = sourceList.get(i);
            if (rankBean.getScore() > 0 && i < 20) {
                list.add(rankBean);
            }
        }
        bean.setList(list);
        return bean;
    }

    public final void showData(RoomRankListBean bean) {
        List<RoomRankListBean.RoomRankBean> list = bean.getList();
        headerView.setRankData(list, type);
        // The first three entries are shown by the header
        if (list.size() > 3) {
            // A copy is trimmed so that the header's list stays whole.
            List<RoomRankListBean.RoomRankBean> tmp = new ArrayList<>(list);
            tmp.remove(0);
            tmp.remove(0);
            tmp.remove(0);
            adapter.resetData(tmp);
        } else {
            adapter.clearData();
        }
    }

}
