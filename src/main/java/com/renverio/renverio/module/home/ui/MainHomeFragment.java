/*
 * Shows the main home screen: a 12-span grid of entries under a banner header, plus a sign-in tab
 * whose icon and point indicator follow the current user. Once the root view is ready, it builds
 * the recycler, subscribes to user and sign-setting events, then loads the sign state, the banner
 * and a fixed item list. The header and adapter created in initRecycler are shared with those
 * loaders and with the static accessors. MainHomeFragment_ViewBinding sets the view fields, and
 * refreshSignState needs that binding in place.
 */
package com.renverio.renverio.module.home.ui;

import app.ui.widget.anim.HeaderFooterAdapter;
import app.ui.base.BaseFragment;
import app.common.manager.AppPrefs;
import app.common.manager.UserDataManager;
import app.room.socket.RoomRepository;
import app.home.rank.model.RankInfo;
import app.home.listener.MainHomeSpanSizeLookup;
import app.home.ui.header.HomeGridItemDecoration;
import app.common.util.EventBus;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Predicate;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.home.ui.adapter.RvMainHomeAdapter;
import com.renverio.renverio.module.home.ui.view.HomeHeader;

import java.util.ArrayList;
import java.util.List;

public class MainHomeFragment extends BaseFragment {

    public RecyclerView mRvItems;
    public ImageView mIvSignIn;
    public View mViewPointSign;
    public FrameLayout mLayoutTabSign;
    public SmartRefreshLayout mRefresh;

    public HomeHeader header;
    public RvMainHomeAdapter adapter;
    public HeaderFooterAdapter headerAdapter;

    /**
     * Returns the wrapper adapter as it stands, which is null until initRecycler has run.
     */
    public static HeaderFooterAdapter getHeaderAdapter(MainHomeFragment fragment) {
        return fragment.headerAdapter;
    }

    public static RvMainHomeAdapter getAdapter(MainHomeFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_main_home);
    }

    /**
     * Handles taps on the sign tab and the rank icon; any other id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_tab_sign:
                // A user counts as CP only when getRcp() is non-null and its id is non-empty. A
                // missing user falls through to the plain sign-in page.
                UserInfoBean userInfo = UserDataManager.getInstance().getUserInfo();
                // CP用户和普通用户的区分
                if (userInfo != null && userInfo.getRcp() != null && !TextUtils.isEmpty(userInfo.getRcp().get_id())) {
                    // CP
                    ARouter.getInstance().build("/coupling/diary").navigation();
                } else {
                    // 普通
                    ARouter.getInstance().build("/user/sign_in").navigation();
                }
                break;
            case R.id.iv_home_rank: // 排行
                // Starts the rank page from the hosting activity with request code 0, so any
                // result goes to that activity's onActivityResult.
                ARouter.getInstance()
                    .build("/rank/main")
                    .navigation(activity, 0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRootViewReady() {
        super.onRootViewReady();
        // initRecycler must come first, because initData's loaders write into header and adapter,
        // which it creates.
        initRecycler();
        observeUserUpdates();
        initData();
    }

    /**
     * Pixel sizes of the dp_10 and dp_24 dimensions, filled in by MainHomeFragment_ViewBinding.
     */
    public int mDp10;
    public int mDp24;

    /**
     * 请求网络数据
     */
    public final void initData() {
        refreshSignState();

        loadBanner();
        loadItems();
    }

    // 监听用户信息的变化
    public final void observeUserUpdates() {
        // Only the two event types that can change sign state pass the filter. Results move to the
        // main thread because refreshSignState changes views, and the subscription is kept in
        // disposables.
        disposables.add(EventBus.getInstance().getEvents(Event.class)
            .filter((Predicate<Event>) event ->  TextUtils.equals(event.getType(), "EVENT_TYPE_UPDATE_USER_INFO")
                    || TextUtils.equals(event.getType(), "EVENT_TYPE_UPDATE_SIGN_SETTING"))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(event -> refreshSignState()));
    }

    // 刷新签到状态
    public final void refreshSignState() {
        // With no cached user, the icon and the point keep whatever state they had.
        UserInfoBean userInfo = UserDataManager.getInstance().getUserInfo();
        if (userInfo != null) {
            boolean showPoint = AppPrefs.getInstance().isSignTipShown();
            // The point shows only when the user has not signed today and the sign tip setting is
            // on. For example, signed=false with tip=true gives VISIBLE, while signed=true or
            // tip=false gives INVISIBLE, which hides the point but keeps its space.
            mViewPointSign.setVisibility(userInfo.isSignedToday() || !showPoint ? View.INVISIBLE : View.VISIBLE);

            // Same CP test as in onViewClicked, so the icon matches the page the tab opens.
            if (userInfo.getRcp() != null && !TextUtils.isEmpty(userInfo.getRcp().get_id())) {
                mIvSignIn.setImageResource(R.mipmap.ic_home_sign_cp);
            } else {
                mIvSignIn.setImageResource(R.mipmap.ic_home_sign);
            }
        }
    }

    public final void initRecycler() {
        header = new HomeHeader(activity);

        // Each row has 12 spans; MainHomeSpanSizeLookup, given this fragment, decides how many
        // spans each position takes.
        GridLayoutManager manager = new GridLayoutManager(activity, 12);
        manager.setSpanSizeLookup(new MainHomeSpanSizeLookup(this));
        mRvItems.setLayoutManager(manager);

        adapter = new RvMainHomeAdapter(activity);
        // Entries with score 10 or 15 ignore taps. Score 12 opens the group detail page, and any
        // other score opens the voice detail page.
        adapter.setOnItemClickListener((bean, position) -> {
            if (bean.getScore() == 10 || bean.getScore() == 15) {
                return;
            }

            if (bean.getScore() == 12) {
                ARouter.getInstance().build("/voice/group/DETAIL").navigation();
            } else {
                ARouter.getInstance().build("/voice/detail").navigation();
            }
        });
        // The header is added through the wrapper, so the recycler and the item decoration get the
        // wrapper while the item data stays in adapter.
        headerAdapter = new HeaderFooterAdapter(adapter);
        headerAdapter.addHeaderView(header);
        mRvItems.addItemDecoration(new HomeGridItemDecoration(adapter, headerAdapter));
        mRvItems.setAdapter(headerAdapter);
    }

    public final void loadItems() {
        // Builds a fixed list: four titled sections holding 3, 2, 3 and 4 entries, then four
        // untitled entries of one kind and a single final entry, for 21 rows in all.
        List<RankInfo> list = new ArrayList<>();


        list.add(new RankInfo(new RankInfo.Profile("(样式一）热门音单标题", "")));
        list.add(new RankInfo(12, ""));
        list.add(new RankInfo(12, ""));
        list.add(new RankInfo(12, ""));

        list.add(new RankInfo(new RankInfo.Profile("(样式二）推荐声音标题1", "")));
        list.add(new RankInfo(13, ""));
        list.add(new RankInfo(13, ""));


        list.add(new RankInfo(new RankInfo.Profile("(样式三）一人有一个故事", "")));
        list.add(new RankInfo(12, ""));
        list.add(new RankInfo(12, ""));
        list.add(new RankInfo(12, ""));

        list.add(new RankInfo(new RankInfo.Profile("(样式四）一人有一个故事", "")));
        list.add(new RankInfo(11, ""));
        list.add(new RankInfo(11, ""));
        list.add(new RankInfo(11, ""));
        list.add(new RankInfo(11, ""));

        list.add(new RankInfo(14, ""));
        list.add(new RankInfo(14, ""));
        list.add(new RankInfo(14, ""));
        list.add(new RankInfo(14, ""));

        list.add(new RankInfo(15, ""));

        // The adapter receives the whole list in a single resetData call.
        adapter.resetData(list);
    }

    public final void loadBanner() {
        // Fetches the banners for the homeTop slot and passes their list to the header. No
        // scheduler is set here, so setBanner runs on whatever thread getBanners emits on.
        disposables.add(RoomRepository.getInstance()
            .getBanners("homeTop")
            .subscribe(bannerListBean -> {
                header.setBanner(bannerListBean.getList());
            }));
    }
}
