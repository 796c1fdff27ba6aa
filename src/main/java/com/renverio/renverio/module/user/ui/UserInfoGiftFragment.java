/*
 * Shows the gifts a user has received as a four-column grid, with an empty-state view and a
 * pull-to-refresh layout. initView reads mRefresh and mRvGift, so those fields must be set before
 * it runs. Callers pass a map of gift id to count into setGiftCounts. That method resolves each id
 * through the gift cache, sorts the gifts by coin value and hands the list to the adapter.
 * refreshData loads nothing itself: when user info is present, it only ends the refresh animation.
 */
package com.renverio.renverio.module.user.ui;

import app.user.model.GiftCountInfo;
import app.user.callback.GiftRefreshCallback;
import app.data.cache.GiftCache;
import app.ui.widget.anim.HeaderFooterAdapter;
import app.common.util.ViewAnimUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.OtherUserInfo;
import com.renverio.renverio.module.user.adapter.RvUserGiftHomeAdapter;
import com.renverio.renverio.module.user.ui.view.UserInfoBasePagerView;
import com.renverio.renverio.widget.EmptyView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class UserInfoGiftFragment extends UserInfoBasePagerView {

    public EmptyView mEmptyView;
    public SmartRefreshLayout mRefresh;
    public RecyclerView mRvGift;

    public RvUserGiftHomeAdapter mAdapter;

    public Map<String, Integer> giftCounts;

    public UserInfoGiftFragment(Context context, OtherUserInfo userInfo, boolean isCurrentUser) {
        super(context, userInfo, isCurrentUser);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_info_gift;
    }

    @Override
    public void initView() {
        initRecyclerView();
        refreshData();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void setUserInfo(OtherUserInfo userInfo) {
        // Swapping the user also ends any refresh that is running, through refreshData.
        this.userInfo = userInfo;
        refreshData();
    }

    /**
     * Skips entries whose count is zero or less. It also skips ids the cache cannot resolve, and
     * ids that resolve to a gift with an empty id. A null count in the map fails when it is
     * unboxed to int. Example: {a:3, b:0, c:1}, where gift a costs 10 coins and gift c costs 50,
     * gives [c×1, a×3].
     */
    public final List<GiftCountInfo> buildSortedGiftList(Map<String, Integer> giftCallMap){
        List<GiftCountInfo> giftCountInfoList = new ArrayList<>();

        for(String giftId : giftCallMap.keySet()){
            int count = giftCallMap.get(giftId);
            if(count <= 0){
                continue;
            }
            GiftBean giftBean = GiftCache.getInstance().findById(giftId);
            if(giftBean != null && !TextUtils.isEmpty(giftBean.get_id())){
                GiftCountInfo giftCountInfo = new GiftCountInfo(count, giftBean);
                giftCountInfoList.add(giftCountInfo);
            }
        }
        // Highest coin value first
        Collections.sort(giftCountInfoList,(o1, o2) -> {

            GiftBean bean1 = o1.getGift();
            GiftBean bean2 = o2.getGift();
            // Gifts with equal coin values compare as 0. Collections.sort is stable, so ties keep
            // the map's iteration order.
            if(bean1.getCoin() == bean2.getCoin()){
                return 0;
            } else if(bean1.getCoin() > bean2.getCoin()){
                return -1;
            } else{
                return 1;
            }
        });

        return giftCountInfoList;
    }

    /**
     * mAdapter is created in initRecyclerView, so initView must run before this. An empty list
     * fades the empty view in. Otherwise the empty view is set INVISIBLE, which hides it but keeps
     * its space in the layout. Returns this so calls can be chained.
     */
    public UserInfoGiftFragment setGiftCounts(Map<String, Integer> giftCallMap){
        this.giftCounts = giftCallMap;
        List<GiftCountInfo> giftCountInfoList = buildSortedGiftList(this.giftCounts);
        mAdapter.resetData(giftCountInfoList);
        if(giftCountInfoList.size() == 0){
            ViewAnimUtils.fadeIn(mEmptyView);
        } else{
            mEmptyView.setVisibility(View.INVISIBLE);
        }
        return this;
    }

    public final void initRecyclerView() {
        // The refresh callback is given this page.
        mRefresh.setOnRefreshListener(new GiftRefreshCallback(this));
        // Four gifts per row.
        GridLayoutManager scrollGridLayoutManager = new GridLayoutManager(context, 4);
        mRvGift.setLayoutManager(scrollGridLayoutManager);

        mAdapter = new RvUserGiftHomeAdapter(context, true);
        // The RecyclerView holds the HeaderFooterAdapter wrapper, not mAdapter. Data updates still
        // go through mAdapter, as setGiftCounts does.
        HeaderFooterAdapter headerFooterAdapter = new HeaderFooterAdapter(mAdapter);
        mRvGift.setAdapter(headerFooterAdapter);

    }

    public final void refreshData() {
        // With no user info, the refresh layout is left as it is.
        if (userInfo == null) return;
        mRefresh.finishRefresh();
    }

}
